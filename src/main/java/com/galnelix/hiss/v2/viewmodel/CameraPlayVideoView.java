package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

/**
 * Empty view interface that adds nothing to BaseIView.
 */
public interface CameraPlayVideoView extends BaseIView {

}
