/*
 * Maps drawer menu selections on MainActivity to ARouter routes.
 */
package com.nornevel.tubanongji.ui.main;

import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.R;

/** 导航项点击监听器 */
class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
	private final MainActivity activity;

	NavigationItemListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.nav_dls) {
			ARouter.getInstance().build("/app/Agent2Activity").navigation();
			// Only the first three entries close the drawer after navigating; contact-us and
			// settings leave it open.
			activity.drawerLayout.closeDrawers();
		} else if (item.getItemId() == R.id.nav_wdqb) {
			ARouter.getInstance().build("/app/WalletActivity").navigation();
			activity.drawerLayout.closeDrawers();
		} else if (item.getItemId() == R.id.nav_rz) { //实名认证
			ARouter.getInstance().build("/app/CertificationActivity").navigation();
			activity.drawerLayout.closeDrawers();
		}else if (item.getItemId() == R.id.nav_lxwm) { //联系我们
			// The web view screen receives its page address and title as the "url" and "title"
			// extras.
			ARouter.getInstance().build("/code/BaseWebViewActivity")
					.withString("url", "http://app.example/Mobile/Index/copyright.html")
					.withString("title", "联系我们")
					.navigation();
		}
		else if (item.getItemId() == R.id.nav_setting) { //我的设置
			ARouter.getInstance().build("/app/AppSetActivity").navigation();
		}
		// Returns false for every item, so NavigationView does not mark the tapped item as
		// selected.
		return false;
	}
}
