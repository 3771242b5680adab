/*
 * DialogHelper fills the package-private fields before show, and the fragment's lifecycle reads
 * them. onCreateView inflates layoutId, onViewCreated passes the view to the bind listener, and
 * onStart applies gravity, animation, size and dim to the window.
 */
package com.prinelio.base_code.widget.dialogfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog built from a layout, placed and sized as DialogHelper asks; its views are handed to
 * the OnBindViewListener once they exist.
 */
public class CustomDialog extends DialogFragment {

    /** Wires the dialog's views. */
    public interface OnBindViewListener {
        void getBindView(View view);
    }

    int layoutId;
    int gravity;
    int animStyle;
    int width;
    int height;
    float dimAmount;
    private OnBindViewListener bindViewListener;

    public void setOnBindViewListener(OnBindViewListener listener) {
        bindViewListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must happen before the content is added, which is why it is done here rather than in
        // onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the listener right after showDialog returns still works, since show commits its
        // transaction asynchronously and the view is created later.
        if (bindViewListener != null) {
            bindViewListener.getBindView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Zero gravity or animStyle keeps the window's defaults, and a non-positive width or
        // height falls back to full width and content height. dimAmount is always applied, so 0
        // means no dimming.
        if (gravity != 0) params.gravity = gravity;
        if (animStyle != 0) params.windowAnimations = animStyle;
        params.width = width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
    }
}
