/*
 * Screen that lists the user's pictures in a three-column grid and lets the user add and delete
 * them. initData uses the views found in initView and the presenter created in initPresenter, and
 * loadData starts the first fetch. The presenter's callbacks reach back through MyPicView:
 * reFreshUi replaces the list, addPic inserts uploads, removePic drops a cell, and selectPics
 * opens the inherited picture picker. The picker's result arrives in onPicturesSelected, which
 * sends it to the presenter for upload.
 */
package com.nornevel.tubanongji.ui.mypic;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyPicBean;
import com.nornevel.tubanongji.bean.UpPictrueListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelio.base_code.ui.UploadPicActivity;
import com.prinelio.base_code.utils.ToastUtil;
import com.zrq.divider.Divider;

import java.util.ArrayList;

//我的图片库
@Route(path = "/app/MyPicActivity", extras = 110110)
public class MyPicActivity extends UploadPicActivity implements MyPicView {
    private RecyclerView recyclerView;
    /**
     * Package-private, like refreshLayout, so that MyPicRefreshListener can reach it.
     */
    MyPicPresenter presenter;
    SwipeRefreshLayout refreshLayout;
    private AdapterMyPic picAdapter;

    @Override
    protected Object getLayoutId() {
        return R.layout.layout_recycle;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new MyPicPresenter(this, this);
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    protected String getTitleText() {
        return "照片管理库";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected void onMenuClick() {

    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.fra_net);
    }

    @Override
    protected void initData() {
        // Lays out three cells per row with 5 dp gaps drawn in the app background color.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(Divider.builder().height(ToastUtil.dp2px(5.0F)).color(getResources().getColor(R.color.app_background)).build());
        // The adapter starts empty, and its content arrives through reFreshUi once loadPics
        // returns.
        picAdapter = new AdapterMyPic(new ArrayList<MyPicBean>());
        picAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setAdapter(picAdapter);
        // The presenter handles taps on the image and delete views registered in AdapterMyPic.
        picAdapter.setOnItemChildClickListener(presenter);
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(new MyPicRefreshListener(this));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.loadPics();
    }

    @Override
    public void reFreshUi(ArrayList<MyPicBean> bean) {
        // placeholder item that shows the "add" button
        MyPicBean picBean = new MyPicBean();
        picBean.setSee(false);
        // The blank entry is appended to the server list itself, so it is always last and the
        // adapter draws it as the add cell; an empty result still yields one add cell. The null
        // check covers a response that arrives before initData has built the adapter.
        bean.add(picBean);


        if (picAdapter != null) {
            picAdapter.setNewData(bean);
        }
    }

    @Override
    public void addPic(UpPictrueListBean bean) {
        // Each returned picture is paired with the id at the same index in getPicid, so both lists
        // must be the same length. Inserting at index 0 puts the batch ahead of older pictures in
        // reverse order: uploads [a, b] give b, a, and then the older pictures, with the
        // placeholder still last.
        for (int i = 0; i < bean.getPic().size(); i++) {
            MyPicBean picbean = new MyPicBean();
            picbean.setId(bean.getPicid().get(i));
            picbean.setPic(bean.getPic().get(i));

            picAdapter.addData(0, picbean);
        }

        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void removePic(int position) {
        if (picAdapter != null) {
            // The position is the adapter index captured when the delete was confirmed.
            picAdapter.remove(position);
        }
    }

    @Override
    public void selectPics(int maxCount, int type, boolean isShow) {
        // selectPictures is inherited from UploadPicActivity, and the chosen pictures come back in
        // onPicturesSelected.
        selectPictures(maxCount, type, isShow);
    }

    @Override
    protected void onPicturesSelected(ArrayList<String> paths, ArrayList<String> base64s, int type) {
        // Uploads only when at least one picture came back.
        if (base64s != null) {
            if (base64s.size() >= 1) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < base64s.size(); i++) {
                    buffer.append(base64s.get(i) + ",");
                }
                // Joins the pictures with commas and drops the trailing one: ["a", "b"] becomes
                // "a,b".
                String pics = buffer.substring(0, buffer.length() - 1);
                // The presenter sends the joined string as a single "pic" parameter.
                presenter.uploadPic(pics);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after super.onDestroy, which drops its weak view reference and
        // disposes its subscriptions.
        presenter.release();
    }


}
