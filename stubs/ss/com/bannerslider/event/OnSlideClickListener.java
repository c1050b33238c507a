// Stand-in for bannerslider's OnSlideClickListener: told the position of the slide that was tapped.
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
