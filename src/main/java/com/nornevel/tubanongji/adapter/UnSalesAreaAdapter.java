/*
 * Lists districts as toggle radio buttons in item_unsalesarea and checks each one whose id appears
 * in a comma-separated selection set by the host. An enable mode of 0 disables the buttons for
 * read-only display. Taps reach the host through the library's item-child click listener.
 */
package com.nornevel.tubanongji.adapter;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.DistrictBean;
import com.nornevel.tubanongji.view.ToggleRadioButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UnSalesAreaAdapter extends BaseQuickAdapter<DistrictBean.DataBean,BaseViewHolder> {
    private String[] selectedIds;

    public UnSalesAreaAdapter(){
        super(R.layout.item_unsalesarea);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictBean.DataBean item) {
        bindDistrict(helper,item);
    }

    /**
     * Must be called before the first bind, because bindDistrict loops over this array. For
     * example, "3,7,12" becomes {"3","7","12"}; ids are then matched as exact strings, with no
     * trimming.
     */
    public void setSelectedIds(String selectedIds) {
        this.selectedIds = selectedIds.split(",");
    }

    /**
     * 0 不可用 1 可用
     */
    private int enableMode=1;

    private ToggleRadioButton radioButton;

    /**
     * 设置可用模式
     * @param mode mode 0 不可用 1 可用
     */
    public void setEnableMode(int mode){
        this.enableMode=mode;
    }
    /**
     * 绑定行政区
     *
     * @param region 行政区
     */
    protected void bindDistrict(BaseViewHolder helper, DistrictBean.DataBean region) {
        radioButton = helper.getView(R.id.rb_area);
        // Registers rb_area as a child view so the host receives its taps through the item-child
        // click listener.
        helper.addOnClickListener(R.id.rb_area);
        radioButton.setText(region.getTopic());
        if(enableMode==0){
            radioButton.setEnabled(false);
        }
        // Unchecked unless its id is selected, so a reused row drops the region it showed before.
        radioButton.setChecked(false);
        // Compares every selected id with the region id; one match is enough to leave the button
        // checked.
        for(int i=0;i<selectedIds.length;i++){
            if(selectedIds[i].equals(region.getId())){
                radioButton.setChecked(true);
            }
        }

    }
}
