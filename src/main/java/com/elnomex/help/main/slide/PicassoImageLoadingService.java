/*
 * Lets the banner slider load slide images through Picasso's shared instance, from a URL, a
 * drawable resource id, or a URL with placeholder and error images; each load runs asynchronously
 * and fills the given ImageView when done.
 */
package com.elnomex.help.main.slide;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class PicassoImageLoadingService implements ImageLoadingService {

    public Context context;
    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.get().load(url).into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.get().load(resource).into(imageView);
    }

    /**
     * The placeHolder resource shows while the URL loads, and errorPlaceHolder replaces it if
     * loading fails.
     */
    @Override
    public void loadImage(String url, int placeHolder, int errorPlaceHolder, ImageView imageView) {
        Picasso.get()
                .load(url)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .into(imageView);
    }
}
