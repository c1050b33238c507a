/*
 * Builds an AlertDialog with a message and two labelled buttons from dialog_two_button through
 * data binding. Each button calls the matching listener method and then dismisses mDialog. mDialog
 * is assigned after the handlers are attached but before show, so it is set by the time any tap
 * can occur. Calling create again replaces both mDialog and the binding, so the handlers then
 * close the newest dialog.
 */
package com.elnomex.help.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnomex.help.R;
import com.elnomex.help.databinding.DialogTwoButtonBinding;
import com.elnomex.help.utils.OnSingleClickListener;

/**
 * 2버튼 다이얼로그
 */
public class TwoButtonDialog {

    private final static String TAG = TwoButtonDialog.class.getSimpleName();

    private AlertDialog mDialog;
    private DialogTwoButtonBinding mDialogTwoButtonBinding;

    private Context mContext;
    private boolean mDialogCancel = false; // 다이얼로그 취소 가능 여부
    private String mDialogContents = null; // 다이얼로그 내용
    private String mLeftButtonName = null; // 왼쪽 버튼 명
    private String mRightButtonName = null; // 오른쪽 버튼 명
    private ITwoButtonDialogClickListener mITwoButtonDialogClickListener; // 2버튼 다이얼로그 버튼 클릭 리스너

    /**
     * Only stores the arguments. dialogCancel governs both back press and outside taps, and
     * clickListener must be non-null because both handlers call it unchecked.
     */
    public TwoButtonDialog(Context context, boolean dialogCancel, String dialogContents, String leftButtonName, String rightButtonName, ITwoButtonDialogClickListener clickListener) {
        this.mContext = context;
        this.mDialogCancel = dialogCancel;
        this.mDialogContents = dialogContents;
        this.mLeftButtonName = leftButtonName;
        this.mRightButtonName = rightButtonName;
        this.mITwoButtonDialogClickListener = clickListener;
    }

    /**
     * 다이얼로그 생성
     */
    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.dialog_two_button, null);
        // Inflating with a null parent drops the layout params of the XML root; AlertDialog then
        // sizes the view itself.
        mDialogTwoButtonBinding = DataBindingUtil.bind(v);

        mDialogTwoButtonBinding.tvTwoButtonDialogContents.setText(mDialogContents);
        mDialogTwoButtonBinding.tvLeftButton.setText(mLeftButtonName);
        mDialogTwoButtonBinding.tvRightButton.setText(mRightButtonName);
        mDialogTwoButtonBinding.llLeftButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener runs first, then the dialog closes, so the listener sees it still
                // showing.
                mITwoButtonDialogClickListener.leftButtonClick(v);
                mDialog.dismiss();
            }
        });

        mDialogTwoButtonBinding.llRightButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mITwoButtonDialogClickListener.rightButtonClick(v);
                mDialog.dismiss();
            }
        });

        builder.setView(v);
        // The handlers above read mDialog only when tapped, which can happen only after show, so
        // this later assignment is what they dismiss.
        mDialog = builder.create();
        // With mDialogCancel false, the default, neither back press nor an outside tap closes the
        // dialog, so only a button does.
        mDialog.setCancelable(mDialogCancel);
        mDialog.setCanceledOnTouchOutside(mDialogCancel);
        mDialog.show();
    }


    /**
     * 2버튼 다이얼로그 버튼 클릭 리스너 인터페이스
     */
    public interface ITwoButtonDialogClickListener {
        /**
         * ConfirmDialog reuses this interface and calls only rightButtonClick.
         */
        void leftButtonClick(View v);
        void rightButtonClick(View v);
    }
}
