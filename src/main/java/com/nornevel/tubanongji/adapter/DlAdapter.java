/*
 * Binds the agent entries of an OrderBean into item_dl rows showing avatar, real name and the
 * number of products each agent handles, and reports taps on each row's tv_img view to one outside
 * listener. bindAgent gives each row a fresh DlItemClickListener that holds this adapter and that
 * row's bean. That listener reads the adapter's listener field only when tapped, so a listener set
 * after binding still receives taps.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.widget.CircleImageView;

public class DlAdapter extends BaseQuickAdapter<OrderBean.DataBean.AgentListBean,BaseViewHolder> {
    public DlAdapter(){
        super(R.layout.item_dl);
    }
    /**
     * Package-private so DlItemClickListener, in the same package, can read it; while it is null,
     * taps are ignored.
     */
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.AgentListBean item) {
        bindAgent(helper,item);
    }
    private CircleImageView avatarView;
    private TextView realNameView,numView;
    private ImageView actionView;
    /**
     * 绑定代理商
     *
     *
     * @param obj 代理商数据
     */
    protected void bindAgent(BaseViewHolder helper,OrderBean.DataBean.AgentListBean obj) {
        avatarView = helper.getView(R.id.iv_pic);
        realNameView = helper.getView(R.id.tv_realname);
        numView = helper.getView(R.id.tv_num);
        actionView = helper.getView(R.id.tv_img);
        ImageLoader.loadImage(obj.getUserface(),avatarView);
        realNameView.setText(obj.getRealname());
        numView.setText("已代理"+obj.getNum()+"个产品");

        // A new click listener on each bind replaces the one left from the row's previous item, so
        // a reused row reports its current bean.
        actionView.setOnClickListener(new DlItemClickListener(this,obj));
    }

    public interface OnItemClickListener{
        /**
         * 代理商点击事件
         * @param bean 数据
         */
        void onItemClick(OrderBean.DataBean.AgentListBean bean);
    }

}
