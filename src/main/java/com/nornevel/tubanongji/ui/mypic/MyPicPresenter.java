/*
 * Sits between the picture screen and the server: loadPics, deletePic and uploadPic each send the
 * stored user id plus their own parameters through HttpUtil, and the matching callback class
 * reports back through the view field. It is also the adapter's child-click listener, which turns
 * a tap into a picture selection, an image viewer launch or a delete confirmation. release should
 * run when the screen is destroyed; it disposes the entries in disposables and clears the weak
 * view reference.
 */
package com.nornevel.tubanongji.ui.mypic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.MyPicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.ui.picviewpage.ImagesActivity;
import com.prinelio.base_code.utils.DialogUtil;
import com.prinelio.base_code.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPicPresenter implements BaseQuickAdapter.OnItemChildClickListener {

    protected List<Disposable> disposables = new ArrayList<>();
    /**
     * The callback classes read this strong reference; release clears only the weak one below.
     */
    MyPicView view;
    private Context context;
    private WeakReference<MyPicView> viewRef;
    private UserStorage userStorage;

    public MyPicPresenter(Context context, MyPicView view) {
        this.view = view;
        this.context = context;
        viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
        userStorage = AppContext.getInstance().getUserStorage();
    }

    public void loadPics() {
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the id into text, because params holds only strings.
        params.put("userid", userStorage.getUid() + "");
        HttpUtil.request("http://app.example/Api/User/myPictrue",
                params, context, new MyPicListCallback(this));
    }

    /**
     * ConfirmDeleteListener calls this after the user agrees, and the position travels to
     * DeletePicCallback so the same cell is removed on success.
     */
    final void deletePic(final int position, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", userStorage.getUid() + "");
        params.put("id", id + "");
        HttpUtil.request("http://app.example/Api/User/delPictrue",
                params, context, new DeletePicCallback(this, position));
    }

    public void uploadPic(String pics) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userStorage.getUid() + "");
        // pics is the comma-joined list that onPicturesSelected builds.
        params.put("pic", pics);

        HttpUtil.request("http://app.example/Api/User/addPhoto", params, context, new AddPicCallback(this));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding an ArrayList of MyPicBean, as the activity
        // supplies.
        ArrayList<MyPicBean> imageList = (ArrayList<MyPicBean>) adapter.getData();

        MyPicBean mPic = (MyPicBean) adapter.getData().get(position);
        if (view.getId() == R.id.img_big) {
            // An empty picture field marks the placeholder cell that reFreshUi appends.
            if (ToastUtil.isEmpty(mPic.getPic())) {
                // the "add" placeholder: pick as many pictures as still fit into 9
                int count = adapter.getData().size();
                // count includes the placeholder. With 3 pictures, count is 4 and up to 9 - 4 + 1
                // = 6 more may be chosen, reaching 9. With 9 pictures, count is 10 and the tap is
                // ignored.
                if (count > 9) {
                    return;
                } else {
                    this.view.selectPics(9 - count + 1, 1, false);
                }

            } else {
                //查看大图
                ArrayList<String> urls = new ArrayList<>();
                // Stops before the last entry, which is the placeholder, and skips empty fields,
                // so urls holds only real pictures. cur_position is the tapped index, which
                // matches the picture's place in urls while every earlier entry has a picture.
                for (int i = 0; i < imageList.size() - 1; i++) {
                    if (!ToastUtil.isEmpty(imageList.get(i).getPic())) {
                        urls.add(imageList.get(i).getPic());
                    }
                }
                Intent intent = new Intent(context, ImagesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_attr", urls);
                bundle.putInt("cur_position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }


        } else if (view.getId() == R.id.img_delect) {
            // Deletion waits for the dialog's confirm button; ConfirmDeleteListener captures the
            // position and the record now.
            DialogUtil.showConfirmDialog(context, "提示", "是否删除图片?", "确定", new ConfirmDeleteListener(this, position, mPic));
        }

    }

    public void release() {
        // Disposes only entries that are non-null and not yet disposed. Afterwards viewRef is
        // null, so a second call skips the clearing step.
        for (Disposable disposable : disposables) {
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
