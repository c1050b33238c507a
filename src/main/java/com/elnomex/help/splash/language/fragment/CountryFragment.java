/*
 * Inflates the country layout through its generated binding in onCreateView. Once the host
 * activity is created, it hides the title bar's back and settings buttons and attaches
 * single-click listeners to the two country buttons.
 */
package com.elnomex.help.splash.language.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnomex.help.databinding.FragmentCountryBinding;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;

public class CountryFragment extends Fragment {

    /**
     * Assigned in onCreateView and read in init, so it must be set before onActivityCreated runs.
     */
    FragmentCountryBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TLog.d("NearMeListFragment");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentCountryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView in the fragment lifecycle, so mBinding is already non-null here.
        init();
    }

    private void init() {
        mBinding.titleBar.btnBack.setVisibility(View.INVISIBLE);
        mBinding.titleBar.btnSetting.setVisibility(View.INVISIBLE);
        mBinding.btnUsa.llBtnMile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });

        mBinding.btnCanada.llBtnMile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TLog.d("NearMeListFragment onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TLog.d("NearMeListFragment onAttach");
    }




}
