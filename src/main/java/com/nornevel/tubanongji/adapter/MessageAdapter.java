/*
 * Binds the message items of a MessageBean into item_message rows showing picture, topic, message
 * text and date. The date is written twice: once into tv_time and once as the label of the bt_time
 * round button.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ImageLoader;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean.MsgBean ,BaseViewHolder> {
    public MessageAdapter(){
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean.MsgBean item) {
        bindMessage(helper,item);
    }
    /**
     * Reassigned from the current row's views on every bindMessage call, so these point only at
     * the most recently bound row.
     */
    private QMUIRoundButton timeButton;
    private ImageView picView;
    private TextView nameView,priceView,payTypeView,timeView;
    /**
     * 绑定消息
     *
     *
     * @param obj 消息数据
     */
    protected void bindMessage(BaseViewHolder helper,MessageBean.DataBean.MsgBean obj) {
        timeButton = helper.getView(R.id.bt_time);
        picView = helper.getView(R.id.iv_pic);
        nameView = helper.getView(R.id.tv_name);
        priceView = helper.getView(R.id.tv_price);
        payTypeView = helper.getView(R.id.tv_fkfs);
        timeView = helper.getView(R.id.tv_time);

        ImageLoader.loadImage(obj.getPic(),picView);
        nameView.setText(obj.getTopic());
        // In this layout, tv_fkfs carries the message body.
        payTypeView.setText(obj.getMsg());
        timeView.setText(obj.getDate());
        timeButton.setText(obj.getDate());
    }
}
