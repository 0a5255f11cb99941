/*
 * Shows a list of languages with a selection mark. Each bind hands the LanguageBean to the layout
 * under BR.mData and sets the check icon from its selected flag. To change the selection, a caller
 * updates the beans' flags and refreshes the adapter, because nothing here changes the flag.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.content.Context;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.LanguageBean;
import com.galnelix.hiss.v2.databinding.ItemSetLanguageBinding;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class SetLanguageRecyclerAdapter extends BaseRecyclerviewAdapter {

    /**
     * Holds only the binding of the row bound last.
     */
    private ItemSetLanguageBinding mBinding;
    private ArrayList<LanguageBean> mData = new ArrayList<>();
    /**
     * Used to load the two selection drawables from resources.
     */
    private final Context mContext;

    public SetLanguageRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        mBinding = (ItemSetLanguageBinding) holder.getBinding();
        variableIdMap.put(BR.mData, mData.get(position));
        // A selected bean gets ic_select_on and any other bean gets ic_select_off, so each bind
        // resets the icon from the bean.
        if (mData.get(position).isSelected()) {
            mBinding.chooseCb.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_select_on));
        } else {
            mBinding.chooseCb.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_select_off));
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_set_language;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list, so flag changes made through it show up on the next bind.
     */
    public ArrayList<LanguageBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference only; the caller must refresh the adapter.
     */
    public void setmData(ArrayList<LanguageBean> mData) {
        this.mData = mData;
    }
}
