/*
 * Adapter that fills the selection dialogs' lists from a SelectionData list, reusing row views
 * through a ViewHolder stored as the view tag. Rows show the title. For CALL_PHONE items (any
 * letter case) the title is followed by ": " and the data, or by ": " alone when the data is null
 * or empty.
 */
package com.elnomex.help.common.dialog.selection;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnomex.help.R;

import java.util.ArrayList;

/**
 * 선택 항목 리스트
 */
public class SelectionListAdapter extends BaseAdapter {

    Activity mActivity;
    ArrayList<SelectionData> mItems ;
    public SelectionListAdapter(Activity activity, ArrayList<SelectionData> items){
        mActivity = activity;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Reassigned on every getView to the holder of the row being bound, so it carries no state
     * between calls.
     */
    private ViewHolder mViewHolder;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new row is inflated against the parent for its layout params but not attached, and its
        // holder is stored as the tag. Recycled rows take the holder back from the tag and skip
        // findViewById.
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.cell_selection_item, parent, false);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Example: action call_phone, title Phone and data 123 give "Phone: 123"; null data gives
        // "Phone: ". Putting the constant first lets a null action simply fail the match.
        if("CALL_PHONE".equalsIgnoreCase(mItems.get(position).action) ){
            String str = mItems.get(position).data;
            if( str != null && str.length() > 0 ){
                mViewHolder.txt_name.setText(mItems.get(position).title + ": "+str );
            }else{
                mViewHolder.txt_name.setText(mItems.get(position).title + ": "  );
            }

        }else{
            mViewHolder.txt_name.setText(mItems.get(position).title  );
        }

        return view;

    }

    public class ViewHolder {

        private TextView txt_name;

        public ViewHolder(View v) {
            txt_name = v.findViewById(R.id.txt_title);
        }
    }

}
