/*
 * Fills each row of an agent-application list (item_agent) with the applicant, contact, product,
 * price, units sold, date and agent count of a MyApplyBean.DataBean. The library calls convert for
 * every row it binds, and convert hands off to bindApply. bindApply looks up the row's views,
 * writes the text, and then chooses the status wording and which of the two buttons show from the
 * status code. The two buttons are registered as child clicks, so the adapter's item-child click
 * listener, set by the host, receives their taps along with the row position.
 */
package com.nornevel.tubanongji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyApplyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AgentAdapter extends BaseQuickAdapter<MyApplyBean.DataBean,BaseViewHolder> {
    public AgentAdapter(){
        super(R.layout.item_agent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplyBean.DataBean item) {
        bindApply(helper,item);
    }

    /**
     * These fields hold the views of whichever row was bound last; every bindApply call reassigns
     * all of them before use, so no view reference carries over between rows.
     */
    private TextView applicantView,phoneView,addressView;
    private ImageView picView;
    private TextView nameView,statusView;
    private LinearLayout contentLayout;
    private TextView priceView,salesView,payTypeView,timeView,agentView,remarkView;
    private QMUIRoundButton rejectButton,approveButton;
    private LinearLayout statusLayout;

    protected void bindApply(BaseViewHolder helper,MyApplyBean.DataBean obj){
        applicantView = helper.getView(R.id.tv_sqr);
        phoneView = helper.getView(R.id.tv_phone);
        addressView = helper.getView(R.id.tv_address);
        picView = helper.getView(R.id.iv_pic);
        nameView = helper.getView(R.id.tv_name);
        statusView = helper.getView(R.id.tv_shenhe);
        contentLayout = helper.getView(R.id.linearLayout);
        priceView = helper.getView(R.id.tv_price);
        salesView = helper.getView(R.id.tv_xl);
        payTypeView = helper.getView(R.id.tv_fkfs);
        timeView = helper.getView(R.id.tv_time);
        agentView = helper.getView(R.id.tv_dls);
        rejectButton= helper.getView(R.id.tv_no);
        approveButton = helper.getView(R.id.tv_ok);
        statusLayout = helper.getView(R.id.ll_s);
        remarkView = helper.getView(R.id.tv_remark);

        applicantView.setText("申请人："+obj.getRealname());
        phoneView.setText("联系电话："+obj.getPhone());
        addressView.setText("申请代理地址："+obj.getAddress());
        ImageLoader.loadImage(obj.getPic(),picView);
        nameView.setText(obj.getProductname());
        priceView.setText(obj.getWebprice());
        salesView.setText("已售："+obj.getSellcount()+"台");
        timeView.setText(obj.getDate());
        // Status "0" is pending, so both buttons show and approve reads as agree. "1" is approved,
        // so only approve shows, relabelled to cancel the agency. Any other value is treated as
        // rejected: both buttons are hidden and the remark is shown. getStatus must not be null,
        // because equals is called on it.
        if(obj.getStatus().equals("0")){
            statusView.setText("待审核");
            remarkView.setVisibility(View.GONE);
            approveButton.setText("同意");
            approveButton.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.VISIBLE);
        }else if(obj.getStatus().equals("1")){
            statusView.setText("审核成功");
            remarkView.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            approveButton.setText("取消代理");
            approveButton.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.GONE);
        }else{
            statusView.setText("审核失败");
            remarkView.setText("失败原因"+obj.getRemark());
            remarkView.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.GONE);
            approveButton.setVisibility(View.GONE);
        }
        agentView.setText("代理商："+obj.getAgent()+"人");

        // Pay type "1" means full payment; every other value is shown as instalments.
        if(obj.getPt().equals("1")){
            payTypeView.setText("付款方式：全款");
        }else{
            payTypeView.setText("付款方式：分期付");
        }

        // Registers tv_no and tv_ok as child views so a tap reaches the item-child click listener,
        // where the host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_no);
        helper.addOnClickListener(R.id.tv_ok);
    }
}
