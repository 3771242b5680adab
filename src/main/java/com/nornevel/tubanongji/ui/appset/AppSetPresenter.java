/*
 * Keeps the context, the settings view, the current user storage and a list for Disposables on
 * behalf of AppSetActivity, reading the user storage once at construction.
 */
package com.nornevel.tubanongji.ui.appset;

import android.content.Context;

import com.prinelio.base_code.base.ui.AppContext;
import com.prinelio.base_code.bean.UserStorage;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppSetPresenter {
    private AppSetView view;
    private UserStorage userStorage;
    private Context context;
    private WeakReference<AppSetView> viewRef;
    protected List<Disposable> disposables = new ArrayList<>();

    /**
     * viewRef.get() cannot return null here because the argument is still strongly held, so view
     * keeps the same object it was first given.
     */
    public AppSetPresenter(Context context, AppSetView view) {
        this.view = view;
        this.context = context;
        viewRef = new WeakReference<>(view);
        this.view = viewRef.get();
        userStorage = AppContext.getInstance().getUserStorage();

    }

}
