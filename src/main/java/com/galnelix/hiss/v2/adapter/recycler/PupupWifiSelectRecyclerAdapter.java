/*
 * getItemCount and initVariableMap both read one list, so replacing it through setmData changes
 * both the row count and which results are bound.
 */
package com.galnelix.hiss.v2.adapter.recycler;

import android.net.wifi.ScanResult;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.recycler.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wi-Fi scan results shown in a single layout. Each ScanResult is handed to the binding under
 * variable scanResult.
 */
public class PupupWifiSelectRecyclerAdapter extends BaseRecyclerviewAdapter {

    /**
     * Package-private and mutable, so code in this package can also reach the list directly.
     */
    List<ScanResult> mData = new ArrayList<>();

    @Override
    public void initVariableMap(int position, Map<Integer, Object> variableIdMap, RecyclerViewHolder holder) {
        // The layout's own expressions render each field, so this adapter sets no views itself.
        variableIdMap.put(BR.scanResult, mData.get(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wifi_select;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ScanResult> getmData() {
        return mData;
    }

    /**
     * Swaps in a new list without notifying.
     */
    public void setmData(List<ScanResult> mData) {
        this.mData = mData;
    }
}
