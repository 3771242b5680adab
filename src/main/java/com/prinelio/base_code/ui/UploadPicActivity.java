/*
 * Opens a system content picker for images. When it returns, each chosen picture is copied into
 * the cache folder and its bytes are also encoded as Base64, and both lists go to the subclass.
 * maxCount and type are stored when the picker opens because the result arrives later in
 * onActivityResult.
 */
package com.prinelio.base_code.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.prinelio.base_code.base.ui.BaseActivity;
import com.prinelio.base_code.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A screen that lets the user pick pictures from the gallery. They come back both as files of
 * this app and as Base64 text, ready to send.
 */
public abstract class UploadPicActivity extends BaseActivity {

    private static final int PICK_PICTURES = 0x7011;

    private int maxCount;
    private int type;

    /** paths: the pictures as local files; base64s: the same pictures as Base64 text; type as asked. */
    protected abstract void onPicturesSelected(ArrayList<String> paths, ArrayList<String> base64s, int type);

    /** Opens the gallery for up to maxCount pictures; type comes back with them. */
    public void selectPictures(int maxCount, int type, boolean flag) {
        this.maxCount = maxCount;
        this.type = type;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is offered only when more than one picture is allowed; the limit
        // itself is applied when the result comes back.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(intent, PICK_PICTURES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled picker or an empty result leave the subclass uncalled.
        if (requestCode != PICK_PICTURES || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multi-pick returns ClipData, and picks past maxCount are dropped: with maxCount 3 and
        // five picked, the first three are kept. A single pick comes as getData instead.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && picked.size() < maxCount; i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> base64s = new ArrayList<>();
        try {
            for (Uri uri : picked) {
                // nanoTime keeps names distinct within one batch; the extension is .jpg whatever
                // the image type.
                File file = new File(getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
                byte[] bytes = copy(uri, file);
                paths.add(file.getAbsolutePath());
                base64s.add(Base64.encodeToString(bytes, Base64.NO_WRAP));
            }
        } catch (IOException e) {
            ToastUtil.show(e.getMessage());
            return;
        }
        onPicturesSelected(paths, base64s, type);
    }

    private byte[] copy(Uri uri, File file) throws IOException {
        // Reads the picture fully into memory, writes it to the file, and returns the same bytes
        // for Base64.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            bytes.writeTo(out);
            return bytes.toByteArray();
        }
    }
}
