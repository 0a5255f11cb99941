/*
 * Binds dual-control requests to rows that show a requester nickname, a request time, an avatar
 * and a status label. Each bean is also exposed to the layout under BR.data. Avatars come from the
 * bean's URL or, when that is empty, from the default head drawable. setData must be called before
 * the list is counted or bound.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.DoubleControlItemBean;
import com.galnelix.hiss.v2.databinding.ItemDoubleControlBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Map;

public class DoubleControlRecyclerAdapter extends BaseRecyclerviewAdapter {
    /**
     * Starts out null. getItemCount and initVariableMap both read it without a check.
     */
    private ArrayList<DoubleControlItemBean> data;
    private Context mContext;
    private ItemDoubleControlBinding mBinding;

    public DoubleControlRecyclerAdapter(Context context) {
        mContext = context;
    }


    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // Lets the item layout bind to the bean's fields directly, alongside the manual setters
        // below.
        variableIdMap.put(BR.data, data.get(position));
        DoubleControlItemBean doubleControlItemBean = data.get(position);
        mBinding = (ItemDoubleControlBinding) holder.getBinding();
        // The nickname is appended to the localized prefix by string concatenation, so a null
        // nickname renders as the text null.
        mBinding.name.setText(mContext.getResources().getString(R.string.request_nickName)+doubleControlItemBean.getNickName());
        // createTime is parsed with Long.valueOf, so a null or non-numeric value throws.
        mBinding.requestTime.setText(TimeUtils.getInstance().getDateTimeFromMillisecond(Long.valueOf(doubleControlItemBean.getCreateTime())));
        if (!TextUtils.isEmpty(doubleControlItemBean.getAvatar())){
            Glide.with(mContext).load(doubleControlItemBean.getAvatar()).into(mBinding.headIv);
        } else {
            // With an empty or null avatar URL, Glide loads the bundled default head drawable
            // instead, which replaces any image left on a recycled holder.
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.head_default)).into(mBinding.headIv);
        }


        // 0待处理1已超时2已取消3已拒绝4已同意
        String status = doubleControlItemBean.getStatus();
        // A null status throws here, since equals is called on the status itself.
        if (status.equals("0")){
            mBinding.status.setText("待处理");
        } else if (status.equals("1")){
            mBinding.status.setText("已超时");
        } else if (status.equals("2")){
            mBinding.status.setText("已取消");
        } else if (status.equals("3")){
            mBinding.status.setText("已拒绝");
        } else if (status.equals("4")){
            mBinding.status.setText("已同意");
        } else {
            // Any status outside 0 to 4 shows the same label as status 2.
            mBinding.status.setText("已取消");
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_double_control;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(ArrayList<DoubleControlItemBean> data) {
        this.data = data;
    }

    public ArrayList<DoubleControlItemBean> getData() {
        return data;
    }
}
