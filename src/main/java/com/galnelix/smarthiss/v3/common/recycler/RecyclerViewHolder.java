/*
 * A view holder that also carries the data binding made for its item view, set by whoever creates
 * the holder.
 */
package com.galnelix.smarthiss.v3.common.recycler;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the item's binding.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stays null until setBinding is called.
     */
    private ViewDataBinding binding;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
