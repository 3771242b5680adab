/*
 * Lays out one equal-width text button per share platform, each tagged with its JShare platform
 * name, and keeps them disabled and faded until setCanShare(true). A tap packs the four strings
 * last given to setShareData into a web-page ShareParams and hands it to JShare, with this view as
 * the listener. That listener then shows a toast for success, failure or cancel. A tap before
 * setShareData sends null fields.
 */
package com.prinelio.lib_sharelogin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinelio.base_code.utils.ToastUtil;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

/**
 * The share sheet's row of platforms (JShare's names). It stays greyed out until setCanShare(true);
 * a tap shares the page given by setShareData through JShare and says how it went.
 */
public class ShareLayout extends LinearLayout implements View.OnClickListener, PlatActionListener {

    /**
     * These are unset until setShareData is called; onClick reads all four on every tap.
     */
    private String url;
    private String title;
    private String text;
    private String imageUrl;

    public ShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPlatform("Wechat", "微信好友");
        addPlatform("WechatMoments", "朋友圈");
        setCanShare(false);
    }

    /**
     * Width 0 with weight 1 splits the row equally, so two platforms get half each; the tag holds
     * the platform name that onClick passes to JShare.
     */
    private void addPlatform(String name, String label) {
        TextView button = new TextView(getContext());
        button.setText(label);
        button.setTag(name);
        button.setGravity(Gravity.CENTER);
        int padding = ToastUtil.dp2px(16);
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(this);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * The constructor calls this with false so nothing can be tapped before share data is set;
     * alpha 0.4 greys the disabled buttons and 1 restores them.
     */
    public void setCanShare(boolean canShare) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(canShare);
            getChildAt(i).setAlpha(canShare ? 1f : 0.4f);
        }
    }

    public void setShareData(String url, String title, String text, String imageUrl) {
        this.url = url;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        ShareParams params = new ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        JShareInterface.share((String) v.getTag(), params, this);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        ToastUtil.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        ToastUtil.show("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.show("分享已取消");
    }
}
