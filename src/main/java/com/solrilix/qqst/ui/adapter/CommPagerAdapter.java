/*
 * Pager adapter over a fragment list and a title array supplied by the caller, where page i shows
 * items.get(i) titled mTitles[i]. It stores the list it receives, so adding to that list changes
 * getCount. saveState returns null, so no page state is saved. getItemPosition returns
 * POSITION_NONE, so every page is rebuilt on notifyDataSetChanged.
 */
package com.solrilix.qqst.ui.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CommPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<? extends Fragment> items;
    private String[] mTitles;

    public CommPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> items, String[] mTitles) {
        super(fm);
        this.items = items;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        if (items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles must have at least as many entries as items, or asking for a title past its end
        // throws.
        return mTitles[position];
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public Fragment getFragment(int index) {
        return items.get(index);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
