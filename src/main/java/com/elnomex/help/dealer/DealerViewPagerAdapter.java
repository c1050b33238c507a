/*
 * Supplies pages from two parallel lists that addFrag extends together, so index i in each list
 * belongs to the same page and getCount equals both sizes.
 */
package com.elnomex.help.dealer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over fragments added in page order with addFrag.
 */
public class DealerViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public DealerViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Pages appear in the order added; the same fragment or title may be added twice.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions are 0 to getCount() - 1; any other index throws
        // IndexOutOfBoundsException from the list.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
