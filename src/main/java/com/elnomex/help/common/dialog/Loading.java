package com.elnomex.help.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One progress dialog shared by the whole app. A second show while one is showing does nothing,
 * and so does a hide with nothing showing.
 */
public class Loading {

    private static Dialog mDialog;

    public interface LoadingListener {
        void onShowLoading();
        void onHideLoading();
    }

    public static void showLoading(Context ctx) {
        if (mDialog != null && mDialog.isShowing()) {
            if (!mDialog.getOwnerActivity().isFinishing()) {
                return;
            }
            // The dialog left over a finished activity is not reused.
            hideLoading();
        }
        // Only an activity that is still running can hold the dialog.
        if (!(ctx instanceof Activity) || ((Activity) ctx).isFinishing()) {
            return;
        }
        mDialog = new Dialog(ctx);
        mDialog.setOwnerActivity((Activity) ctx);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(new ProgressBar(ctx));
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public static void hideLoading() {
        if (mDialog == null) {
            return;
        }
        // The activity may already be finished, and then its window is gone.
        try {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // not attached to window manager
        }
        mDialog = null;
    }
}
