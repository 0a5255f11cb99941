/*
 * View model holding only its DeleteFingerView; it defines no bindable state or actions beyond
 * BaseActivityViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class DeleteFingerViewModel extends BaseActivityViewModel {
    private DeleteFingerView deleteFingerView;

    public DeleteFingerViewModel(DeleteFingerView deleteFingerView) {
        this.deleteFingerView = deleteFingerView;
    }
}
