/*
 * Confirmation dialog created through the nested builder. Callers set an optional message and up
 * to two buttons, each with text and a DialogInterface.OnClickListener. create() then inflates
 * dialog_cache_layout into a dialog themed with R.style.Dialog. Button taps go through
 * PositiveClickListener and NegativeClickListener, which pass the dialog and the matching BUTTON_
 * constant. Each create() builds a new dialog from the builder's current fields.
 */
package com.nornevel.tubanongji.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.tubanongji.R;

public class CallConfirmDialog extends Dialog {


    public CallConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class CallConfirmDialogBuilder {
        private Context context;
        private String message;
        private String positiveText, negativeText;
        private View contentView;

        /**
         * These are DialogInterface.OnClickListener, inherited through Dialog. They are
         * package-private so the click adapters can read them at tap time, which means a listener
         * replaced after create() is the one that gets called.
         */
        OnClickListener
                positiveListener, negativeListener;

        public CallConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public CallConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CallConfirmDialogBuilder setPositiveButton(String text,
                                                   OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public CallConfirmDialogBuilder setNegativeButton(String text,
                                                   OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Button text decides visibility: null text hides the button with GONE. Text without a
         * listener shows the button but attaches no click handler, so tapping it neither calls
         * back nor dismisses the dialog.
         */
        public CallConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CallConfirmDialog dialog = new CallConfirmDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_cache_layout, null);
            // setContentView at the end replaces whatever this call added, leaving the same layout
            // as the dialog's only content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the positive button text
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // The adapter is attached only when both text and listener were set when create()
                // ran.
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new PositiveClickListener(this,
                                    dialog));
                }
            } else {
                // if no positive button text is set, remove the button
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the negative button text
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                // Same rule as the positive button: text alone shows the button, and text plus
                // listener makes it clickable.
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(
                            new NegativeClickListener(this,
                                    dialog));
                }
            } else {
                // if no negative button text is set, remove the button
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.FILL_PARENT));
            }
            // At this point the message has been set, replaced by contentView, or, when both are
            // null, left as the layout inflated it.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
