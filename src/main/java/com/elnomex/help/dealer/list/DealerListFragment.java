/*
 * Hosts the dealer list: it inflates a layout holding a RecyclerView and an empty-state panel,
 * then wires a vertical list with a divider and a ListAdapter once the activity is created. The
 * host pushes rows in through updateItems and toggles the empty state through showNoResultData.
 * Row taps, long presses and both call buttons are forwarded by list position to the hosting
 * DealerActivity, which the casts require as the host. The empty-state text also depends on that
 * activity's current tab name.
 */
package com.elnomex.help.dealer.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.databinding.FragmentDealerListBinding;
import com.elnomex.help.dealer.DealerActivity;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.TLog;

import java.util.List;

public class DealerListFragment extends Fragment {

    FragmentDealerListBinding mBinding;
    ListAdapter mAdapter;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        TLog.d("NearMeListFragment");
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = FragmentDealerListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public @Nullable
    void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init runs here, after the view exists, so mBinding is set; until it runs mAdapter is
        // null, so updateItems must not be called before this point.
        init();
    }

    private void init() {
        mBinding.nearList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);

        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_divider));
        mBinding.nearList.addItemDecoration(dividerItemDecoration);

        // empty adapter
        mAdapter = new ListAdapter(requireContext(), mErsListViewItemClickEvent);
        mBinding.nearList.setAdapter(mAdapter);
    }

    public void updateItems(List<DealerListOutputData.DealerList> items) {
        // A null list is ignored and the rows already shown stay; notifyDataSetChanged redraws
        // every row since the adapter is not told which ones changed.
        if(items != null) {
            mAdapter.updateItems(items);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each callback passes the adapter position unchanged; "main" and "after" tell
     * DealerActivity.callPhone which of the dealer's two numbers to use.
     */
    ListAdapter.ErsListViewItemClickEvent mErsListViewItemClickEvent
            = new ListAdapter.ErsListViewItemClickEvent() {
        @Override
        public void callMainPhone(int position) {
            ((DealerActivity) getActivity()).callPhone(position, "main");
        }

        @Override
        public void callAfterPhone(int position) {
            ((DealerActivity) getActivity()).callPhone(position, "after");
        }

        @Override
        public void onLongClickItem(int position) {
            ((DealerActivity) getActivity()).selection(position);
        }

        @Override
        public void onItemClick(int position) {
            ((DealerActivity) getActivity()).goDetailPage(position);
        }
    };

    public void showNoResultData(boolean visible) {

        // true hides the list and shows the panel with a tab-dependent message; false restores the
        // list but leaves the last message text in the hidden panel.
        if(visible) {
            mBinding.nearList.setVisibility(View.GONE);
            mBinding.llNoResultData.setVisibility(View.VISIBLE);
            mBinding.txtNoResult.setText(getNoResultMsg());
        } else {
            mBinding.nearList.setVisibility(View.VISIBLE);
            mBinding.llNoResultData.setVisibility(View.GONE);
        }
    }

    private String getNoResultMsg() {
        String tabName = ((DealerActivity)getActivity()).getTabName();

        String noResultMsg = null;
        // Only the FAVORITE tab gets the favorites message; any other tab, including a null name,
        // gets the search-result message.
        if(DEFINE.MENU.FAVORITE.name().equals(tabName)) {
            noResultMsg = getResources().getString(R.string.no_data_favorites);
        } else {
            noResultMsg = getResources().getString(R.string.no_data_search_result);
        }
        return noResultMsg;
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
