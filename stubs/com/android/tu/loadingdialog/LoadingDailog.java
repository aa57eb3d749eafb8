/*
 * Builds a plain dialog in code: a spinner with the message to its right, 24 dp of padding all
 * round, and the builder's two cancel flags, which stay false unless set.
 */
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Replacement for the loading-dialog library (its class is spelt LoadingDailog), which no registry
 * serves: a dialog with a spinner and a message, made by its Builder.
 */
public class LoadingDailog extends Dialog {

    LoadingDailog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable;
        private boolean cancelOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a touch outside the dialog cancels it.
         */
        public Builder setCancelOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            LinearLayout layout = new LinearLayout(context);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            return dialog;
        }
    }
}
