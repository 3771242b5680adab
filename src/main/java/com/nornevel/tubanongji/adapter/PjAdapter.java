/*
 * Adapter for evaluation rows built from item_pj with generic BaseBean items. Each bind looks up
 * the row's avatar, real-name, count and evaluation views into fields that the next bind
 * overwrites.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.widget.CircleImageView;

public class PjAdapter extends BaseQuickAdapter<BaseBean,BaseViewHolder> {
    public PjAdapter(){
        super(R.layout.item_pj);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBean item) {
        bindEvaluation(helper,item);
    }
    private CircleImageView avatarView;
    private TextView nameView,numView,evaluateView;
    /**
     * 查找评价条目的视图
     *
     *
     * @param obj 评价数据
     */
    protected void bindEvaluation(BaseViewHolder helper,BaseBean obj) {
        avatarView = helper.getView(R.id.iv_pic);
        nameView = helper.getView(R.id.tv_realname);
        numView = helper.getView(R.id.tv_num);
        evaluateView = helper.getView(R.id.tv_evaluate);

    }
}
