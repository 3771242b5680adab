/*
 * Supplies a pager with a fixed list of MachineFrag pages and a parallel list of tab titles, so
 * page i shows fragments.get(i) under titles.get(i).
 */
package com.nornevel.tubanongji.ui.main.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.nornevel.tubanongji.ui.main.MachineFrag;

import java.util.ArrayList;
import java.util.List;

public class MachinePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A copy of the caller's titles, so later edits to that list do not reach the tabs; it needs
     * at least as many entries as fragments, or getPageTitle throws for the extra pages.
     */
    private List<String> titles = new ArrayList<>();
    private List<MachineFrag> fragments;

    public MachinePagerAdapter(FragmentManager fm, List<String> pageTitle, List<MachineFrag> fragments) {
        super(fm);
        this.fragments = fragments;
        for (String title : pageTitle) {
            titles.add(title);
        }
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
