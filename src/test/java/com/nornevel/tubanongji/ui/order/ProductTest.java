/*
 * Covers a product's details, its agents and selling provinces, and editing it. It also covers
 * uploading a new product through the catalogue pickers and text dialogs, and playing its video
 * from the stub's files. Pickers are separate screens. select opens SelectActivity for a field,
 * clicks the row with the wanted name, and checks the field shows it; UnSalesAreaActivity marks
 * provinces. Results are checked on the screens and in the stub's product records, and the last
 * test fetches the video bytes back from the stub.
 */
package com.nornevel.tubanongji.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.ui.VideoPlayActivity;
import com.nornevel.tubanongji.ui.main.MainActivity;
import com.nornevel.tubanongji.ui.upload.SelectActivity;
import com.nornevel.tubanongji.ui.upload.UploadProductActivity;
import com.nornevel.tubanongji.view.ToggleRadioButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.List;

import apistub.Store;
import cn.jzvd.JZVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 product details, J15 upload or edit, J16 provinces, J18 video. */
public class ProductTest extends AppTest {

    /**
     * Waits until the list has laid out a child at that position, so callers can ask for any row
     * that fits on screen.
     */
    private static View row(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        Host.waitUntil(() -> view.getChildCount() > position);
        return view.getChildAt(position);
    }

