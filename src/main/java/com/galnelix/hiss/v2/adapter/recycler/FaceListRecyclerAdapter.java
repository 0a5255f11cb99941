/*
 * Binds the facial records of a user's device to rows that show a face image and a
 * recognition-status badge. Each record is also exposed to the layout under BR.data. An empty
 * facial URL loads the default head drawable through Glide; any other URL goes through GlideUtils.
 * setmData must supply the list before the view is counted or bound.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemFaceListBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Map;

public class FaceListRecyclerAdapter extends BaseRecyclerviewAdapter {
    private Context mContext;
    /**
     * Null until setmData is called. getItemCount reads it with no check.
     */
    private ArrayList<FindUserDeviceFacialPageRS> mData;
    private ItemFaceListBinding mBinding;

    public FaceListRecyclerAdapter(Context context) {
        mContext = context;

    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Lets the item layout bind the record's fields, alongside the manual styling below.
        variableIdMap.put(BR.data, mData.get(position));
        mBinding = (ItemFaceListBinding) holder.getBinding();
        FindUserDeviceFacialPageRS findUserDeviceFacialPageRS = mData.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the bundled default
        // head image.
        if (TextUtils.isEmpty(findUserDeviceFacialPageRS.getFacialUrl())){
            Glide.with(mContext).load(R.drawable.head_default).into(mBinding.roundImage);
        } else {
            GlideUtils.getinstance().loadImage(mContext,findUserDeviceFacialPageRS.getFacialUrl(),mBinding.roundImage);
        }
        // Types 0, 1 and 2 each set a status label and a matching background shape. Any other
        // value leaves the facialType view as it was, and a null type throws.
        if (findUserDeviceFacialPageRS.getFacialType().equals("0")){
            mBinding.facialType.setText("识别中");
            mBinding.facialType.setBackgroundResource(R.drawable.shape_face_0);
        } else if (findUserDeviceFacialPageRS.getFacialType().equals("1")){
            mBinding.facialType.setText("已识别");
            mBinding.facialType.setBackgroundResource(R.drawable.shape_face_1);
        } else if (findUserDeviceFacialPageRS.getFacialType().equals("2")){
            mBinding.facialType.setText("未识别");
            mBinding.facialType.setBackgroundResource(R.drawable.shape_face_2);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_face_list;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the caller's list by reference, so later changes to it are seen at the next bind.
     */
    public void setmData(ArrayList<FindUserDeviceFacialPageRS> mData) {
        this.mData = mData;
    }

    public ArrayList<FindUserDeviceFacialPageRS> getmData() {
        return mData;
    }
}
