/*
 * Turns Base64 banner images from a server list into Drawables off the main thread and hands them
 * to a listener. stringToImage reads the saved country and language codes. A background task then
 * keeps only items that match both codes and have non-empty img_data, decodes each in list order
 * through getBase64StringToImage, and calls onReceiveBitmap once. The callback runs on an
 * AsyncTask pool thread, so the listener must switch to the main thread before touching views.
 */
package com.elnomex.help.main.slide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;

import com.elnomex.help.net.model.res.info.BannerList;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;

public class BitmapAsync {
    public interface BitampListener {
        void onReceiveBitmap(ArrayList<Drawable> aryBitmap);
    }

    BitampListener mListener;
    /**
     * Each stringToImage call replaces this with a new list. The task adds to this field rather
     * than to a local, so a second call made while the first is still running changes which list
     * the first task fills.
     */
    ArrayList<Drawable> mAryBannerImage;

    public void stringToImage(Context context, final ArrayList<BannerList> items, final BitampListener listener) {
        final String nationCd = Utils.getPrefCountryCode(context);
        final String languageCd = Utils.getPrefLanguageCode(context);

        mListener = listener;
        mAryBannerImage = new ArrayList<>();

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < items.size(); i++) {
                        String img_data = items.get(i).img_data;
                        String nation_cd = items.get(i).nation_cd;
                        String language = items.get(i).language;
                        // Matching is exact and case-sensitive. For example, with saved codes US
                        // and en, an item marked US and fr is skipped, and so is a US and en item
                        // with empty img_data.
                        if (img_data != null && img_data.length() > 0 && nationCd.equals(nation_cd) && languageCd.equals(language)) {
                            Drawable drawable = getBase64StringToImage(context, img_data);
                            if(drawable != null) mAryBannerImage.add(drawable);
                        }
                    }

                    listener.onReceiveBitmap(mAryBannerImage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception while filtering or decoding, such as IllegalArgumentException
                    // from malformed Base64, throws away the images decoded so far and reports
                    // null instead, so listeners must handle a null list.
                    listener.onReceiveBitmap(null);
                }
            }
        });
    }

    private Drawable getBase64StringToImage(Context context, String base64ImageString) {
        TLog.d("iamge data :  "+base64ImageString);
        byte[] imageAsBytes = Base64.decode(base64ImageString, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
