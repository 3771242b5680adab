/*
 * Shows each payment record of an AmountBean as a bill row (item_bill) with its name, date and
 * amount, tinting the amount when the record carries a colour string.
 */
package com.nornevel.tubanongji.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.AmountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ToastUtil;

public class BillAdapter extends BaseQuickAdapter<AmountBean.DataBean.PayRecordBean,BaseViewHolder> {
    public BillAdapter(){
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountBean.DataBean.PayRecordBean item) {
        bindRecord(helper,item);
    }
    private TextView nameView,timeView,moneyView;
    /**
     * 绑定账单记录
     *
     *
     * @param obj 账单记录
     */
    protected void bindRecord(BaseViewHolder helper,AmountBean.DataBean.PayRecordBean obj) {
        nameView = helper.getView(R.id.tv_name);
        timeView = helper.getView(R.id.tv_time);
        moneyView = helper.getView(R.id.tv_money);
        nameView.setText(obj.getName());
        timeView.setText(obj.getDate());
        moneyView.setText(obj.getPrice());
        // The tint is applied only when getColor is non-empty. Color.parseColor accepts forms such
        // as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for text it cannot
        // parse.
        if(!ToastUtil.isEmpty(obj.getColor())){
            moneyView.setTextColor(Color.parseColor(obj.getColor()));
        }
    }
}
