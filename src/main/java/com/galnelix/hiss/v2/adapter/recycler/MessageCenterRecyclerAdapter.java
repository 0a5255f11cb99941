/*
 * Shows message records in one of two layouts chosen by the record's type string. Types "8" to
 * "11" use the share layout (view type 1) and everything else uses the frozee layout (view type
 * 0). initVariableMap reads holder.getItemViewType() to pick the matching binding class, then sets
 * the same three fields, content, time and title, on it.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ItemMessageFrozeeBinding;
import com.galnelix.hiss.v2.databinding.ItemMessageShareBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUserMsgRecordPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Map;

public class MessageCenterRecyclerAdapter extends BaseRecyclerviewAdapter {

    private ArrayList<FindUserMsgRecordPageRS> mData = new ArrayList<>();

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {

        FindUserMsgRecordPageRS findUserMsgRecordPageRS = mData.get(position);
        // The view type from getItemViewType decides the cast, so the two methods must map types
        // the same way.
        if (holder.getItemViewType()==0) {
            KLog.e(TAG,"normal");
            ItemMessageFrozeeBinding mBinding = (ItemMessageFrozeeBinding) holder.getBinding();
            mBinding.content.setText(findUserMsgRecordPageRS.getContent());
            /* time */
            mBinding.time.setText(TimeUtils.getInstance().getDateTimeFromMillisecond(Long.valueOf(findUserMsgRecordPageRS.getCreateTime())));
            mBinding.title.setText(findUserMsgRecordPageRS.getTitle());
        }else {
            KLog.e(TAG,"share");
            ItemMessageShareBinding mBinding = (ItemMessageShareBinding) holder.getBinding();
            mBinding.content.setText(findUserMsgRecordPageRS.getContent());
            /* time */
            mBinding.time.setText(TimeUtils.getInstance().getDateTimeFromMillisecond(Long.valueOf(findUserMsgRecordPageRS.getCreateTime())));
            mBinding.title.setText(findUserMsgRecordPageRS.getTitle());
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType==0?R.layout.item_message_frozee:R.layout.item_message_share;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type must be non-null, since equals is called on it directly.
        String type = mData.get(position).getType();
        if (type.equals("8")||type.equals("9")||type.equals("10")||type.equals("11")){
            //  types 8, 9, 10, 11 use the share layout
            return 1;
        }
        return 0;
    }

    /**
     * Returns the live list backing both the count and the bound rows.
     */
    public ArrayList<FindUserMsgRecordPageRS> getmData() {
        return mData;
    }

    /**
     * Replaces the reference only; callers must refresh the adapter themselves.
     */
    public void setmData(ArrayList<FindUserMsgRecordPageRS> mData) {
        this.mData = mData;
    }
}
