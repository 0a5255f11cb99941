/*
 * Feeds a three-page intro pager from three parallel arrays indexed by page position: background
 * colour, image and text. instantiateItem inflates a page, fills it, attaches it to the container
 * and returns the view itself as the page key. isViewFromObject matches that key by identity, and
 * destroyItem detaches it again.
 */
package com.galnelix.hiss.v2.adapter.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelix.hiss.v2.R;

public class GuideViewpagerAdapter extends PagerAdapter {
    private Context context;
    private int[] bgColor = {R.color.splash_bg_color_01,R.color.splash_bg_color_02,R.color.splash_bg_color_03};
    private int[] imageIdArray = {R.drawable.pic_startscreen_bg01,R.drawable.pic_startscreen_bg02,R.drawable.pic_startscreen_bg03};
    private String[] textArray;

    public GuideViewpagerAdapter(Context context) {
        this.context=context;
        // The texts are resolved from resources once, here, in the same order as the colour and
        // image arrays; all three arrays must stay the same length.
        textArray = new String[3];
        textArray[0] = context.getString(R.string.safe_login);
        textArray[1] = context.getString(R.string.state_monitoring);
        textArray[2] = context.getString(R.string.remote_control);

    }

    @Override
    public int getCount() {
        // The page count follows the image array, so the other two arrays must have at least as
        // many entries or a position lookup throws.
        return imageIdArray.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_splash_viewpager,null);
        RelativeLayout bg= (RelativeLayout) view.findViewById(R.id.background);
        TextView text= (TextView) view.findViewById(R.id.text);
        ImageView image_bt= (ImageView) view.findViewById(R.id.image_bg);
        bg.setBackgroundResource(bgColor[position]);
        text.setText(textArray[position]);
        image_bt.setImageResource(imageIdArray[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
