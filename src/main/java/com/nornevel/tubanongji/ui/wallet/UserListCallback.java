/*
 * Handles the account-list request of UserManageActivity and shows a loader while it runs. On
 * success it rebuilds the activity's userList from the response's data object. A non-empty weixin
 * field adds a type 1 entry and a non-empty ali field adds a type 2 entry, so the list holds at
 * most two items. The add-account footer stays visible while fewer than two accounts are bound.
 */
package com.nornevel.tubanongji.ui.wallet;

import android.view.View;

import com.nornevel.tubanongji.bean.UserManageBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UserListCallback extends HttpUtil.ResultCallback<String> {
    final UserManageActivity activity;

    UserListCallback(UserManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }


    @Override
    public void onFinish() {
        activity.hideLoading();
        // The same request is started by pull-to-refresh, so the spinner is stopped here on every
        // outcome.
        activity.refreshLayout.setRefreshing(false);
    }


    @Override
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
        // The error view's reload runs loadAccounts again through UserListReloadListener.
        activity.showError("", new UserListReloadListener(this));
    }

    @Override
    public void onSuccess(String response) {
        if (response == null) {
            activity.showEmpty("");
            return;
        }
        try {
            // Cleared before parsing so a refresh replaces the entries instead of appending
            // duplicates.
            activity.userList.clear();
            JSONObject object = new JSONObject(response);
            // optString gives an empty string for a missing key, so a missing field counts as an
            // unbound account; a missing data object throws and is only logged.
            String weixinAccount = object.getJSONObject("data").optString("weixin");
            String aliAccount = object.getJSONObject("data").optString("ali");
            if (!ToastUtil.isEmpty(weixinAccount)) {
                UserManageBean bean = new UserManageBean();
                bean.setType(1);
                bean.setUser(weixinAccount);
                activity.userList.add(bean);
            }
            if (!ToastUtil.isEmpty(aliAccount)) {
                UserManageBean bean = new UserManageBean();
                bean.setType(2);
                bean.setUser(aliAccount);
                activity.userList.add(bean);
            }
            activity.adapter.setNewData(activity.userList);
            // Example: with only weixin bound the size is 1 and the footer shows; with both bound
            // the size is 2 and the footer is hidden.
            if (activity.userList.size() < 2) {
                activity.footerView.setVisibility(View.VISIBLE);
            } else {
                activity.footerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
