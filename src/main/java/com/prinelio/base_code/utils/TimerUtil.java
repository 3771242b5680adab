package com.prinelio.base_code.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The 60 s wait before another code may be asked for, shown on its button. The end is kept per
 * screen, so leaving and coming back keeps counting.
 */
public class TimerUtil {

    private static final long MILLIS = 60_000;

    private final Activity activity;
    private final SharedPreferences prefs;
    private final String key;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private TextView button;
    private CharSequence idleText;
    public boolean isCounting;

    public TimerUtil(Activity activity) {
        this.activity = activity;
        prefs = activity.getSharedPreferences("code_timer", Context.MODE_PRIVATE);
        key = activity.getClass().getName();
    }

    public void bindButton(TextView button) {
        this.button = button;
        idleText = button.getText();
    }

    /** Goes on counting if this screen's wait hasn't ended yet. */
    public void checkState() {
        if (prefs.getLong(key, 0) > System.currentTimeMillis()) {
            count();
        }
    }

    public void startCountDown() {
        prefs.edit().putLong(key, System.currentTimeMillis() + MILLIS).apply();
        count();
    }

    private void count() {
        isCounting = true;
        handler.removeCallbacks(tick);
        tick();
    }

    private void tick() {
        long left = Math.min(MILLIS, prefs.getLong(key, 0) - System.currentTimeMillis());
        if (left > 0 && !activity.isFinishing()) {
            button.setEnabled(false);
            button.setText((left + 999) / 1000 + "秒后重新获取");
            handler.postDelayed(tick, 1000);
        } else {
            isCounting = false;
            button.setEnabled(true);
            button.setText(idleText);
        }
    }
}
