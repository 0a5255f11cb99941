package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

/**
 * Callback the feedback screen implements. feedBackSucceed runs only after a success response.
 */
public interface FeedBackView extends BaseIView {
    void feedBackSucceed();
}
