/*
 * Renders the user's products from MyProductBean into item_product rows: name, payment type, cost
 * price, state text, agent count, date, units sold and picture, plus a marker shown for grouped
 * products. Only the name view is kept as a field; the other views are locals fetched again on
 * each bind.
 */
package com.nornevel.tubanongji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ImageLoader;

public class ProductAdapter extends BaseQuickAdapter<MyProductBean.DataBean,BaseViewHolder> {
    public ProductAdapter(){
        super(R.layout.item_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProductBean.DataBean item) {
        bindProduct(helper,item);
    }
    private TextView nameView;
    /**
     * 绑定产品
     *
     *
     * @param obj 产品数据
     */
    protected void bindProduct(BaseViewHolder helper,MyProductBean.DataBean obj) {
        nameView = helper.getView(R.id.tv_name);
        TextView priceView = helper.getView(R.id.tv_price);
        TextView payTypeView = helper.getView(R.id.tv_fkfs);
        TextView timeView = helper.getView(R.id.tv_time);
        TextView statusView = helper.getView(R.id.tv_shenhe);
        TextView salesView = helper.getView(R.id.tv_xl);
        TextView agentView = helper.getView(R.id.tv_dls);
        ImageView picView = helper.getView(R.id.iv_pic);
        ImageView groundView = helper.getView(R.id.is_ground);

        nameView.setText(obj.getProductname());
        // Payment type and state are shown as the raw strings from the bean, with no mapping from
        // code to label.
        payTypeView.setText("付款方式："+obj.getPaytype());
        priceView.setText(obj.getCostprice());
        statusView.setText(obj.getState());
        agentView.setText("代理商："+obj.getAgent()+"人");
        timeView.setText(obj.getDate());
        salesView.setText("已售："+obj.getSellcount()+"台");
        ImageLoader.loadImage(obj.getPic(),picView);
        // Isgroup "1" shows the is_ground marker, and "0" hides it with GONE so it takes no space;
        // for other values its visibility is left as it was.
        if(obj.getIsgroup().equals("1")){
            groundView.setVisibility(View.VISIBLE);
        }else if(obj.getIsgroup().equals("0")){
            groundView.setVisibility(View.GONE);
        }
    }
}
