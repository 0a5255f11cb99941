/*
 * Gives every RecyclerView item the same offsets on each side, in pixels. Each setter returns this
 * so the offsets can be chained, and all of them start at 0.
 */
package com.galnelix.hiss.v2.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewItemDecoration extends RecyclerView.ItemDecoration {

    private int top;
    private int left;
    private int right;
    private int bottom;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Applied to every item whatever its position, so two neighbouring rows see the bottom and
        // top gaps added together. For example, top 8 and bottom 8 give 16 pixels between rows.
        outRect.set(left, top, right, bottom);

    }

    public int getTop() {
        return top;
    }

    public RecycleViewItemDecoration setTop(int top) {
        this.top = top;
        return this;
    }

    public int getLeft() {
        return left;
    }

    public RecycleViewItemDecoration setLeft(int left) {
        this.left = left;
        return this;
    }

    public int getRight() {
        return right;
    }

    public RecycleViewItemDecoration setRight(int right) {
        this.right = right;
        return this;
    }

    public int getBottom() {
        return bottom;
    }

    public RecycleViewItemDecoration setBottom(int bottom) {
        this.bottom = bottom;
        return this;
    }
}
