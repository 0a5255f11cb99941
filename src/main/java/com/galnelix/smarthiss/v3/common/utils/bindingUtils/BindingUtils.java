package com.galnelix.smarthiss.v3.common.utils.bindingUtils;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The setters that the bindings call with their view-model values.
 */
public class BindingUtils {

    private BindingUtils() {
    }

    /**
     * 图片资源 id
     */
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 颜色值 (not a resource id)
     */
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * 背景资源 id
     */
    public static void setBackground(RelativeLayout layout, int resId) {
        layout.setBackgroundResource(resId);
    }

    public static void imageLoader(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 网络图片
     */
    public static void imageLoader(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
