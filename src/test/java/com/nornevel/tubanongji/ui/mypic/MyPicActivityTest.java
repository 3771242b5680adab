/*
 * Walks the picture library through adding a picture from the gallery, opening it in the image
 * viewer, and deleting it. The grid and the stub's picture list are checked at each step. The
 * gallery is simulated by answering the started GET_CONTENT request with a small PNG written to
 * the app cache.
 */
package com.nornevel.tubanongji.ui.mypic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.nornevel.tubanongji.AppTest;
import com.nornevel.tubanongji.Host;
import com.nornevel.tubanongji.R;
import com.prinelio.base_code.ui.picviewpage.ImagesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: the picture library. */
public class MyPicActivityTest extends AppTest {

    @Test
    public void picturesAreAddedFromTheGalleryViewedAndDeleted() throws Exception {
        logIn();
        MyPicActivity library = open("/app/MyPicActivity");
        RecyclerView grid = library.findViewById(R.id.recycler_view);
        // The stub starts with no pictures, so the single tile is the one that starts picking.
        Host.waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.img_big).performClick();

        File picture = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4×4 ARGB image compressed as PNG gives the upload a real file to send.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(library).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result carries the file Uri as its data, the way a gallery reply would.
        shadowOf(library).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.waitUntil(() -> grid.getChildCount() == 2);
        String url = server.store.pictures.get(0).pic;
        // The stored URL points into the stub's uploads path.
        assertTrue(url.startsWith(server.url() + "/uploads/"));

        // The uploaded picture now sits first in the grid.
        grid.getChildAt(0).findViewById(R.id.img_big).performClick();
        Activity viewer = Host.next();
        assertTrue(viewer instanceof ImagesActivity);
        // The viewer receives the picture's URL as the first entry of the "image_attr" list.
        assertEquals(url, viewer.getIntent().getStringArrayListExtra("image_attr").get(0));

        grid.getChildAt(0).findViewById(R.id.img_delect).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> grid.getChildCount() == 1);
        // The positive button both removes the tile and deletes the stub's record.
        assertTrue(server.store.pictures.isEmpty());
    }
}
