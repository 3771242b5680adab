/*
 * Stand-in for Banner 1.4 (com.youth.banner, not served for the support library): told which
 * picture was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
