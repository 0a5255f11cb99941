// Stand-in for the FlycoTabLayout library's OnTabSelectListener: a tab was tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
