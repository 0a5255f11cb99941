// Stand-in for the Banner library's OnBannerClickListener: an image of the banner was tapped; the
// position counts from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
