/*
 * Shows a list of FingerBean items in the item_finger layout, handing each item to its row's
 * binding as the data variable and doing no view work of its own; setmData swaps in a whole new
 * list, which getItemCount then counts.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.recyclerbean.FingerBean;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class FingerReyclerAdapter extends BaseRecyclerviewAdapter {
    /**
     * Starts as an empty list, so the adapter shows zero rows until setmData is called.
     */
    private ArrayList<FingerBean> mData = new ArrayList<>();

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        variableIdMap.put(BR.data, mData.get(position));

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_finger;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<FingerBean> getmData() {
        return mData;
    }

    public void setmData(ArrayList<FingerBean> mData) {
        this.mData = mData;
    }
}
