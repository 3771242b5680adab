/*
 * Shows agent applications in three tabs, under review, approved and rejected, each a MachineFrag
 * built with status 0, 1 or 2. initView finds the pager and tab bar. initData then builds the
 * adapter and links the tabs to the pager.
 */
package com.nornevel.tubanongji.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.main.adapter.MachinePagerAdapter;
import com.prinelio.base_code.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/Agent2Activity", extras = 110110)
public class Agent2Activity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MachinePagerAdapter pagerAdapter;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle2;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        setupViewPager();
    }

    private void setupViewPager() {
        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order.
        pagerAdapter = new MachinePagerAdapter(getSupportFragmentManager(), buildTitles(), buildFragments());
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs take their labels from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 3 keeps every tab alive, so switching tabs does not destroy
        // their views.
        viewPager.setOffscreenPageLimit(3);
    }

    private List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("审核中");
        titles.add("审核成功");
        titles.add("审核失败");
        return titles;
    }

    private List<MachineFrag> buildFragments() {
        List<MachineFrag> fragments = new ArrayList<>();
        // Status 0, 1 and 2 match the title order above.
        fragments.add(MachineFrag.newInstance(0));
        fragments.add(MachineFrag.newInstance(1));
        fragments.add(MachineFrag.newInstance(2));
        return fragments;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "代理商申请";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
