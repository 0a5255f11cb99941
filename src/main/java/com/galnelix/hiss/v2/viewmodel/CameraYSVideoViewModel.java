/*
 * Lists the .mp4 files directly inside the "hiss" folder at the root of external storage and
 * passes their absolute paths to CameraYSVideoView. Each call of getLocalVideo rebuilds the list
 * from scratch.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.os.Environment;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.utils.KLog;

import java.io.File;
import java.util.ArrayList;

public class CameraYSVideoViewModel extends BaseActivityViewModel {

    private CameraYSVideoView cameraYSVideoView;

    /**
     * The same list object is cleared, refilled and handed to the view on every call.
     */
    private ArrayList<String> localVideoPaths = new ArrayList<String>();

    public CameraYSVideoViewModel(CameraYSVideoView cameraYSVideoView) {
        this.cameraYSVideoView = cameraYSVideoView;
    }

    public void getLocalVideo(){

        if (localVideoPaths.size()>0){
            localVideoPaths.clear();
        }

        File path = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + File.separator + "hiss");
        // Returns null when the folder is missing or is not a directory, and the view then gets an
        // empty list.
        File[] files = path.listFiles();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                KLog.e(TAG,"文件"+i+"  "+files[i].getAbsolutePath());
                // Case-sensitive suffix test: ".MP4" files and anything in subfolders are left
                // out.
                if (files[i].getAbsolutePath().endsWith(".mp4")){
                    localVideoPaths.add(files[i].getAbsolutePath());
                }

            }
        }

        cameraYSVideoView.setVideoData(localVideoPaths);
    }
}
