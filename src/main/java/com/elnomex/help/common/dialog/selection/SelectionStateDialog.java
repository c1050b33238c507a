/*
 * Variant of SelectionDialog that always closes after a pick, reports cancellation, and can size
 * its list from the screen height. A tap passes the item's action to callbackEvent and dismisses.
 * A back press or outside tap calls onCancel with the literal cancel. The list container height is
 * set from the screen height only when the flag passed to the constructor is true.
 */
package com.elnomex.help.common.dialog.selection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.R;
import com.elnomex.help.common.dialog.IConfirmCallbackEvent;
import com.elnomex.help.common.dialog.TwoButtonDialog;
import com.elnomex.help.databinding.DialogSelectionStateBinding;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;

public class SelectionStateDialog {
    private static final String TAG = TwoButtonDialog.class.getSimpleName();
    private AlertDialog mDialog;

    private DialogSelectionStateBinding mDialogTwoButtonBinding;
    ArrayList<SelectionData> mItems ;
    Activity mActivity;
    private IConfirmCallbackEvent mListener;
    private String mDialogTitle;
    private SelectionListAdapter mAdapter;
    private Boolean mIsUseScreenHeight = true;
    private String mTypeName;

    /**
     * _isUseScreenHeight is a boxed Boolean and must be non-null, because create unboxes it in an
     * if test.
     */
    public SelectionStateDialog(Activity activity, String _title,  ArrayList<SelectionData> _items, Boolean _isUseScreenHeight, IConfirmCallbackEvent iConfirmCallbackEvent){
        mActivity = activity;
        mDialogTitle = _title;
        mItems = _items;
        mListener =iConfirmCallbackEvent;
        mIsUseScreenHeight = _isUseScreenHeight;
    }

    /**
     * 다이얼로그 생성
     */
    public void create() {

        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_selection_state, null);
        mDialogTwoButtonBinding = DataBindingUtil.bind(view);
        AppCompatDialog mDialogConfirm = new AppCompatDialog(mActivity);
        mDialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogConfirm.setContentView(view);
        mDialogConfirm.setCancelable(true);
        mDialogConfirm.setCanceledOnTouchOutside(true);

        mDialogConfirm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogTwoButtonBinding  = DataBindingUtil.bind(view);
        mDialogTwoButtonBinding.txtSelectionTitle.setText(mDialogTitle);
        // The list container is given the screen height minus 800 pixels with weight 1; a
        // 2400-pixel screen gives 1600. The params are always built but only applied when
        // mIsUseScreenHeight is true.
        int screenHeight = Utils.getScreenHeightPixel( mActivity);
        TLog.d("스크린 높이 screenHeight " + screenHeight);
        //리스트 사이즈 정의
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            screenHeight -800,
            1f);
        // When the flag is false, llList keeps the size its layout XML gives it.
        if( mIsUseScreenHeight ){
            mDialogTwoButtonBinding.llList.setLayoutParams(lparams);
        }

        SelectionListAdapter adapter = new SelectionListAdapter(mActivity, mItems);
        adapter.notifyDataSetChanged();
        mDialogTwoButtonBinding.selectList.setAdapter(adapter);


        mDialogTwoButtonBinding.selectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every pick dismisses here, unlike SelectionDialog, where dismissing is optional.
                String action = mItems.get(i).action;
                mListener.callbackEvent(action);
                mDialogConfirm.dismiss();
            }
        });
        // Fires only on back press or an outside tap. A dismiss after a pick is not a cancel, so
        // onCancel is not called then.
        mDialogConfirm.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mListener.onCancel("cancel");
            }
        });
        mDialogConfirm.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });
        mDialogConfirm.setOnDismissListener( new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        mDialogConfirm.show();
    }

}
