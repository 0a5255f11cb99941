/*
 * Callback that receives the .mp4 paths found by CameraYSVideoViewModel.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface CameraYSVideoView extends BaseIView {

    void setVideoData(ArrayList<String> videoPaths);
}
