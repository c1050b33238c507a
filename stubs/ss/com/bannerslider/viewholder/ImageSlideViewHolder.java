// Stand-in for bannerslider's ImageSlideViewHolder: holds the ImageView a slide is bound into.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

public class ImageSlideViewHolder {
    public ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
