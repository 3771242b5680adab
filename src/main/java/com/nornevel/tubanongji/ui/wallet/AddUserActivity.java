/*
 * Hosts the add-account screen as a tabbed pager. initView finds the TabLayout and ViewPager, and
 * initData builds one tab title and one fragment fetched through ARouter. It then wraps both lists
 * in a BasePagerAdapter and links the tabs to the pager.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.adapter.BasePagerAdapter;
import com.prinelio.base_code.base.ui.BaseActivity;

import java.util.ArrayList;

@Route(path = "/app/AddUserActivity")
public class AddUserActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    @Override
    protected Object getLayoutId() {
        // Reuses a layout that must contain the tablayout and viewpager ids looked up in initView.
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
        // The titles and fragments lists are built in step, one entry each, so index 0 of both
        // describes the single page.
        ArrayList<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("支付宝");
        // Only the Alipay page (type 1) is offered
        Fragment fragment = (Fragment) ARouter.getInstance().build("/app/AddUserFragment").withInt("type",1).navigation();
        fragments.add(fragment);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With one page the limit is 1, so the single fragment stays attached; adding pages raises
        // the limit with the list size.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }


    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String getTitleText() {
        return "添加账户";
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
