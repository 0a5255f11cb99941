/*
 * Keeps an empty view's visibility in step with the adapter. setAdapter moves one shared observer
 * from the old adapter to the new one. Every change that observer reports, and every call to
 * setAdapter or setEmptyView, re-runs checkIfEmpty.
 */
package com.galnelix.smarthiss.v3.common.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView whose empty view shows while its adapter has no items.
 */
public class HissRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Item changes and moves are not overridden because they leave the item count unchanged; only
     * inserts, removals and full changes can flip emptiness.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public HissRecyclerView(Context context) {
        super(context);
    }

    public HissRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HissRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering first stops a replaced adapter from still toggling this view's empty
            // view.
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            // A null adapter counts as empty, as does one with zero items.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}
