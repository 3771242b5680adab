/*
 * Receives the date chosen in the birthday TimePicker and sends it to the server as a type 3
 * (birthday) change.
 */
package com.nornevel.tubanongji.ui.user;

import com.prinelio.base_code.widget.pickerselect.TimePicker;

class BirthdayPickResult implements TimePicker.Result {
    final UserDataPresenter presenter;

    BirthdayPickResult(UserDataPresenter presenter) {
        this.presenter = presenter;
    }

    public void getResult(String time) {
        presenter.modifyUser(3, time);
    }
}
