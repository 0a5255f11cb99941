/*
 * Receives the language entries to display, with the current one marked selected.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.LanguageBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface SetLanguageView extends BaseIView {

    void setData(ArrayList<LanguageBean> mData);

}
