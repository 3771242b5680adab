/*
 * Option list dialog whose confirmation first writes the chosen text to the view through
 * getSelect. For type 1 (sex) it then records the choice and sends it to the server; for type 0 it
 * only stores the choice in selectedValue.
 */
package com.nornevel.tubanongji.ui.user;

import android.content.Context;

import com.prinelio.base_code.widget.pickerselect.PickerDialog;

import java.util.List;

class OptionPicker extends PickerDialog {
    final UserDataPresenter presenter;
    final int pickerType;

    OptionPicker(UserDataPresenter presenter, Context context, List options, int type) {
        super(context, options);
        this.presenter = presenter;
        this.pickerType = type;
    }

    public void onConfirm(String result) {
        presenter.view.getSelect(pickerType, result);

        switch (pickerType) {
            case 1:
                presenter.selectedSex = result;
                presenter.modifyUser(1, presenter.selectedSex);
                break;
            case 0:
                presenter.selectedValue = result;
                break;
        }
    }
}
