/*
 * Shows a list of file URLs as images, one item_record_info row each. Each bind loads the URL with
 * Glide into imageIv, and the Glide request is tied to the context passed to the constructor.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.FileUrlsBean;
import com.galnelix.hiss.v2.databinding.ItemRecordInfoBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class RecordInfoRecyclerAdapter extends BaseRecyclerviewAdapter {

    /**
     * Holds only the binding of the row bound last; it is overwritten on every bind.
     */
    private ItemRecordInfoBinding mBinding;
    private ArrayList<FileUrlsBean> mData = new ArrayList<>();
    private final Context mContext;

    public RecordInfoRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        mBinding = (ItemRecordInfoBinding) holder.getBinding();
        // Glide.with(mContext) ties the load to that context's lifecycle; the URL comes straight
        // from the bean at this position.
        Glide.with(mContext).load(mData.get(position).getFileUrl()).into(mBinding.imageIv);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_record_info;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list that the rows are drawn from.
     */
    public ArrayList<FileUrlsBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference; this method does not notify the view.
     */
    public void setmData(ArrayList<FileUrlsBean> mData) {
        this.mData = mData;
    }
}
