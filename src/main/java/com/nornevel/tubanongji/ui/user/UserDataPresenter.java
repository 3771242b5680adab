/*
 * Carries out the profile screen's requests and dialogs for a UserDataView. Each server call
 * builds a form map keyed by the stored user's uid and passes it to HttpUtil.request with a
 * callback class. That callback holds this presenter and reaches back through its view and
 * userStorage fields. modifyUser sends one field change per request as modField and modVal, and
 * uploadAvatar uses the same endpoint with modField userface. release is meant to be called when
 * the view is destroyed.
 */
package com.nornevel.tubanongji.ui.user;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserStorage;
import com.prinelio.base_code.http.HttpUtil;
import com.prinelio.base_code.utils.ScreenUtil;
import com.prinelio.base_code.utils.ToastUtil;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.prinelio.base_code.widget.dialogfragment.DialogHelper;
import com.prinelio.base_code.widget.pickerselect.PickerDialog;
import com.prinelio.base_code.widget.pickerselect.TimePicker;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataPresenter {

    /**
     * Last pick from a type 0 option list, set by OptionPicker.
     */
    String selectedValue;
    /**
     * Sex text last confirmed in OptionPicker, such as 男, which is then passed to modifyUser.
     */
    String selectedSex;
    /**
     * Subscriptions disposed in release; no method of this class adds to the list.
     */
    protected List<Disposable> disposables = new ArrayList<>();
    /**
     * View reached by every callback class through this field.
     */
    UserDataView view;
    UserStorage userStorage;
    private WeakReference<UserDataView> viewRef;
    private Context context;

    public UserDataPresenter(Context context, UserDataView view) {
        this.view = view;
        this.context = context;
        viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
        // The storage object is fetched once; getUid and getUser are read from it each time a
        // request or callback runs.
        userStorage = AppContext.getInstance().getUserStorage();
    }

    public void showOptionPicker(int type, String currentItem, List<String> datas) {

        // type 3 picks the birthday with a date picker instead of the option list
        if (type == 3) {

            // The chosen date reaches BirthdayPickResult, which calls modifyUser(3, date).
            new TimePicker(context).showPicker(true, new BirthdayPickResult(this));
            return;
        }


        // A null or empty list opens nothing.
        if (datas == null || datas.size() < 1) {
            return;
        }

        PickerDialog dialog = new OptionPicker(this, context, datas, type);
        // A preselection is applied only when currentItem is non-empty. SexClickListener passes an
        // empty string, so the list opens at its default item.
        if (!ToastUtil.isEmpty(currentItem))
            dialog.setCurrentItem(currentItem);
        dialog.show();
    }

    public void showEditDialog(final TextView textView, final String initialText, FragmentManager manager) {

        // Shows the edit dialog anchored with Gravity.BOTTOM; NicknameDialogBinder fills it once
        // its view is bound.
        CustomDialog dialog = DialogHelper.showDialog(manager, "1", R.layout.dialog_edtask, Gravity.BOTTOM, 0, ScreenUtil.getScreenWidth(context), 0, 0.5f, false);
        dialog.setOnBindViewListener(new NicknameDialogBinder(this, initialText, textView, dialog));

    }

    /**
     * Sends one field change per request. Type 1 sends sex, where 男 becomes 1 and any other text
     * becomes 2; for example, modifyUser(1, "女") sends modField=sex and modVal=2. Type 3 sends
     * birthday as given, and every other type, such as 2, sends nickname.
     */
    public void modifyUser(final int type, final String value) {
        Map<String, String> map = new HashMap<>();
        // Appending the uid to an empty string turns it into the string value the map needs.
        map.put("userid", userStorage.getUid() + "");
        if (type == 1) {
            map.put("modField", "sex");
            // value must be non-null for type 1, since equals is called on it.
            if (value.equals("男")) {
                map.put("modVal", "1");
            } else
                map.put("modVal", "2");
        } else if (type == 3) {
            map.put("modField", "birthday");
            map.put("modVal", value);
        } else {
            map.put("modField", "nickname");
            map.put("modVal", value);
        }


        HttpUtil.request("http://tv.api.example/Api/User/modUser", map, context, new ModifyUserCallback(this, type, value));
    }


    /**
     * Requests the full profile; UserInfoCallback passes it to reFreshUi or shows an error view
     * with a reload option.
     */
    public void loadUserInfo() {


        Map<String, String> map = new HashMap<>();
        map.put("userid", userStorage.getUid() + "");
        HttpUtil.request("http://tv.api.example/Api/User/UserInfo", map, context, new UserInfoCallback(this));

    }


    /**
     * Uploads the avatar as base64 through the modUser endpoint. picpath and imageView are only
     * used to show the picture once the server accepts it.
     */
    public void uploadAvatar(String base64, final String picpath, final ImageView imageView) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userStorage.getUid() + "");
        map.put("modField", "userface");
        map.put("modVal", base64);
        HttpUtil.request("http://tv.api.example/Api/User/modUser", map, context, new AvatarUploadCallback(this, picpath, imageView));
    }

    public void release() {
        // Null and already disposed entries are skipped.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        // Nulling viewRef after clearing it makes a second release call skip this block.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
