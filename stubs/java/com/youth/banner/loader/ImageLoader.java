// Stand-in for the Banner library's ImageLoader: shows one banner image (a URL, a file or a resource id,
// as the app put it in the list) in an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
