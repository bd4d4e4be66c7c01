/*
 * Thin Glide wrappers that load a URL or a drawable resource into an ImageView. There are
 * circle-cropped variants for user avatars.
 */
package com.dorratec.traceerasure.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorratec.traceerasure.R;

public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 圆形头像，没有时显示默认头像
     */
    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        // The default avatar shows while the image loads and also replaces a load that fails.
        Glide.with(context).load(url).placeholder(R.mipmap.icon_default_header)
                .error(R.mipmap.icon_default_header).circleCrop().into(imageView);
    }

    public static void loadUserHeader(Context context, int resId, ImageView imageView) {
        // Avatars from resources get the circle crop only, with no placeholder or error image.
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }
}
