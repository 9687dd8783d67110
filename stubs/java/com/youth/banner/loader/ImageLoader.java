// Stand-in for youth Banner 1.x com.youth.banner.loader.ImageLoader: makes and fills the image view of one banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** path is whatever the banner was given: a URL, a resource id, a file. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
