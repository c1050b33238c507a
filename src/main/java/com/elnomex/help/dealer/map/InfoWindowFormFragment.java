/*
 * Shows one dealer's name in a small info-window form and wires two taps. The phone button builds
 * a call-log record and hands it to Utils.callPhone, and the name button opens ListDeatilActivity
 * for that dealer. The host must call setData, and may call setTabName, before the view is
 * created, because onViewCreated reads mDealerData directly. setVisibilityGone hides the inflated
 * root once it exists.
 */
package com.elnomex.help.dealer.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.db.DealerViewModel;
import com.elnomex.help.dealer.detail.ListDeatilActivity;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.Utils;

public class InfoWindowFormFragment extends Fragment {

    private View mView;
    /**
     * Set only through setData. It stays null until then, and a null argument keeps the dealer set
     * earlier.
     */
    DealerListOutputData.DealerList mDealerData;

    /**
     * Used as the Intent action in goPage. It stays empty unless setTabName was called.
     */
    private String TAB_NAME = "";
    private DealerViewModel mDealerViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mView so setVisibilityGone can hide the whole form later. It is null until this
        // runs.
        mView = inflater.inflate(R.layout.info_window_form_fragment, container, false);
        return mView;
    }

    public void setData(DealerListOutputData.DealerList data) {
        if (data != null) {
            mDealerData = data;
        }
    }

    public void setTabName(String str) {
        this.TAB_NAME = str;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so each info window gets its own view model instance.
        mDealerViewModel = ViewModelProviders.of(this).get(DealerViewModel.class);
        View.OnClickListener clickTelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = mDealerData.main_tel;
                String p_id = mDealerData.p_id;

                // A missing or empty main_tel shows a toast instead, so no call record is built
                // for a dealer with no number.
                if (tel != null && tel.length() > 0) {
                    LogCallInputData data = new LogCallInputData();

                    data.device_id = Utils.getPrefGAID(requireContext());
                    data.dealer_p_id = p_id;
                    data.call_type = DEFINE.CALL_TYPE.M.toString();
                    data.tel = tel;
                    data.os_lang = Utils.getOsLanguage();
                    data.os_type = "A";
                    Utils.callPhone(requireActivity(), data);

                } else {
                    String msg = getResources().getString(R.string.phone_is_impossible);

                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        };

        View.OnClickListener goPageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPage();
            }
        };

        TextView txtDealerName = view.findViewById(R.id.txtDealerName);
        // mDealerData is not null-checked here, so setData must have supplied a dealer before the
        // view is created.
        txtDealerName.setText(mDealerData.location_name);

        View llTel = view.findViewById(R.id.llBtnTelMap);
        llTel.setOnClickListener(clickTelClickListener);

        View llGo = view.findViewById(R.id.llBtnDealerName);
        llGo.setOnClickListener(goPageClickListener);
    }

    public void setVisibilityGone() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }

    private void goPage() {
        // With no dealer set, a tap does nothing.
        if (mDealerData != null) {
            Intent intent = new Intent(requireActivity(), ListDeatilActivity.class);
            intent.setAction(TAB_NAME);
            // The extra, under the key "dealer", holds whatever getDetailData builds from the
            // current dealer.
            intent.putExtra("dealer", mDealerViewModel.getDetailData(mDealerData));
            startActivity(intent);
        }
    }

}
