package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

/**
 * View contract extending BaseIView with a completion-click hook and a method that receives a list
 * of strings.
 */
public interface FingerAddView extends BaseIView {

    void onCompleteClick();
    void setData(ArrayList<String> data);
}
