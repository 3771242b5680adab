/*
 * Shows orders from MyOrderBean in item_order rows: buyer avatar and name, order state text, goods
 * picture and name, cost price, quantity in units, order time and payment type. convert hands
 * every row to bindOrder, which fetches the views, loads both images through ImageLoader and then
 * writes the text fields.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.widget.CircleImageView;

public class OrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean,BaseViewHolder> {
    public OrderAdapter(){
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        bindOrder(helper,item);
    }
    /**
     * Reassigned from the row being bound on every bindOrder call, these refer only to the most
     * recently bound row.
     */
    private CircleImageView avatarView;
    private TextView userView,statusView,nameView,priceView,countView,payTypeView,timeView;
    private ImageView picView;
    /**
     * 绑定订单
     *
     *
     * @param obj 订单数据
     */
    protected void bindOrder(BaseViewHolder helper,MyOrderBean.DataBean obj) {
        avatarView = helper.getView(R.id.iv_userpic);
        userView = helper.getView(R.id.tv_username);
        statusView = helper.getView(R.id.tv_zt);
        picView = helper.getView(R.id.iv_pic);
        nameView = helper.getView(R.id.tv_name);
        priceView = helper.getView(R.id.tv_price);
        countView = helper.getView(R.id.tv_count);
        payTypeView = helper.getView(R.id.tv_fkfs);
        timeView = helper.getView(R.id.tv_time);

        ImageLoader.loadImage(obj.getUserface(),avatarView);
        ImageLoader.loadImage(obj.getPic(),picView);
        userView.setText(obj.getUser());
        statusView.setText(obj.getStateText());
        nameView.setText(obj.getGoods_name());
        priceView.setText(obj.getCostprice());
        countView.setText("数量："+obj.getGoods_count()+"台");
        timeView.setText(obj.getOrder_time());
        // Pay type "1" is full payment and "2" is instalments; for any other value this method
        // writes nothing to tv_fkfs. getPaytype must be non-null, because equals is called on it.
        if(obj.getPaytype().equals("1")){
            payTypeView.setText("付款方式：全款");
        }else if(obj.getPaytype().equals("2")){
            payTypeView.setText("付款方式：分期付");
        }
    }
}
