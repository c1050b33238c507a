/*
 * Adapts DealerListOutputData.DealerList rows to cell_near_item views through data binding, on top
 * of BaseRecyclerViewAdapter. Each ListViewHolder registers its row tap and long-press handlers
 * once, and they read the live adapter position. onBindView re-registers the two call buttons on
 * every bind and hands the item to the binding. User actions leave through the
 * ErsListViewItemClickEvent listener given at construction. The public static helpers build
 * display text from a row, namely the address, the grouped mileage and whether to show the 24/7
 * number, without touching adapter state.
 */
package com.elnomex.help.dealer.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.help.R;
import com.elnomex.help.common.recyclerview.BaseRecyclerViewAdapter;
import com.elnomex.help.databinding.CellNearItemBinding;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.OnSingleClickListener;

import java.text.DecimalFormat;

public class ListAdapter extends BaseRecyclerViewAdapter<DealerListOutputData.DealerList, ListAdapter.ListViewHolder> {

    /**
     * Used only to read the two call label strings during binding.
     */
    Context mContext;
    ErsListViewItemClickEvent mListener;

    /**
     * DealerListFragment implements this by forwarding each position to its activity; every method
     * receives a position in this adapter's list.
     */
    public interface ErsListViewItemClickEvent {
        void callMainPhone(int position);
        void callAfterPhone(int position);
        void onItemClick(int position);
        void onLongClickItem(int position);
    }

    public ListAdapter(Context context, ErsListViewItemClickEvent listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_near_item, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindView(ListViewHolder holder, final int position) {
        DealerListOutputData.DealerList data = getItem(position);

        // The null checks let the same binding code run if the inflated layout lacks these views.
        // These listeners capture position as it is at bind time, while the holder's own listeners
        // read getAdapterPosition at click time.
        if (holder.binding.llCallPhone != null) {
            // call main number
            holder.binding.llCallPhone.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mListener.callMainPhone(position);
                }
            });
        }

        if (holder.binding.llCallAvailityPhone != null) {
            // call 24/7 number
            holder.binding.llCallAvailityPhone.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mListener.callAfterPhone(position);
                }
            });
        }

        holder.binding.txtTel.setText(mContext.getResources().getText(R.string.call_camel));
        holder.binding.txtAfterTel.setText(mContext.getResources().getText(R.string.call_24_7));
        // setData hands the row to the layout's binding expressions, which render its fields.
        holder.binding.setData(data);
    }

    /**
     * Maps both null and empty text to the "" literal, so callers test for a missing field against
     * one value.
     */
    private static String strEmpty(String s) {
        if (s != null && s.length() > 0)
            return s;

        return "";
    }

    /**
     * True only when text is non-empty and availability is exactly "Y"; "y", null or any other
     * value gives false.
     */
    public static boolean isShowAvailability(String text, String availability) {
        if (text != null && text.length() > 0 && "Y".equals(availability))
            return true;
        else
            return false;
    }

    /**
     * Joins street, city, state and zip, writing a separator only after a field that is present: "
     * , " after street and city, a space after state. For example street "1 Main", city "", state
     * "CA" and zip "90000" build "1 Main , ", then "CA", then " 90000", giving "1 Main , CA
     * 90000". With all four present the result is "Street , City , State Zip".
     */
    public static String setAddress(DealerListOutputData.DealerList data) {

        String street = strEmpty(data.street);
        String city = strEmpty(data.city);
        String state = strEmpty(data.state);
        String zip_code = strEmpty(data.zip_code);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(street);

        if(street != "") {
            stringBuilder.append(" , " + city);
        } else {
            stringBuilder.append(city);
        }

        if(city != "") {
            stringBuilder.append(" , " + state);
        } else {
            stringBuilder.append(state);
        }

        if(state != "") {
            stringBuilder.append(" " + zip_code);
        } else {
            stringBuilder.append(zip_code);
        }

        stringBuilder.append("");

        return stringBuilder.toString();
    }

    /**
     * Groups the whole-number part with DecimalFormat "###,###" and keeps the digits after the dot
     * as given, so "1234.5" becomes "1,234.5" and "1234" becomes "1,234", using the default
     * locale's grouping separator. Null, empty, or a whole part that is not an int, such as "abc"
     * or ".5" (whole part ""), yields "".
     */
    public static String getDisplayMilesFormat(String miles) {

        String ret = "";
        String arr[];
        if (miles != null && miles.length() > 0) {
            // split drops trailing empty strings, so "12." yields one element and formats as "12".
            arr = miles.split("\\.");
            if (arr != null) {
                if (arr.length > 1) {
                    if (!isNumeric(arr[0]))
                        return "";
                    DecimalFormat df = new DecimalFormat("###,###");
                    ret = df.format(Integer.parseInt(arr[0])) + "." + arr[1];
                } else {
                    if (!isNumeric(arr[0]))
                        return "";
                    DecimalFormat df = new DecimalFormat("###,###");
                    ret = df.format(Integer.parseInt(arr[0]));
                }
            }
        }
        return ret;
    }

    /**
     * True when Integer.parseInt accepts s, so a value beyond int range such as "3000000000"
     * counts as non-numeric and the mileage shows as "".
     */
    public static boolean isNumeric(String s) {
        try {
            Integer.parseInt(s);
        } catch(NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    private String getMilesName() {
        return "";
    }

    /**
     * It is an inner, non-static class so its click handlers can reach mListener of the enclosing
     * adapter.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        CellNearItemBinding binding;

        public ListViewHolder(View v) {
            super(v);
            // bind attaches the generated binding to the already-inflated view, so each holder
            // creates its binding once and reuses it across binds.
            binding = DataBindingUtil.bind(v);

            // ignore clicks while the item has no adapter position
            v.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(position);
                    }
                }
            });

            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onLongClickItem(position);
                    }
                    // Returning true consumes the long press, so no click follows on release.
                    return true;
                }
            });
        }
    }
}
