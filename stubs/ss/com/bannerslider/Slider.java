// Stand-in for bannerslider's Slider: a plain FrameLayout that shows one slide of its adapter at a time,
// moves on every interval (looping or stopping at the end), shows dot indicators and reports taps.
package ss.com.bannerslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Slides change only on the timer or through setSelectedSlide, while the real library's slider can
 * also be swiped by hand.
 */
public class Slider extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageSlideViewHolder mHolder;
    private final TextView mIndicators;
    private SliderAdapter mAdapter;
    private OnSlideClickListener mOnSlideClickListener;
    private int mPosition;
    private int mInterval;
    private boolean mLoopSlides;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int next = mPosition + 1;
            if (next >= mAdapter.getItemCount()) {
                if (!mLoopSlides) {
                    return;
                }
                next = 0;
            }
            setSelectedSlide(next);
        }
    };

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (mOnSlideClickListener != null) {
                mOnSlideClickListener.onSlideClick(mPosition);
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHolder = new ImageSlideViewHolder(imageView);
        mIndicators = new TextView(context);
        addView(mIndicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** The app's adapter binds its own images into the slides, so no slide needs the loading service. */
    public static void init(ImageLoadingService imageLoadingService) {
    }

    public void setAdapter(SliderAdapter adapter) {
        mAdapter = adapter;
        setSelectedSlide(0);
    }

    /**
     * Binds the slide, marks its dot and restarts the interval from now.
     */
    public void setSelectedSlide(int position) {
        mPosition = position;
        mAdapter.onBindImageSlide(position, mHolder);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            dots.append(i == position ? '\u25CF' : '\u25CB');
        }
        mIndicators.setText(dots);
        schedule();
    }

    public void setInterval(int interval) {
        mInterval = interval;
        schedule();
    }

    public void setLoopSlides(boolean loopSlides) {
        mLoopSlides = loopSlides;
    }

    public void hideIndicators() {
        mIndicators.setVisibility(GONE);
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        mOnSlideClickListener = onSlideClickListener;
    }

    private void schedule() {
        mHandler.removeCallbacks(mNext);
        if (mInterval > 0) {
            mHandler.postDelayed(mNext, mInterval);
        }
    }
}
