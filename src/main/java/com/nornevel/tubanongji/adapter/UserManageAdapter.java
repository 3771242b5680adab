/*
 * Shows linked accounts in item_usermanage rows, choosing the icon, title and name line from each
 * account's numeric type.
 */
package com.nornevel.tubanongji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.UserManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserManageAdapter extends BaseQuickAdapter<UserManageBean,BaseViewHolder> {
    public UserManageAdapter(){
        super(R.layout.item_usermanage);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManageBean item) {
                bindUser(helper,item);
    }
    private ImageView iconView;
    private TextView titleView,nameView;
    /**
     * 绑定账号
     *
     *
     * @param obj 账号数据，类型 1 微信 2 支付宝
     */
    protected void bindUser(BaseViewHolder helper,UserManageBean obj) {
        iconView = helper.getView(R.id.iv_icon);
        titleView = helper.getView(R.id.tv_name);
        nameView = helper.getView(R.id.tv_nickname);
        // Type 1 uses wx_icon with a 昵称 prefix before the user, and type 2 uses zfb_icon with the
        // bare user value. Any other type writes nothing, so the row's views keep whatever they
        // showed before.
        if(obj.getType()==1){
            iconView.setImageResource(R.mipmap.wx_icon);
            titleView.setText("微信");
            nameView.setText("昵称："+obj.getUser());
        }else if(obj.getType()==2){
            iconView.setImageResource(R.mipmap.zfb_icon);
            titleView.setText("支付宝");
            nameView.setText(""+obj.getUser());
        }
    }
}
