/*
 * Receives the product detail response and fills the order details screen with it. The loading
 * view is shown on start and hidden on finish. A failed request shows an error view whose reload
 * action calls loadDetail again. On success it stores pids, the joined pidString, the product name
 * and the video file on the activity for the click listeners to read, then fills the text views,
 * banner, web view and dealer list.
 */
package com.nornevel.tubanongji.ui.order;

import android.graphics.Paint;
import android.view.View;

import com.nornevel.tubanongji.bean.OrderBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class OrderDataCallback extends HttpUtil.ResultCallback<OrderBean> {
    final OrderDetailsActivity activity;

    OrderDataCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading("");
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    @Override
    public void onError(okhttp3.Request call, Exception e) {
        ToastUtil.show(e.toString());
        // Passes this callback so the reload listener can reach the activity and repeat the
        // request.
        activity.showError("", new ReloadClickListener(this));
    }

    @Override
    public void onSuccess(OrderBean orderBean) {
        // A missing body or missing data shows the empty view, toasts the server message if there
        // is one, and closes the screen.
        if (orderBean == null || orderBean.getData() == null) {
            activity.showEmpty("");
            if (orderBean != null && orderBean.getMsg() != null) {
                ToastUtil.show(orderBean.getMsg());
            }
            activity.finish();
            return;
        }
        OrderBean.DataBean data = orderBean.getData();
        String linkUrl = data.getUri();
        // The product detail block and its web view are shown only when a detail link exists.
        if (ToastUtil.isEmpty(linkUrl)) {
            activity.productDetailView.setVisibility(View.GONE);
            activity.detailWebView.setVisibility(View.GONE);
        } else {
            activity.productDetailView.setVisibility(View.VISIBLE);
            activity.detailWebView.setVisibility(View.VISIBLE);
            activity.detailWebView.loadUrl(linkUrl);
        }
        activity.pids = data.getPid();
        // Joins the pids with commas and removes the trailing comma, so [3, 7] becomes "3,7". For
        // an empty list, pidString keeps its previous value.
        StringBuffer sb = new StringBuffer(activity.pids.size());
        if (activity.pids.size() > 0) {
            for (int i = 0; i < activity.pids.size(); i++) {
                sb.append(activity.pids.get(i) + ",");
            }
            sb.setLength(sb.length() - 1);
            activity.pidString = sb.toString();
        }

        activity.productName = data.getProductname();
        activity.productNameView.setText(data.getProductname());

        List<String> bannerImgs = data.getAnglepic();

        activity.videoFile = data.getVideo();
        // Hides the video button when there is no video file; VideoPlayClickListener checks the
        // same field.
        if (ToastUtil.isEmpty(activity.videoFile)) {
            activity.videoButton.setVisibility(View.GONE);
        }
        activity.setupBanner(activity.bannerView, (ArrayList) bannerImgs);
        List<String> payTypes = data.getPaytype();
        activity.paymentMethodView.setText(activity.joinWithSeparator(payTypes, ","));
        activity.salesCountView.setText("已售：" + data.getSellcount() + "台");
        List<String> paramTags = data.getParamtag();
        activity.paramView.setText(activity.joinWithSeparator(paramTags, "\n"));
        List<String> featureTags = data.getFeaturetag();
        activity.featureView.setText(activity.joinWithSeparator(featureTags, "\n"));
        activity.costPriceView.setText(data.getCostprice());
        activity.marketPriceView.setText(data.getMarketprice() + "元/台");
        // Draws the market price with a strike-through line and keeps anti-aliasing on.
        activity.marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        activity.shippingFeeView.setText(data.getFreight());
        // Only the exact string "1" counts as approved; any other value shows the failure label.
        if (data.getIssale().equals("1")) {
            activity.onSaleView.setText("审核通过");
        } else {
            activity.onSaleView.setText("审核失败");
        }
        activity.sellAreaView.setText("共" + data.getSellArea() + "个不可直销范围");
        activity.agentView.setText("共" + data.getAgent() + "个代理商");

        List<OrderBean.DataBean.AgentListBean> dealers = data.getAgentList();
        // Replaces the dealer adapter's contents with the agent list from the response.
        activity.dealerAdapter.setNewData(dealers);

        data.getComment();
    }

}
