/*
 * Draws the dealer screen's two-tab header and switches the host between its list and map pages.
 * Both tab clicks follow one path: setTabBgColor restyles the tabs, then the host is told the page
 * name and asked to start its location service. The host must be a DealerActivity, because
 * getActivity is cast to it. The binding is created in onCreateView, listeners are wired in
 * onActivityCreated, and the labels are reset on each onResume.
 */
package com.elnomex.help.dealer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnomex.help.R;
import com.elnomex.help.databinding.LayoutHeaderMenuBinding;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.Utils;

public class FragmentMenu extends Fragment {

    /**
     * View binding for the header layout; it is null until onCreateView runs, so every other
     * method here must run after that.
     */
    LayoutHeaderMenuBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = LayoutHeaderMenuBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Nullable
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }


    private void init(){

        // The list tab starts highlighted, matching the page name that a list click passes to the
        // host.
        setTabBgColor("list");

        mBinding.btnList.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // One string drives both the tab styling and the host page, so the two stay in
                // step; it must be "list" or "map", the names setTabBgColor checks.
                setTabBgColor("list");
                ((DealerActivity)getActivity()).setPage("list");
                ((DealerActivity)getActivity()).startLocationService();
            }
        });

        mBinding.btnMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                setTabBgColor("map");
                ((DealerActivity)getActivity()).setPage("map");
                ((DealerActivity)getActivity()).startLocationService();
            }
        });
    }


    // list or map
    private void setTabBgColor(String action){

        // Each call first paints both tabs off, then lights only the matching one, so switching
        // never leaves two tabs lit. Any value other than list or map (compared ignoring case)
        // leaves both tabs off.
        Drawable dr_bg_on = Utils.getDrawable(requireContext(), R.drawable.bg_tab_dealer_on);
        Drawable dr_bg_off = Utils.getDrawable(requireContext(), R.drawable.bg_tab_dealer_off);

        Drawable dr_btn_list_on = Utils.getDrawable(requireContext(), R.drawable.icon_menu_1_on);
        Drawable dr_btn_list_off = Utils.getDrawable(requireContext(), R.drawable.icon_menu_1_off);

        Drawable dr_btn_map_on = Utils.getDrawable(requireContext(), R.drawable.icon_menu_2_on);
        Drawable dr_btn_map_off = Utils.getDrawable(requireContext(), R.drawable.icon_menu_2_off);

        mBinding.btnList.setBackground(dr_bg_off);
        mBinding.btnMap.setBackground(dr_bg_off);

        mBinding.imgMenuList.setImageDrawable(dr_btn_list_off);
        mBinding.imgMenuMap.setImageDrawable(dr_btn_map_off);

        mBinding.txtMenuList.setTextColor(getResources().getColor(R.color.dusty_orange_three));
        mBinding.txtMenuMap.setTextColor(getResources().getColor(R.color.dusty_orange_three));

        if("list".equalsIgnoreCase(action)) {
            mBinding.btnList.setBackground(dr_bg_on);
            mBinding.imgMenuList.setImageDrawable(dr_btn_list_on);

            mBinding.txtMenuList.setTextColor(Color.WHITE);

        }else if("map".equalsIgnoreCase(action)) {

            mBinding.btnMap.setBackground(dr_bg_on);
            mBinding.imgMenuMap.setImageDrawable(dr_btn_map_on);

            mBinding.txtMenuMap.setTextColor(Color.WHITE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Labels are read from resources on every resume rather than once, so they follow the
        // current string resources whenever the fragment returns to the foreground.
        initStringRes();
    }


    private void initStringRes() {
        String str_menu_1 = getString(R.string.view_as_list);
        String str_menu_2 = getString(R.string.view_as_map);

        mBinding.txtMenuList.setText(str_menu_1);
        mBinding.txtMenuMap.setText(str_menu_2);
    }
}
