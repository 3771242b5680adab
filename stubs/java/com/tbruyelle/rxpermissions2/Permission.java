/*
 * Stand-in for RxPermissions 0.9 (not served for the support library): the answer for one
 * permission.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
