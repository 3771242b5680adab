/*
 * Keeps one process-wide list of activities in the order they were added, so the last entry counts
 * as the top. Activities add and remove themselves, and the finish and exit methods walk this
 * list. The no-argument exitApp also kills the process, while the Context one only finishes the
 * activities.
 */
package com.prinelio.base_code.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, so that the app can close one, all, or itself.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes the activity on top. */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).finish();
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy so the list can change while activities finish without breaking the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void exitApp() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }

    public void exitApp(Context context) {
        finishAllActivity();
    }
}
