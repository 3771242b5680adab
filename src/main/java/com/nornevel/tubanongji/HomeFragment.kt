/*
 * A routed fragment that gives LazyFragment only a layout resource. Its argument, view, data and
 * listener hooks are all empty, and it returns null as the loading target view.
 */
package com.nornevel.tubanongji

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinelio.base_code.base.ui.LazyFragment

@Route(path = "/home/HomeFragment")
class HomeFragment : LazyFragment() {
    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Any {
        return R.layout.loading_help_view
    }

    override fun readArguments() {
    }

    override fun initView(view: View) {
    }

    override fun initData() {

    }


    @SuppressLint("ResourceAsColor")
    override fun initListener() {

    }

    /**
     * Returning null means no view of this fragment is handed to the base class for loading
     * display.
     */
    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
