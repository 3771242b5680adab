/*
 * Handles the confirm button of the delete dialog: it closes the dialog, then asks the presenter
 * to delete the picture, passing the id as a string and the position captured when the dialog
 * opened.
 */
package com.nornevel.tubanongji.ui.mypic;

import android.content.DialogInterface;

import com.nornevel.tubanongji.bean.MyPicBean;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final MyPicPresenter presenter;
    final int position;
    final MyPicBean bean;

    ConfirmDeleteListener(MyPicPresenter myPicPresenter, int position, MyPicBean myPicBean) {
        this.presenter = myPicPresenter;
        this.position = position;
        this.bean = myPicBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.deletePic(position, bean.getId() + "");
    }
}
