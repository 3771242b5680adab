/*
 * Reacts to a tap on the toggle inside a district cell. It adds or removes that district's id in
 * the activity's selection list, then pushes the whole list to the adapter as one comma-joined
 * string.
 */
package com.nornevel.tubanongji.ui.order;

import android.text.TextUtils;
import android.view.View;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.DistrictBean;
import com.nornevel.tubanongji.view.ToggleRadioButton;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Keeps selectedIds, and the adapter's copy of them, in step with the toggle button inside each
 * district cell.
 */
class DistrictItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UnSalesAreaActivity activity;

    DistrictItemChildClickListener(UnSalesAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //通过position 可以直接从数据源中拿到对应的数据
        DistrictBean.DataBean dataBean = (DistrictBean.DataBean) adapter.getData().get(position);
        //通过 View 可以很方便的就可以对单个布局item进行我们所需要的操作
        ToggleRadioButton toggleButton = (ToggleRadioButton) view.findViewById(R.id.rb_area);
        // Only the rb_area child is handled; a click on any other registered child id falls
        // through with no effect.
        switch (view.getId()) {
            case R.id.rb_area:
                boolean isChecked = toggleButton.isChecked();
                // Checked adds the id, even if it is already in the list; unchecked walks the list
                // and removes entries equal to the id.
                if (isChecked) {
                    activity.selectedIds.add(dataBean.getId());
                } else {
                    for (int i = 0; i < activity.selectedIds.size(); i++) {
                        if(activity.selectedIds.get(i).equals(dataBean.getId())){
                            activity.selectedIds.remove(i);
                        }
                    }
                }
                // The joined string is rebuilt on each tap, e.g. ids 3 and 7 become "3,7" and an
                // empty list becomes an empty string.
                activity.adapter.setSelectedIds(TextUtils.join(",", activity.selectedIds));
                break;
        }
    }
}
