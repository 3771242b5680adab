/*
 * Binds each picture record to a grid cell with an image and a delete button, and draws the final
 * list entry as an "add" cell. Both views are registered for child clicks, so the presenter's
 * listener receives the taps.
 */
package com.nornevel.tubanongji.ui.mypic;

import android.view.View;
import android.widget.ImageView;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyPicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinelio.base_code.utils.ImageLoader;

import java.util.ArrayList;

public class AdapterMyPic extends BaseQuickAdapter<MyPicBean, BaseViewHolder> {

    private ImageView bigImage;
    private ImageView deleteButton;

    @Override
    protected void convert(BaseViewHolder helper, MyPicBean item) {
        fillItem(helper, item);
    }

    public AdapterMyPic(ArrayList<MyPicBean> data) {
        super(R.layout.item_mypic);
    }

    protected void fillItem(BaseViewHolder holder, MyPicBean bean) {
        int mPosition = holder.getAdapterPosition();
        bigImage = holder.getView(R.id.img_big);
        deleteButton = holder.getView(R.id.img_delect);

        holder.addOnClickListener(R.id.img_big);
        holder.addOnClickListener(R.id.img_delect);

        // the last item is the "add" placeholder; at most 9 pictures are shown
        if (mPosition < 9) {
            // The position is compared with the current data size, so the placeholder the activity
            // appends is the entry drawn with the add icon and no delete button.
            if (mPosition == getData().size() - 1) {
                deleteButton.setVisibility(View.GONE);
                bigImage.setImageResource(R.drawable.dealers_add);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
                ImageLoader.load(bean.getPic(), bigImage);
            }
        } else {
            // Cells from index 9 on are blanked, so with nine pictures the placeholder sits at
            // index 9 and the add cell disappears.
            bigImage.setImageResource(R.mipmap.transparent);
            deleteButton.setVisibility(View.GONE);
        }

    }
}
