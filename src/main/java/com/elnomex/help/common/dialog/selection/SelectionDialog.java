/*
 * Shows a title and a list of SelectionData rows in a title-less AppCompatDialog with a
 * transparent window. Tapping a row passes that item's action to callbackEvent. The dialog is
 * dismissed after a tap only when isDismiss is true. Back press and outside taps always close it,
 * and no cancel or dismiss event reaches the listener from here.
 */
package com.elnomex.help.common.dialog.selection;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.elnomex.help.R;
import com.elnomex.help.common.dialog.IConfirmCallbackEvent;
import com.elnomex.help.common.dialog.TwoButtonDialog;
import com.elnomex.help.databinding.DialogSelectionBinding;

import java.util.ArrayList;

public class SelectionDialog {
    private static final String TAG = TwoButtonDialog.class.getSimpleName();
    private AlertDialog mDialog;

    private DialogSelectionBinding mDialogTwoButtonBinding;
    ArrayList<SelectionData> mItems ;
    Activity mActivity;
    private IConfirmCallbackEvent mListener;
    private String mDialogTitle;
    private SelectionListAdapter mAdapter;
    private boolean mIsDismiss;

    /**
     * The list is kept by reference and handed to the adapter, so later changes to it change both
     * the rows shown and what a tap returns.
     */
    public SelectionDialog(Activity activity, String _title, boolean isDismiss, ArrayList<SelectionData> _items, IConfirmCallbackEvent iConfirmCallbackEvent){
        mActivity = activity;
        mDialogTitle = _title;
        mItems = _items;
        mListener =iConfirmCallbackEvent;
        mIsDismiss = isDismiss;
    }

    /**
     * 다이얼로그 생성
     */
    public void create() {

		View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_selection, null);
        mDialogTwoButtonBinding = DataBindingUtil.bind(view);
        AppCompatDialog mDialogConfirm = new AppCompatDialog(mActivity);
        // requestWindowFeature has to come before setContentView, or Android throws once content
        // has been added.
        mDialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogConfirm.setContentView(view);
        mDialogConfirm.setCancelable(true);
        mDialogConfirm.setCanceledOnTouchOutside(true);

        // A transparent window background means only the layout's own background is drawn, not the
        // default dialog frame.
        mDialogConfirm.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogTwoButtonBinding  = DataBindingUtil.bind(view);
        mDialogTwoButtonBinding.txtSelectionTitle.setText(mDialogTitle);

        SelectionListAdapter adapter = new SelectionListAdapter(mActivity, mItems);
        adapter.notifyDataSetChanged();
        mDialogTwoButtonBinding.selectList.setAdapter(adapter);

        mDialogTwoButtonBinding.selectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mItems directly, matching the adapter, which reads the same
                // list in the same order. A null action is passed on unchanged.
                String action = mItems.get(i).action;
                mListener.callbackEvent(action);
                // When mIsDismiss is false the dialog stays open for further picks until the user
                // cancels it.
                if( mIsDismiss ){
                    mDialogConfirm.dismiss();
                }
            }
        });
        mDialogConfirm.show();
    }

}
