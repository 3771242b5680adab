/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday, sex and phone.
 * initData creates the UserDataPresenter and loadData asks it for the profile, so initData must
 * have run before loadData. The presenter's callbacks fill the rows through reFreshUi and echo
 * each accepted edit through getSelect. Each row tap goes to a small listener class that opens a
 * picker, an edit dialog, picture selection or the phone screen. A changed phone number comes back
 * as a PhoneEventBean handled on the main thread.
 */
package com.nornevel.tubanongji.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.PhoneEventBean;
import com.nornevel.tubanongji.bean.UpDataEvent;
import com.nornevel.tubanongji.bean.UserInfo;
import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.ui.UploadPicActivity;
import com.prinelio.base_code.utils.ImageLoader;
import com.prinelio.base_code.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/UserDataActivity",extras = 110110)
public class UserDataActivity extends UploadPicActivity implements UserDataView {

    UserDataPresenter presenter;
    /**
     * Option texts read from resources in initData and handed to the pickers by the row click
     * listeners.
     */
    List<String> sexOptions;

    /**
     * Filled from the height_list array and passed only by BirthDateClickListener, whose type 3
     * path does not read it.
     */
    List<String> heightOptions;

    private LinearLayout avatarRow;
    private CircleImageView avatarView;
    private TextView userIdView;
    private LinearLayout userIdRow;
    TextView usernameView;
    private LinearLayout usernameRow;
    private TextView birthDateView;
    private LinearLayout birthDateRow;
    private TextView sexView;
    private LinearLayout sexRow;
    private TextView phoneView;
    private LinearLayout phoneRow;
    private String avatarPath;
    /**
     * Base64 text of the last picked avatar, sent as modVal by uploadAvatar; it stays empty until
     * a picture is chosen.
     */
    private String avatarBase64 = "";

    @Override
    protected void onPicturesSelected(ArrayList<String> imagePaths, ArrayList<String> imageBase64s, int type) {
        // An empty selection returns without uploading. Otherwise only the first picture is used,
        // and imageBase64s must hold an entry at the same index as its path.
        if (imagePaths.size() < 1) {
            return;
        }
        avatarPath = imagePaths.get(0);
        avatarBase64 = imageBase64s.get(0);
        presenter.uploadAvatar(avatarBase64, avatarPath, avatarView);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_userdata;
    }

    @Override
    protected void initListener() {
        // Each row gets its own listener object, and each listener holds this activity to reach
        // the presenter and views.
        avatarRow.setOnClickListener(new HeadPortraitClickListener(this));

        phoneRow.setOnClickListener(new PhoneRowClickListener(this));

        birthDateRow.setOnClickListener(new BirthDateClickListener(this));

        sexRow.setOnClickListener(new SexClickListener(this));

        usernameRow.setOnClickListener(new UsernameClickListener(this));

        // The name text and its row both open the nickname dialog, through separate listener
        // instances.
        usernameView.setOnClickListener(new UsernameClickListener(this));

    }

    @Override
    public void initView() {

        avatarRow = (LinearLayout) findViewById(R.id.ll_head_portrait);
        avatarView = (CircleImageView) findViewById(R.id.iv_head_portrait);
        userIdRow = (LinearLayout) findViewById(R.id.ll_user_id);
        userIdView = (TextView) findViewById(R.id.tv_userid);
        usernameRow = (LinearLayout) findViewById(R.id.ll_username);
        usernameView = (TextView) findViewById(R.id.tv_username);
        birthDateRow = (LinearLayout) findViewById(R.id.ll_birth_date);
        birthDateView = (TextView) findViewById(R.id.tv_birth_date);
        sexRow = (LinearLayout) findViewById(R.id.ll_sex);
        sexView = (TextView) findViewById(R.id.tv_sex);
        phoneRow = (LinearLayout) findViewById(R.id.ll_phone);
        phoneView = (TextView) findViewById(R.id.tv_phone);
    }

    @Override
    protected void initData() {
        // Registering here lets a phone change made on the next screen reach onEventMain.
        EventBus.getDefault().register(this);
        // The presenter must exist before loadData and before any row click, since both call into
        // it.
        presenter = new UserDataPresenter(context, this);

        String[] height_list = getResources().getStringArray(R.array.height_list);
        heightOptions = new ArrayList<>(Arrays.asList(height_list));

        String[] sex_list = getResources().getStringArray(R.array.sex_list);
        sexOptions = new ArrayList<>(Arrays.asList(sex_list));

    }

    @Override
    protected String getTitleText() {
        return "个人资料";
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        presenter.loadUserInfo();
    }

    @Override
    public void reFreshUi(UserInfo data) {
        userIdView.setText(data.getPhone());
        phoneView.setText(data.getPhone());
        usernameView.setText(data.getNickname());
        // Loads the avatar from the server's address and then maps the sex code. getSex() must be
        // non-null because equals is called on it, and a code outside 0, 1 and 2 leaves sexView
        // unchanged.
        ImageLoader.load(data.getUserface(), avatarView);
        //性别0为未填写1为男2为女
        if (data.getSex().equals("0")) {
            sexView.setText("未填写");
        } else if (data.getSex().equals("1")) {
            sexView.setText("男");
        } else if (data.getSex().equals("2")) {
            sexView.setText("女");
        }

        // An empty birthday shows 未填写; getBirthday() must be non-null for the same equals call.
        if (data.getBirthday().equals("")) {
            birthDateView.setText("未填写");
        } else {
            birthDateView.setText(data.getBirthday());
        }


    }

    @Override
    public void reLoad() {
        presenter.loadUserInfo();
    }

    @Override
    public void getSelect(int type, String content) {
        // Types 1 and 3 only update text. Type 2 (nickname) also writes the cached user and posts
        // UpDataEvent, while other types are ignored. For example, modifyUser(2, "Li") succeeding
        // leads to getSelect(2, "Li"), which sets the name text and the cached nickname.
        switch (type) {
            case 1:
                sexView.setText(content);
                break;
            case 2:
                usernameView.setText(content);

                AppContext.getInstance().getUserStorage().getUser().setNickname(content);
                EventBus.getDefault().post(new UpDataEvent());
                break;
            case 3:
                birthDateView.setText(content);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, the presenter disposes its subscriptions and clears its weak
        // view reference.
        presenter.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(PhoneEventBean bean) {
        phoneView.setText(bean.getPhone());
    }
}
