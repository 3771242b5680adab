/*
 * Swaps a state view in beside the target view. The first show inflates it once, inserts it after
 * the target with the same layout params and hides the target; later calls only change its
 * progress, text and retry button. hideLoading removes it and shows the target again. Without a
 * usable target, a progress dialog and toasts take its place.
 */
package com.prinelio.base_code.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelio.base_code.R;
import com.prinelio.base_code.utils.ToastUtil;

/**
 * Shows loading, empty and error states in place of a screen's content view, with a retry button
 * on error. With no content view, loading is a progress dialog and the other states a toast.
 */
public class LoadingHelperView {

    /** Called when the user asks to load again after an error. */
    public interface OnClickReLoadListener {
        void onClickReLoading();
    }

    private final Context context;
    private final View target;
    private View stateView;
    private ProgressDialog dialog;

    public LoadingHelperView(Context context, View target) {
        this.context = context;
        // A target without a ViewGroup parent cannot be swapped, so it is treated as absent and
        // the dialog and toast fallback is used.
        this.target = target != null && target.getParent() instanceof ViewGroup ? target : null;
    }

    public void showLoading(String msg) {
        if (target == null) {
            // Reuses a dialog that is already showing instead of stacking another.
            if (dialog == null || !dialog.isShowing()) {
                dialog = ProgressDialog.show(context, null, ToastUtil.isEmpty(msg) ? "加载中..." : msg);
            }
            return;
        }
        show(ToastUtil.isEmpty(msg) ? "加载中..." : msg, true, null);
    }

    public void showEmpty(String msg) {
        if (target == null) {
            // An empty message shows no toast at all, since ToastUtil.show skips null.
            ToastUtil.show(ToastUtil.isEmpty(msg) ? null : msg);
            return;
        }
        show(ToastUtil.isEmpty(msg) ? "暂无数据" : msg, false, null);
    }

    public void showError(String msg, OnClickReLoadListener listener) {
        if (target == null) {
            ToastUtil.show(ToastUtil.isEmpty(msg) ? null : msg);
            return;
        }
        show(ToastUtil.isEmpty(msg) ? "加载失败" : msg, false, listener);
    }

    /** Puts the content back. */
    public void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
        if (stateView != null) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
            stateView = null;
            target.setVisibility(View.VISIBLE);
        }
    }

    private void show(String text, boolean loading, OnClickReLoadListener listener) {
        if (stateView == null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            stateView = LayoutInflater.from(context).inflate(R.layout.loading_help_view, parent, false);
            // Index plus one places the state view right after the target, and reusing its layout
            // params gives it the same slot in the parent.
            parent.addView(stateView, parent.indexOfChild(target) + 1, target.getLayoutParams());
            target.setVisibility(View.GONE);
        }
        stateView.findViewById(R.id.loading_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((TextView) stateView.findViewById(R.id.loading_text)).setText(text);
        View retry = stateView.findViewById(R.id.loading_retry);
        retry.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        // Cleared when there is no listener, so a retry set by an earlier error cannot fire later.
        retry.setOnClickListener(listener == null ? null : v -> listener.onClickReLoading());
    }
}
