package com.galnelix.hiss.v2.adapter.recycler;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Lists local video files by name; a row click hands its position to the item click listener.
 */
public class CameraVideoRecyclerAdapter extends BaseRecyclerviewAdapter {
    private ArrayList<String> mData = new ArrayList<>();

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // The "data" variable: the file name without its folder.
        variableIdMap.put(BR.data, new File(mData.get(position)).getName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_camera_videos;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setmData(ArrayList<String> mData) {
        this.mData = mData;
    }
}
