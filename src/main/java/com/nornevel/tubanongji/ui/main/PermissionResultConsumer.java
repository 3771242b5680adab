/*
 * Handles each storage permission result from RxPermissions: a grant needs no action, and a denial
 * with rationale available shows a refusal toast.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Permission> {

    final MainActivity activity;

    PermissionResultConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            //已经授权
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtil.show("已拒绝权限请求");
        }
    }

}
