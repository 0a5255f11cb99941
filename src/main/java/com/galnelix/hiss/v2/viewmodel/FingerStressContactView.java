/*
 * Callbacks for the stress-finger contact screen: adding a stress finger with a contact, and
 * reminding.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface FingerStressContactView extends BaseIView {
    void onAddStressFingerClick(ContactBean contactBean);

    void onRemindClick();
}
