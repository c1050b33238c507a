/*
 * Feeds a list of ready-made Drawables to the banner slider library. The slider takes the slide
 * count from getItemCount and calls onBindImageSlide to place the Drawable at each position into
 * that slide's ImageView. The list is held by reference, not copied.
 */
package com.elnomex.help.main.slide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elnomex.help.utils.TLog;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {
    Context mContext;
    boolean mIsLoaded;
    ArrayList<Drawable> mAryBannerImage;

    public MainSliderAdapter(final Context context, ArrayList<Drawable> aryBitmap) {
        mContext = context;
        mAryBannerImage = aryBitmap;
        mIsLoaded = false;
    }

    @Override
    public int getItemCount() {
        return mAryBannerImage != null ? mAryBannerImage.size() : 0;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        TLog.d("banner position: "+position);
        // A null or empty list gives zero slides; otherwise position is taken to be within the
        // list's bounds.
        if(mAryBannerImage != null && mAryBannerImage.size() > 0) {
            viewHolder.imageView.setImageDrawable(mAryBannerImage.get(position));
        }
    }

}
