/*
 * Runs the dealer search header: a search field, a category picker, a clear button and list/map
 * tabs. Picking a category in SelectionDialog stores it through setCateName. Picking the state
 * category asks the host for state names, and selectionState turns the rows it is given into a
 * second picker whose choice fills the field and searches. searchWord accepts two or more
 * characters, switches to the list tab, has makeParams place the word according to the stored
 * category, and passes the result to DealerActivity.reqFindList. It then logs the search.
 * mSearchType is the state shared by these steps; only setCateName writes it.
 */
package com.elnomex.help.dealer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.common.dialog.IConfirmCallbackEvent;
import com.elnomex.help.common.dialog.selection.SelectionData;
import com.elnomex.help.common.dialog.selection.SelectionDialog;
import com.elnomex.help.common.dialog.selection.SelectionStateDialog;
import com.elnomex.help.databinding.LayoutHeaderMenuFindLocationBinding;
import com.elnomex.help.db.DealerTable;
import com.elnomex.help.main.net.RequestLog;
import com.elnomex.help.net.model.req.LogSearchDealerInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.OnSingleClickListener;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuFind extends Fragment {

    LayoutHeaderMenuFindLocationBinding mBinding;
    /**
     * Current search category, starting at CATE_ALL. setCateName writes it; makeParams,
     * reqLogSearchDealer and initStringRes read it.
     */
    String mSearchType = DealerActivity.CATE_ALL;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = LayoutHeaderMenuFindLocationBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Nullable
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    private void init(){

        setTabBgColor("list");

        // The watcher only shows or hides the clear button as the text changes; it never starts a
        // search.
        mBinding.editSearch.addTextChangedListener(new CustomTextWatcher(mBinding.editSearch));
        // Hidden at start because the field is empty when the view is created.
        mBinding.llBtnClear.setVisibility(View.INVISIBLE);

        mBinding.llBtnClear.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String sVal = mBinding.editSearch.getText().toString();
                // Clears only when there is text. setText("") fires the watcher, which then hides
                // the button again.
                if (sVal != null && sVal.length() > 0) {
                    mBinding.editSearch.setText("");
                }
            }
        });


        mBinding.btnList.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Same path as the plain header: restyle the tabs, switch the host page, then
                // start location updates.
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

        // Location updates are started before searching, even when searchWord then rejects the
        // word as too short.
        mBinding.llBtnSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((DealerActivity)getActivity()).startLocationService();
                searchWord();
            }
        });

        // Opens the category picker; the choice arrives in the callback inside selection().
        mBinding.llBtnCate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selection();
            }
        });

        initEditText();
    }

    public void initEditText() {
        mBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            // Only key-down of Enter searches, so one press runs one search rather than two.
            // Returning true consumes the key, so the field does not receive it; other keys return
            // false and are handled normally.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //If the keyevent is a key-down event on the "enter" button
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    //Perform action on key press
                    searchWord();
                    return true;
                } else return false;
            }
        });

        // Focus comes first so the keyboard opened below types into this field.
        mBinding.editSearch.requestFocus();

        // 키보드 표시
        mBinding.editSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms later on the field's message queue. toggleSoftInput with SHOW_FORCED
                // switches the keyboard's state, showing it when it is hidden.
                InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        },100);
    }


    public void selection() {

        String vTitle = getResources().getString(R.string.search_camel);
        // The dialog receives the six category entries from makeSelectionParams; its callback
        // decides what each tap does.
        SelectionDialog sd = new SelectionDialog(
                requireActivity(),
                vTitle,
                true,
                makeSelectionParams(),
                new IConfirmCallbackEvent() {

                    @Override
                    public void callbackEvent(String action) {
                        TLog.d("click action: " + action);

                        // Only the six category names are accepted. Any other action is ignored
                        // and leaves mSearchType unchanged.
                        if(DealerActivity.CATE_ALL.equalsIgnoreCase(action)
                                || DealerActivity.CATE_ZIP_CODE.equalsIgnoreCase(action)
                                || DealerActivity.CATE_NAME.equalsIgnoreCase(action)
                                || DealerActivity.CATE_STATE.equalsIgnoreCase(action)
                                || DealerActivity.CATE_CITY.equalsIgnoreCase(action)
                                || DealerActivity.CATE_STREET.equalsIgnoreCase(action) ) {

                            setCateName(action);

                            // setCateName has just copied action into mSearchType, so choosing the
                            // state category immediately asks the host for state names instead of
                            // waiting for typed text.
                            if(DealerActivity.CATE_STATE.equalsIgnoreCase(mSearchType)) {
                                ((DealerActivity)getActivity()).reqSelectStateName();
                            }
                        }
                    }

                    @Override
                    public void onCancel(String action) { }

                    @Override
                    public void onDismiss(String action) {
                    }
                });
        sd.create();
    }

    public void selectionState(List<DealerTable> data) {

        // Each row becomes an entry whose title and action are the state text and whose data is
        // the state value.
        ArrayList<SelectionData> arrayList = new ArrayList<SelectionData>();
        SelectionData temp = null;
        for (int i=0; i<data.size(); i++) {
            temp = new SelectionData();
            temp.action = data.get(i).state_txt;
            temp.data = data.get(i).state;
            temp.title = data.get(i).state_txt;

            if(temp.action != null && temp.data != null) // skip incomplete entries
                arrayList.add(temp);
        }

        String vTitle = getSearchStateName();
        Boolean isLongArray = false;
        // More than seven entries sets the flag for the dialog: 8 states give true, 7 give false.
        if (arrayList.size() > 7) {
            isLongArray = true;
        }

        SelectionStateDialog ssd = new SelectionStateDialog(
                requireActivity(),
                vTitle,
                arrayList,
                isLongArray,
                new IConfirmCallbackEvent() {

                    @Override
                    public void callbackEvent(String selectWord) {
                        TLog.d("click action: " + selectWord);

                        // The chosen word fills the field with the cursor placed at its end, then
                        // is searched. mSearchType is still the state category, so makeParams puts
                        // the word in the state field only.
                        mBinding.editSearch.setText(selectWord);
                        mBinding.editSearch.setSelection(selectWord.length());

                        searchWord();
                    }


                    @Override
                    public void onCancel(String action) {
                        // Cancelling the state list reopens the category picker, so the user can
                        // choose another category.
                        selection();
                    }

                    @Override
                    public void onDismiss(String action) {
                    }
                });
        ssd.create();
    }


    private void setCateName(String name) {
        // The type is stored even when it is unrecognised; the else branch then shows the "all"
        // label while mSearchType keeps the unknown value, so makeParams fills no field.
        mSearchType = name;

        String cateName = "";
        if(DealerActivity.CATE_ALL.equalsIgnoreCase(mSearchType)) {
            cateName = getResources().getString(R.string.search_all);
        }else if(DealerActivity.CATE_ZIP_CODE.equalsIgnoreCase(mSearchType)) {
            cateName = getResources().getString(R.string.search_zipcode);
        }else if(DealerActivity.CATE_NAME.equalsIgnoreCase(mSearchType)) {
            cateName = getResources().getString(R.string.search_name);
        }else if(DealerActivity.CATE_STATE.equalsIgnoreCase(mSearchType)) {
            cateName = getSearchStateName();
        }else if(DealerActivity.CATE_CITY.equalsIgnoreCase(mSearchType)) {
            cateName = getResources().getString(R.string.search_city);
        }else if(DealerActivity.CATE_STREET.equalsIgnoreCase(mSearchType)) {
            cateName = getResources().getString(R.string.search_street);
        }else{
            cateName = getResources().getString(R.string.search_all);
        }

        mBinding.txtCate.setText(cateName);
        // Changing category empties the field, which also hides the clear button through the
        // watcher.
        mBinding.editSearch.setText("");
    }


    /**
     * The order of the entries added below is the order in which the picker shows them.
     */
    private ArrayList<SelectionData> makeSelectionParams() {

        // Entries are shown in the order they are added. Each action string must match the names
        // checked in callbackEvent and setCateName.
        ArrayList<SelectionData> arrayList = new ArrayList<SelectionData>();
        SelectionData temp = new SelectionData();

        temp.title = getResources().getString(R.string.search_all);
        temp.action = DealerActivity.CATE_ALL;
        temp.data = "";

        SelectionData temp2 = new SelectionData();
        temp2.title = getResources().getString(R.string.search_zipcode);
        temp2.action = DealerActivity.CATE_ZIP_CODE;
        temp2.data = "";

        SelectionData temp3 = new SelectionData();
        temp3.title = getResources().getString(R.string.search_name);
        temp3.action = DealerActivity.CATE_NAME;
        temp3.data = "";

        SelectionData temp4 = new SelectionData();
        // The state entry's title depends on the stored country, so it matches the label from
        // setCateName.
        temp4.title = getSearchStateName();
        temp4.action = DealerActivity.CATE_STATE;
        temp4.data = "";

        SelectionData temp5 = new SelectionData();
        temp5.title = getResources().getString(R.string.search_city);
        temp5.action = DealerActivity.CATE_CITY;
        temp5.data = "";

        SelectionData temp6 = new SelectionData();
        temp6.title = getResources().getString(R.string.search_street);
        temp6.action = DealerActivity.CATE_STREET;
        temp6.data = "";

        arrayList.add(temp);
        arrayList.add(temp2);
        arrayList.add(temp3);
        arrayList.add(temp4);
        arrayList.add(temp5);
        arrayList.add(temp6);

        return arrayList;
    }

    private String getSearchStateName(){

        String countryCode =  Utils.getPrefCountryCode(requireContext());
        // The stored country code is compared with the first DEFINE.COUNTRY_CODE entry. Any other
        // value, including null, selects the second label.
        if(DEFINE.COUNTRY_CODE[0].equals(countryCode)){
            return getResources().getString(R.string.search_state);

        }else{ // CA
            return getResources().getString(R.string.search_state_ca);
        }
    }

    public void searchWord(){

        String word = mBinding.editSearch.getText().toString();

        // Needs at least two characters: "a" only shows the toast, while "NY" runs the search and
        // the log.
        if(word != null && word.length() > 1) {

            // 검색 결과는 리스트 보기로 표시
            setTabBgColor("list");
            ((DealerActivity)getActivity()).setPage("list");

            ((DealerActivity)getActivity()).reqFindList(makeParams(word), mSearchType); // Network

            // 대리점 검색 로그
            reqLogSearchDealer(word, mSearchType);

        }else {
            String vVal = requireContext().getResources().getString(R.string.search_least_two);
            Toast.makeText(requireContext(), vVal, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Puts the word into the fields that match mSearchType. CATE_ALL copies it into all five
     * fields: "Austin" goes into location_name, zip_code, state, city and street. CATE_CITY sets
     * only city and leaves the other fields at their defaults. An unrecognised type sets no field.
     */
    private DealerListOutputData.DealerList makeParams(String word) {

        DealerListOutputData.DealerList data = new DealerListOutputData.DealerList();

        if(DealerActivity.CATE_ALL.equalsIgnoreCase(mSearchType)) {
            data.location_name = word;
            data.zip_code = word;
            data.state  = word;
            data.city  = word;
            data.street = word;

        }else if(DealerActivity.CATE_ZIP_CODE.equalsIgnoreCase(mSearchType)) {
            data.zip_code = word;

        }else if(DealerActivity.CATE_NAME.equalsIgnoreCase(mSearchType)) {
            data.location_name = word;

        }else if(DealerActivity.CATE_STATE.equalsIgnoreCase(mSearchType)) {
            data.state = word;

        }else if(DealerActivity.CATE_CITY.equalsIgnoreCase(mSearchType)) {
            data.city = word;

        }else if(DealerActivity.CATE_STREET.equalsIgnoreCase(mSearchType)) {
            data.street = word;
        }

        return data;
    }

    private void reqLogSearchDealer(String word, String searchType){
        LogSearchDealerInputData data = new LogSearchDealerInputData();
        // The log record combines the stored device id, the OS language and the stored country
        // code with the same word and category that were sent to reqFindList.
        data.device_id = Utils.getPrefGAID(requireActivity()) ;
        data.os_type = "A";
        data.os_lang = Utils.getOsLanguage();
        data.search_type = searchType;
        data.search_word = word;
        data.nation_cd = Utils.getPrefCountryCode(requireContext());

        RequestLog.reqLogSearchDealer(requireActivity(), data);
    }


    // list or map
    private void setTabBgColor(String action){

        // Same styling rule as the plain header: both tabs are set off, then only the matching tab
        // is lit, and an unknown value leaves both off.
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


    /**
     * Drives the clear button from the field's content; only afterTextChanged does any work.
     */
    private class CustomTextWatcher implements TextWatcher {

        private EditText mEditText;

        public CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            String sVal = s.toString();
            if (sVal != null && sVal.length() > 0) {
                mBinding.llBtnClear.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the header layout does
                // not shift as the user types.
                mBinding.llBtnClear.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        initStringRes();
    }


    private void initStringRes() {
        String str_menu_1 = getString(R.string.view_as_list);
        String str_menu_2 = getString(R.string.view_as_map);
        mBinding.txtMenuList.setText(str_menu_1);
        mBinding.txtMenuMap.setText(str_menu_2);

        mBinding.editSearch.setHint(getResources().getString(R.string.search_enter_word));

        // Reapplying the stored category refreshes its label and the country-dependent state
        // label. Because setCateName also empties the field, any search text is cleared on every
        // resume.
        setCateName(mSearchType);
    }
}
