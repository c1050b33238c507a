/*
 * Decorates RecyclerView rows: a divider drawable is drawn under every visible child, and the last
 * adapter item gets extra spacing. onDrawOver runs after the children are drawn, so the divider
 * appears on top of them. getItemOffsets only changes the insets for the last position in the
 * state's item count.
 */
package com.elnomex.help.common.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.help.R;

public class RecyclerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public RecyclerDecoration(Context context) {

        // The divider is loaded once here and reused for every row on each draw.
        mDivider = context.getResources().getDrawable(R.drawable.recyclerview_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the parent's width minus its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin, e.g. bottom 200 with margin 8
            // and a 2px drawable gives bounds 208 to 210.
            int top = child.getBottom() + param.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int childAdapterPosition = parent.getChildAdapterPosition(view);

        // A view with no adapter position, such as one being removed, keeps the default offsets.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int itemCount = state.getItemCount();

        // Only the last item gets insets, 4 pixels at top, right and bottom with none on the left;
        // other items keep super's zero offsets.
        if (itemCount > 0 && childAdapterPosition == itemCount - 1) {
            outRect.set(0, 4, 4, 4);
        }
    }

}
