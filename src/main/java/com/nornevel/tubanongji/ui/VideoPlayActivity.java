/*
 * Video page reached through the router path /app/VideoPlayActivity. initExtras reads url and name
 * from the launch extras, initView finds the player and back icon, and initData passes url and
 * name to the player and wires the back icon. initData therefore depends on both of the others
 * having run first. Back presses are offered to the player before the activity, and all videos are
 * released when the page pauses.
 */
package com.nornevel.tubanongji.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.BaseActivity;

@Route(path = "/app/VideoPlayActivity")
public class VideoPlayActivity extends BaseActivity {
    private JZVideoPlayerStandard videoPlayer;
    private String url;
    private String name;
    private ImageView backButton;

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_videoplay;
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initExtras() {
        super.initExtras();
        url = extras.getString("url");
        name = extras.getString("name");
    }

    @Override
    public void initView() {
        videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initData() {
        // name is prefixed with seven spaces to form the player's title; a missing name extra
        // makes Bundle.getString return null, and the concatenation then yields the text "null"
        // after the spaces.
        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "       " + name);
        backButton.setOnClickListener(new FinishOnClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has consumed the press, in which case the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback as soon as the page is hidden, not only when it is
        // destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
}
