/*
 * Provides one shared helper that loads an image URL or resource id into an ImageView through
 * Glide's generated API. Loads can be scoped to an Activity, Fragment or Context. Every load
 * disables both disk and memory caching, so each call fetches and decodes again. The single
 * instance comes from a lazily initialised holder class.
 */
package com.galnelix.smarthiss.v3.common.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnelix.smarthiss.v3.common.config.GlideApp;

/**
 * 图片加载管理类
 *
 */
public class GlideUtils {
    /**
     * 通过静态内部类实现单例
     * 1、仅在第一次调用getinstance()时才会加载instance，而instance只会被实例化一次
     * 2、所以，初始化instance时不需要进行同步
     */
    private static class GlideUtilsHolder{
        public static final GlideUtils instance = new GlideUtils();
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private GlideUtils() {

    }

    public static synchronized GlideUtils getinstance() {
        return GlideUtilsHolder.instance;
    }


    /**
     * 图片加载
     *
     * @param activity
     * @param url
     * @param imageView
     */
    public void loadImage(Activity activity, String url, ImageView imageView) {
        // Binding to the Activity ties the request to its lifecycle, so Glide pauses or cancels it
        // when the Activity stops or is destroyed.
        GlideApp.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 图片加载
     * int imgId
     * @param activity
     * @param imgId
     * @param imageView
     */
    public void loadImage(Activity activity, int imgId, ImageView imageView) {
        // An int is taken as an Android resource id; with both caches off it is decoded anew on
        // each call.
        GlideApp.with(activity)
                .load(imgId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)
                .into(imageView);
    }


    /**
     * 图片加载
     *
     * @param fragment
     * @param url
     * @param imageView
     */
    public void loadImage(Fragment fragment, String url, ImageView imageView) {
        // Scopes the request to this Fragment's lifecycle rather than its host Activity's.
        GlideApp.with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)
                .into(imageView);
    }


    /**
     * 图片加载
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide picks the lifecycle scope from the Context type; an application context keeps the
        // request alive for the whole app.
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 图片加载
     * imgId
     * @param context
     * @param imgId
     * @param imageView
     */
    public void loadImage(Context context, int imgId, ImageView imageView) {
        GlideApp.with(context)
                .load(imgId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .skipMemoryCache(true)
                .into(imageView);
    }


    /**
     * 清空图片内存缓存
     *
     * @param context
     */
    private void clearMemory(Context context) {
        // Glide requires clearing the memory cache on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 清空图片磁盘缓存
     *
     * @param context
     */
    private void clearDiskCache(Context context) {
        // Glide requires clearing the disk cache off the main thread, since it performs file I/O.
        Glide.get(context).clearDiskCache();
    }
}
