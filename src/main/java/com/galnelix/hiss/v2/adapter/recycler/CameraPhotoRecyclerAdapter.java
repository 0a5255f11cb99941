/*
 * Shows local photo files in a grid of rows, with each list entry taken as a file path. Glide
 * loads a file only when it exists on disk. setmData must supply a list before the view asks for
 * its size, since the field starts out null.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemCameraPhotosBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class CameraPhotoRecyclerAdapter extends BaseRecyclerviewAdapter {
    /**
     * Null until setmData is called, and getItemCount dereferences it directly.
     */
    private ArrayList<String> mData;
    private Context mContext;
    private ItemCameraPhotosBinding mBinding;

    public CameraPhotoRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        mBinding = (ItemCameraPhotosBinding) holder.getBinding();
        // Each entry is used as a file-system path. A path that points nowhere takes the else
        // branch below.
        File file = new File(mData.get(position));
        // A missing file loads nothing and clears the image view, so a recycled holder does not
        // keep showing what it last displayed.
        if (file.exists()){
            Glide.with(mContext).load(file).into(mBinding.localPhoto);
        } else {
            Glide.with(mContext).clear(mBinding.localPhoto);
            mBinding.localPhoto.setImageDrawable(null);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_camera_photos;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<String> getmData() {
        return mData;
    }

    public void setmData(ArrayList<String> mData) {
        this.mData = mData;
    }
}
