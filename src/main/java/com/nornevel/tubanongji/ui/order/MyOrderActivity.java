/*
 * Hosts the order list as four tabs, each a MyOrderFragment built through ARouter with a type
 * argument of 0 to 3 that matches its tab position. Titles and fragments are added in the same
 * order and paired by BasePagerAdapter. The TabLayout takes its labels from that adapter, and the
 * tab strip is then restyled with dividers.
 */
package com.nornevel.tubanongji.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.adapter.BasePagerAdapter;
import com.prinelio.base_code.base.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 我的订单
 */
@Route(path = "/app/MyOrderActivity", extras = 110110)
public class MyOrderActivity extends BaseActivity {


    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ArrayList<Fragment> fragments;

    private int initialTab;

    @Override
    protected String getTitleText() {
        return "我的订单";
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

    }

    @Override
    protected void initData() {

        // Title index i must match the fragment whose type is i; reordering one list without the
        // other mislabels the tabs.
        ArrayList<String> mTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        mTitles.add("全部");
        mTitles.add("待发货");
        mTitles.add("已发货");
        mTitles.add("已收货");

        // MyOrderFragment reads this type argument in readArguments, so the value here chooses
        // which orders each page requests.
        Fragment fragment0 = (Fragment) ARouter.getInstance().build("/app/MyOrderFragment").withInt("type", 0).navigation();
        Fragment fragment1 = (Fragment) ARouter.getInstance().build("/app/MyOrderFragment").withInt("type", 1).navigation();
        Fragment fragment2 = (Fragment) ARouter.getInstance().build("/app/MyOrderFragment").withInt("type", 2).navigation();
        Fragment fragment3 = (Fragment) ARouter.getInstance().build("/app/MyOrderFragment").withInt("type", 3).navigation();

        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, mTitles);

        viewPager.setAdapter(basePagerAdapter);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        // A limit of 4 exceeds the three neighbours a four-page pager can have, so every fragment
        // is kept once created instead of being torn down on swipes.
        viewPager.setOffscreenPageLimit(4);

        // initialTab only ever holds its default 0 in this class, so the pager opens on 全部.
        viewPager.setCurrentItem(initialTab);


        //设置分割线
        //获取根LinearLayout
        LinearLayout slidingTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        // Dividers appear only between tabs. The strip is the LinearLayout cast from TabLayout's
        // first child, and the divider padding 8 and vertical padding 15 below are raw pixels, not
        // dp.
        slidingTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置分割线使用的drawable
        slidingTabStrip.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.tablayout_center_line));
        //设置分割线间的间距
        slidingTabStrip.setDividerPadding(8);
        //增加上下间距
        slidingTabStrip.setPadding(0, 15, 0, 15);
    }

    @Override
    protected void loadData(@Nullable Bundle bundle) {

    }


    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
