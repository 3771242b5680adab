/*
 * Walks through the profile screens: editing name, sex, birth date and avatar in UserDataActivity,
 * changing the phone number with an SMS code, and submitting identity certification. Each step
 * acts on the screen and then checks both the views and the demo user record from demo(), so a
 * value that changed only on screen fails. pickPicture answers the gallery request with a small
 * PNG, latestDialog fetches the dialog a click just opened, and timerThreads counts timer threads
 * so that a leaked picker timer shows.
 */
package com.nornevel.tubanongji.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.certification.CertificationActivity;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.prinelio.base_code.base.ui.AppContext;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10 the profile, J11 changing the phone, J12 certification. */
public class ProfileTest extends AppTest {

    /** Plays the gallery: the user picks one picture. */
    private void pickPicture(Activity screen) throws Exception {
        // A 4x4 PNG written to the cache directory is the picked image, and the app receives it as
        // a file Uri.
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Precondition: the screen has just started an activity for result (the picker); otherwise
        // getNextStartedActivityForResult returns null and this line throws.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answering that same intent with RESULT_OK lets onActivityResult see the request code it
        // asked with.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private Dialog latestDialog() {
        // Idles first, so the latest dialog is the one the last click opened, not an older one.
        Host.idleFor(0);
        return ShadowDialog.getLatestDialog();
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer-0, Timer-1 and so on, so this counts every live
        // Timer thread in the JVM, whoever started it.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void profileFieldsAreEditedAndTheDrawerFollows() throws Exception {
        logIn();
        MainActivity main = open("/app/MainActivity");
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.imageView).performClick();
        UserDataActivity profile = (UserDataActivity) Host.next();
        // The profile has loaded once the server's name is shown.
        Host.waitUntil(() -> "演示用户".equals(text(profile, R.id.tv_username)));
        assertEquals("未填写", text(profile, R.id.tv_sex));

        click(profile, R.id.ll_username);
        Dialog edit = latestDialog();
        // An empty name is refused with a toast before the valid name is sent.
        type(edit.findViewById(R.id.ed_content), "");
        edit.findViewById(R.id.button).performClick();
        toast("内容不能为空!");
        type(edit.findViewById(R.id.ed_content), "新名字");
        edit.findViewById(R.id.button).performClick();
        toast("更换成功");
        assertEquals("新名字", demo().nickname);
        // The drawer header shows the new name too, without the main screen being reopened.
        assertEquals("新名字", ((TextView) header.findViewById(R.id.tv_username)).getText().toString());

        // The baseline is taken before the sex picker opens, so the later check passes only once
        // that picker's timer thread has ended.
        long timers = timerThreads();
        click(profile, R.id.ll_sex);
        // Confirms the picker's preselected choice; the record then holds sex "2", shown as 女.
        latestDialog().findViewById(R.id.bu_reque).performClick();
        Host.waitUntil(() -> "2".equals(demo().sex));
        assertEquals("女", text(profile, R.id.tv_sex));
        Host.waitUntil(() -> timerThreads() <= timers); // the picker's timer goes with its dialog

        click(profile, R.id.ll_birth_date);
        latestDialog().findViewById(R.id.tv_finish).performClick();
        // This is today in the JVM's default time zone as yyyy-MM-dd; finishing the date picker
        // without moving a wheel must give this date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Host.waitUntil(() -> today.equals(text(profile, R.id.tv_birth_date)));
        assertEquals(today, demo().birthday);

        click(profile, R.id.ll_head_portrait);
        pickPicture(profile);
        // After the upload, the record's userface and the locally stored face must agree, and the
        // URL must point at the server's uploads.
        Host.waitUntil(() -> demo().userface.equals(AppContext.getInstance().getUserStorage().getUserFace()));
        assertTrue(demo().userface.startsWith(server.url() + "/uploads/"));
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToIt() {
        logIn();
        UserDataActivity profile = open("/app/UserDataActivity");
        click(profile, R.id.ll_phone);
        UserPhoneActivity change = (UserPhoneActivity) Host.next();
        type(change, R.id.ed_phone, "13911119999");
        click(change, R.id.tv_requestcode);
        // smsCode reads back the code sent to this phone, and wrongCode makes a different one, so
        // the refusal path runs first.
        String code = smsCode("phone:13911119999");
        type(change, R.id.ed_code, wrongCode(code));
        click(change, R.id.tv_submit);
        toast("验证码错误");
        type(change, R.id.ed_code, code);
        click(change, R.id.tv_submit);
        toast("修改成功");
        assertEquals("13911119999", demo().phone);
        assertEquals("13911119999", text(profile, R.id.tv_phone));
    }

    @Test
    public void certificationIsSubmittedReviewedAndCertified() throws Exception {
        // Set before login, so the account starts uncertified.
        demo().isauth = 0;
        logIn();
        MainActivity main = open("/app/MainActivity");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_rz, 0);
        CertificationActivity form = (CertificationActivity) Host.next();
        // Idles once, so the form's startup work is done before any field is typed.
        Host.idleFor(0);
        type(form, R.id.ed_vendorname, "农机制造有限公司");
        type(form, R.id.ed_name, "张三");
        type(form, R.id.ed_idcard, "110101199001011234");
        type(form, R.id.ed_idcard_phone, "13800000000");
        // Every text field is filled but nothing has been picked for iv_yyzz, so submitting must
        // be refused.
        click(form, R.id.bt_submit);
        toast("没填完整哦！");
        click(form, R.id.iv_yyzz);
        pickPicture(form);
        // The test goes on only once the picked image shows, so the next submit carries a picture.
        Host.waitUntil(() -> ((ImageView) form.findViewById(R.id.iv_yyzz)).getDrawable() != null);
        click(form, R.id.bt_submit);
        toast("提交成功");
        Host.waitUntil(() -> "审核中".equals(text(form, R.id.bt_submit)));
        // Under review, the button shows its review label and is disabled, the record holds isauth
        // 2, and the text from ed_vendorname is stored as company.
        assertFalse(form.findViewById(R.id.bt_submit).isEnabled());
        assertEquals(2, demo().isauth);
        assertEquals("农机制造有限公司", demo().company);

        demo().isauth = 0; // turned down: the stored picture is sent again unless another is picked
        CertificationActivity resubmit = open("/app/CertificationActivity");
        Host.waitUntil(() -> "张三".equals(text(resubmit, R.id.ed_name)) && ((ImageView) resubmit.findViewById(R.id.iv_yyzz)).getDrawable() != null);
        String picture = demo().idcardpic;
        click(resubmit, R.id.bt_submit);
        Host.waitUntil(() -> demo().isauth == 2);
        // Comparing the stored value, not just checking it is present, catches a resubmission that
        // uploads the picture anew.
        assertEquals(picture, demo().idcardpic);

        // Marks the user certified in the store; reopening the form then shows the certified label
        // with the data kept.
        server.store.certify(demo());
        CertificationActivity again = open("/app/CertificationActivity");
        Host.waitUntil(() -> "已认证".equals(text(again, R.id.bt_submit)));
        assertTrue(text(again, R.id.ed_name).equals("张三"));
    }
}
