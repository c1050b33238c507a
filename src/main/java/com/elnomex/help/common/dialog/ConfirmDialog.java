/*
 * Shows a confirmation message in a plain Dialog inflated from dialog_confirm, with an OK button
 * and an optional cancel button. The constructor only stores its arguments. Each create call
 * inflates, wires and shows a new dialog. The listener type comes from TwoButtonDialog, but only
 * its rightButtonClick is ever called, when OK is tapped.
 */
package com.elnomex.help.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elnomex.help.R;
import com.elnomex.help.databinding.DialogConfirmBinding;
import com.elnomex.help.utils.OnSingleClickListener;

public class ConfirmDialog {
    Activity mAct;
    TwoButtonDialog.ITwoButtonDialogClickListener mCallBackEvent;

    boolean mIsCancelAble = true;
    boolean mIsTwoButton = true;
    String mOk = "";
    String mCancel = "";
    String mContents = "";




    /**
     * _listener must be non-null whenever OK can be tapped, since the OK handler calls it without
     * a check.
     */
    public ConfirmDialog(Activity _act, String _contents, String _ok, String _cancel, boolean _cancelable, boolean _isTwobutton, TwoButtonDialog.ITwoButtonDialogClickListener _listener  ){
        mAct = _act;
        mContents = _contents;
        mOk = _ok;
        mCancel = _cancel;
        mIsCancelAble = _cancelable;
        mIsTwoButton = _isTwobutton;
        mCallBackEvent = _listener;
    }


    public void create(){
	    View view = mAct.getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        DialogConfirmBinding mBinding =  DataBindingUtil.bind(view);
        mBinding.tvMsg.setText(mContents);

        final Dialog mDialogConfirm = new Dialog(mAct);
        mDialogConfirm.setContentView(view);
        // One flag controls both closing by back press and closing by a tap outside the dialog.
        mDialogConfirm.setCancelable(mIsCancelAble);
        mDialogConfirm.setCanceledOnTouchOutside(mIsCancelAble);
        TextView txtBtnOk = view.findViewById(R.id.txtBtnOk);
        TextView txtBtnCancel = view.findViewById(R.id.txtBtnCancel);
        txtBtnOk.setText(mOk);
        txtBtnCancel.setText(mCancel);

        // buttons
        LinearLayout btnCancel = view.findViewById(R.id.btnCancel);
        LinearLayout btnOk = view.findViewById(R.id.btnOk);

        // In one-button mode the cancel layout is GONE and only OK remains.
        if (!mIsTwoButton) {

            btnCancel.setVisibility(View.GONE);
        }

        // on Cancel
        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancel only closes the dialog; the listener gets no call.
                mDialogConfirm.dismiss();
            }
        });
        // on Ok
        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The listener runs before dismiss, and leftButtonClick is never called from this
                // dialog.
                mCallBackEvent.rightButtonClick(view);
                mDialogConfirm.dismiss();

            }
        });
        mDialogConfirm.show();
    }
}
