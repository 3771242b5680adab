/*
 * Fills the order state screen from the order view response: name, prices, payment method, counts,
 * banner pictures and tag lists go into the activity's views. It then sets the main button's label
 * and visibility, and whether the shipping sections show, through status checks run in a fixed
 * order. A later check that matches overrides what an earlier one set. An error shows an error
 * view whose reload fetches the order again, and missing data shows the empty view.
 */
package com.nornevel.tubanongji.ui.order;

import android.view.View;

import com.nornevel.tubanongji.bean.OrderViewBean;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class OrderViewCallback extends HttpUtil.ResultCallback<OrderViewBean> {
    final StateOrderActivity activity;

    OrderViewCallback(StateOrderActivity activity) {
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
        activity.showError("",new OrderViewReloadListener(this));
    }

    @Override
    public void onSuccess(OrderViewBean bean) {
        if(bean.getData() == null){
            activity.showEmpty("");
            return;
        }
        OrderViewBean.DataBean dataBean = bean.getData();
        activity.goodsNameView.setText(dataBean.getGoods_name());
        activity.costPriceView.setText(dataBean.getCostprice());
        activity.webPriceView.setText(dataBean.getWebprice());
        // Paytype "1" shows 全款 (full payment); any other value shows 分期付 (instalments).
        if (dataBean.getPaytype().equals("1")) {
            activity.paymentMethodView.setText("全款");
        } else {
            activity.paymentMethodView.setText("分期付");
        }
        activity.countView.setText("数量：" + dataBean.getGoods_count() + "台");
        activity.soldCountView.setText("已售：" + dataBean.getSellcount() + "台");
        List<String> pics = dataBean.getAnglepic();
        // The picture list is cast to ArrayList, so the bean must return an ArrayList or the cast
        // throws.
        activity.setupBanner(activity.bannerView, (ArrayList<String>) pics);

        List<String> paramTags = dataBean.getParamtag();
        // Both tag lists are joined with a newline separator, so each tag gets its own line.
        activity.paramView.setText(activity.joinWithSeparator(paramTags, "\n"));
        List<String> featureTags = dataBean.getFeaturetag();
        activity.featureView.setText(activity.joinWithSeparator(featureTags, "\n"));

        // Pay state 2 or 3 is the base case: the button reads 确认发货, which the delivery click
        // listener turns into navigation to the logistics screen.
        if (dataBean.getPay_state().equals("2") ||
                dataBean.getPay_state().equals("3")) {
            activity.submitButton.setVisibility(View.VISIBLE);
            activity.submitButton.setText("确认发货");
            activity.shippedLayout.setVisibility(View.VISIBLE);
            activity.contentLayout.setVisibility(View.VISIBLE);
        } else {
            activity.submitButton.setVisibility(View.GONE);
            activity.shippedLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.GONE);
        }

        // Order state 2 hides the button and relabels it 确认收货; a later check can show it again
        // with that label.
        if (dataBean.getOrder_state().equals("2")) {
            activity.submitButton.setVisibility(View.GONE);
            activity.submitButton.setText("确认收货");
        }
        // Cs_statue 2 hides the button and both shipping sections, whatever pay state set.
        if (dataBean.getCs_statue().equals("2")) {
            activity.submitButton.setVisibility(View.GONE);
            activity.shippedLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.GONE);
        }
        // Th_status 4 overrides every check above. For example, pay state 2 with cs_statue 2 and
        // th_status 4 ends with a visible 确认收货 button and hidden shipping sections.
        if (dataBean.getTh_status().equals("4")) {
            activity.submitButton.setVisibility(View.VISIBLE);
            activity.submitButton.setText("确认收货");
            activity.shippedLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.GONE);
        }
        // Isend 1 runs last, so it hides the button and both sections whatever the earlier checks
        // set.
        if (dataBean.getIsend().equals("1")) {
            activity.submitButton.setVisibility(View.GONE);
            activity.shippedLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.GONE);
        }
    }
}
