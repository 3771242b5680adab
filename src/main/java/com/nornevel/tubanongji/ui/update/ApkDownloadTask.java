/*
 * Copies an update package from an HTTP URL into a fixed file on external storage, running on an
 * AsyncTask worker thread and reporting through the Handler given to the constructor. downloadDir
 * and apkFileName are public statics, so UpdateInstaller can rebuild the same path once the copy
 * ends. A caller runs execute with a String array holding the URL. stopDownload clears the flag
 * that the copy loop checks after each write, which ends the loop without sending any message.
 */
package com.nornevel.tubanongji.ui.update;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.nornevel.tubanongji.R;
import com.prinelio.base_code.base.ui.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK at params[0] into downloadDir plus apkFileName. It sends what=1 with the
 * percent in arg1 for progress, what=0 when the stream ends, and what=2 when the download fails.
 */
@SuppressLint("NewApi")
public class ApkDownloadTask extends AsyncTask {
    public static String downloadDir = Environment.getExternalStorageDirectory() + "/ZYBDownload/";
    /**
     * Evaluated when the class loads, so AppContext must already hold a context before this class
     * is first touched.
     */
    public static String apkFileName = AppContext.getContext().getResources().getString(R.string.app_name)
        + "1.7.2.APK";
    private Handler handler;
    private int progress = 0;

    /**
     * Set when the download starts and cleared at the end, on failure or by stopDownload.
     * UpdateDownloadService reads it to refuse a second start.
     */
    private Boolean downloading = false;

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast needs execute to be given a String array, as UpdateDownloadService does; any
        // other array type fails here.
        return this.downloadApk((String[]) params);
    }

    public ApkDownloadTask(Handler handler) {
        this.handler = handler;
    }

    protected String downloadApk(String... params) {
        downloading = true;
        String downloadFile = "";
        try {
            URL url = new URL(params[0]);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            // this will be useful so that you can show a typical 0-100% progress bar
            int fileLength = urlConnection.getContentLength();

            // download the file
            InputStream input = urlConnection.getInputStream();
            File fileDir = new File(downloadDir);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // Joining a String and a File uses the File's toString, which is apkFileName's path,
            // so this equals downloadDir plus apkFileName.
            downloadFile = downloadDir + new File(apkFileName);
            File desFile = new File(downloadFile);
            FileOutputStream output = new FileOutputStream(desFile);

            byte data[] = new byte[2048];
            int total = 0;
            int count;
            int totalProgress = 0;
            while (true) {
                count = input.read(data);
                total += count;
                // Example: fileLength 100,000 and total 6,144 give 6. A message goes out only when
                // the percent rises by 2 or more over the last reported value, so 6 after 4 is
                // reported but 5 after 4 is not.
                int tempProgress = (int) ((total / (float) fileLength) * 100);
                if (tempProgress - totalProgress > 1) {
                    Log.i("下载进度：", tempProgress + "%");
                    totalProgress = tempProgress;

                    Message handlerMsg = handler.obtainMessage();
                    handlerMsg.what = 1;
                    handlerMsg.arg1 = totalProgress;
                    if(count != -1) {
                        handler.sendMessage(handlerMsg);
                        progress = totalProgress;
                    }
                } else if (count <= 0) {
                    Log.i("下载进度：", "下载完成");
                    handler.sendEmptyMessage(0);
                    downloading = false;
                    break;
                }
                output.write(data, 0, count);
                // Checked after each write, so stopDownload takes effect within one buffer.
                if(!this.downloading){
                    break;
                }
            }

            output.close();
            input.close();
        } catch (Exception e) {
            System.out.println(e);
            downloading = false;
            handler.sendEmptyMessage(2);
        }
        return null;
    }

    public Boolean isDownloading(){
        return downloading;
    }
    public void stopDownload(){
        this.downloading = false;
    }
}
