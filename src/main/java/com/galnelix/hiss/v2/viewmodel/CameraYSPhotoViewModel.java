/*
 * Lists the .jpg files directly inside the "hiss" folder at the root of external storage and hands
 * their absolute paths to CameraYSPhotoView. Each call of getLocalPhoto rebuilds the list from
 * scratch.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.os.Environment;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.utils.KLog;

import java.io.File;
import java.util.ArrayList;

public class CameraYSPhotoViewModel extends BaseActivityViewModel {

    private CameraYSPhotoView cameraYSPhotoView;

    /**
     * The same list object is cleared, refilled and passed to the view on every call.
     */
    private ArrayList<String> localPhotoPaths = new ArrayList<String>();

    public CameraYSPhotoViewModel(CameraYSPhotoView cameraYSPhotoView) {
        this.cameraYSPhotoView = cameraYSPhotoView;
    }

    public void getLocalPhoto(){

        if (localPhotoPaths.size()>0){
            localPhotoPaths.clear();
        }

        File path = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + File.separator + "hiss");
        // listFiles returns null when the folder is missing or is not a directory; the view then
        // receives an empty list.
        File[] files = path.listFiles();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                KLog.e(TAG,"文件"+i+"  "+files[i].getAbsolutePath());
                // The match is case-sensitive, so ".JPG" files are skipped, and subfolders are not
                // searched.
                if (files[i].getAbsolutePath().endsWith(".jpg")){
                    localPhotoPaths.add(files[i].getAbsolutePath());
                }
            }
        }

        cameraYSPhotoView.setLocalPhotoData(localPhotoPaths);
    }
}