    @Test
    public void detailsShowTheProductItsAgentsAndProvinces() {
        logIn();
        MainActivity main = open("/app/MainActivity");
        row(main, R.id.recycler_view, 0).performClick();
        OrderDetailsActivity details = (OrderDetailsActivity) Host.next();
        // Waiting on the name shows the details request has finished before the other fields are
        // read.
        Host.waitUntil(() -> text(details, R.id.tv_pp).equals("拖拉机 X1"));
        assertEquals("68000", text(details, R.id.tv_tgj));
        assertEquals("全款", text(details, R.id.tv_fkfs));
        assertEquals("已售：3台", text(details, R.id.tv_sellcount));
        // Parameter tags appear one per line.
        assertEquals("功率 90马力\n四驱", text(details, R.id.tv_cs));
        assertEquals("审核通过", text(details, R.id.tv_issale));
        assertEquals("共1个代理商", text(details, R.id.tv_agent));

        click(details, R.id.lldl);
        row(details, R.id.recycler_dl, 0).findViewById(R.id.tv_img).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        // Tapping the agent's image asks for confirmation, showing the agent's phone, before
        // dialing.
        assertEquals("拨打电话:13911112222", ((TextView) call.findViewById(R.id.message)).getText().toString());
        call.findViewById(R.id.positiveButton).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The positive button starts a dial intent with a tel: Uri, not a direct call.
        assertEquals("tel:13911112222", dial.getDataString());

        click(details, R.id.ll_zxfw);
        UnSalesAreaActivity provinces = (UnSalesAreaActivity) Host.next();
        // The row at index 25 is a province this product already covers, so it shows checked and
        // is disabled.
        ToggleRadioButton guizhou = (ToggleRadioButton) row(provinces, R.id.recycler_view, 25);
        assertTrue(guizhou.isChecked());
        assertFalse(guizhou.isEnabled());
        RecyclerView provinceList = provinces.findViewById(R.id.recycler_view);
        // Rebinding that same view holder at position 0 must clear the checked state, so a
        // recycled row does not carry another province's mark.
        provinceList.getAdapter().bindViewHolder(provinceList.getChildViewHolder(guizhou), 0);
        assertFalse(guizhou.isChecked());

        click(details, R.id.iv_menu);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_update).performClick();
        UploadProductActivity edit = (UploadProductActivity) Host.next();
        Host.waitUntil(() -> text(edit, R.id.ed_productname).equals("拖拉机 X1"));
        assertEquals("东方红", text(edit, R.id.tv_cppp));
        // 30 and 70 here sum to 100, like 40 and 60 in the upload test.
        type(edit, R.id.ed_dj, "30");
        type(edit, R.id.ed_yk, "70");
        type(edit, R.id.ed_productname, "拖拉机 X2");
        click(edit, R.id.bt_qd);
        toast("修改成功！");
        assertEquals("拖拉机 X2", server.store.products.get(0).productname);
    }

    /** Picks the row with this name in the list SelectActivity shows. */
    private void select(Activity screen, int field, String name) {
        click(screen, field);
        SelectActivity select = (SelectActivity) Host.next();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> list.getChildCount() > 0);
        // Every child whose text matches is clicked. A name missing from the laid-out rows fails
        // at the final assertion.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        // The choice returns to the calling screen asynchronously, hence the idle before
        // comparing.
        Host.idleFor(0);
        assertEquals(name, text(screen, field));
    }

    @Test
    public void newProductIsUploadedWithItsCatalogueChoicesAndProvinces() {
        logIn();
        MainActivity main = open("/app/MainActivity");
        click(main, R.id.bt_sccp);
        UploadProductActivity upload = (UploadProductActivity) Host.next();
        Host.idleFor(0);
        // The model picker needs a brand first, and the confirm button needs every field filled.
        click(upload, R.id.tv_cpxh);
        toast("请先选择好产品品牌");
        click(upload, R.id.bt_qd);
        toast("请填写完整!");

        select(upload, R.id.tv_cplx, "播种机");
        select(upload, R.id.tv_cppp, "雷沃");
        select(upload, R.id.tv_cpxh, "GK100");
        type(upload, R.id.ed_productname, "播种机 B1");
        type(upload, R.id.ed_scj, "30000");
        type(upload, R.id.ed_tgj, "28000");
        type(upload, R.id.ed_dj, "40");
        type(upload, R.id.ed_yk, "60");
        // The parameter and feature dialogs take free text, and each parameter line becomes one
        // entry of paramtag.
        click(upload, R.id.tv_cpcs);
        Host.idleFor(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        type(edit.findViewById(R.id.ed_content), "行数 6\n宽幅 3米");
        edit.findViewById(R.id.button).performClick();
        click(upload, R.id.tv_cptd);
        Host.idleFor(0);
        edit = ShadowDialog.getLatestDialog();
        type(edit.findViewById(R.id.ed_content), "省种");
        edit.findViewById(R.id.button).performClick();
        // Ticking cb_yk gives paytype "2" in the stored product.
        click(upload, R.id.cb_yk);

        click(upload, R.id.tv_fbfw);
        UnSalesAreaActivity provinces = (UnSalesAreaActivity) Host.next();
        // Picking the row at index 2 stores pid "3" and shows "3" in tv_fbfw.
        row(provinces, R.id.recycler_view, 2).performClick();
        click(provinces, R.id.title_right);
        Host.idleFor(0);
        assertEquals("3", text(upload, R.id.tv_fbfw));

        click(upload, R.id.bt_qd);
        toast("修改成功！");
        // The new product is the last in the stub's list; ctag "3" and modelid "22" are the stored
        // ids of the chosen type and model.
        Store.Product saved = server.store.products.get(server.store.products.size() - 1);
        assertEquals("播种机 B1", saved.productname);
        assertEquals("3", saved.ctag);
        assertEquals("22", saved.modelid);
        assertEquals("2", saved.paytype);
        assertEquals(List.of("行数 6", "宽幅 3米"), saved.paramtag);
        assertEquals(List.of("3"), saved.pid);
        RecyclerView list = open("/app/MainActivity").findViewById(R.id.recycler_view);
        // The main list now holds three products.
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void productVideoPlaysFromTheServersFiles() throws Exception {
        logIn();
        Store.Product product = server.store.products.get(0);
        product.video = "demo.mp4";
        product.featuretag.clear();
        // Placing the bytes under "files/demo.mp4" makes the video reachable under the stub's
        // uploads path.
        server.store.files.put("files/demo.mp4", new byte[]{1, 2, 3});
        ARouter.getInstance().build("/app/OrderDetailsActivity").withString("id", product.id).navigation();
        OrderDetailsActivity details = (OrderDetailsActivity) Host.next();
        // The details wait for the video file to be set before the play button is used.
        Host.waitUntil(() -> details.videoFile != null);
        // With its feature tags cleared, the product leaves tv_td blank.
        assertEquals("", text(details, R.id.tv_td));
        click(details, R.id.iv_video);
        VideoPlayActivity video = (VideoPlayActivity) Host.next();
        JZVideoPlayerStandard player = video.findViewById(R.id.videoplayer);
        String url = String.valueOf(player.getCurrentUrl());
        assertEquals("http://api.farmshop.example/uploads/files/demo.mp4", url);
        // The player's URL uses a fixed host, so only its path is reused against the stub's
        // address; three bytes come back.
        assertEquals(3, new URL(server.url() + new URL(url).getPath()).openStream().readAllBytes().length);
    }
}
