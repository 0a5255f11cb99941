/*
 * Callbacks the fault report screen's view implements for submit, record and scan clicks.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface FailureReportView extends BaseIView {

    /**
     * 点击提交
     */
    void onCommitClick();

    /**
     * 点击记录
     */
    void onRecordClick();

    /**
     * 点击扫码
     */
    void onScanClick();
}
