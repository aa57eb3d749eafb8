package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Replacement for the loading-dialog library, which no registry serves: a dialog with a spinner
 * and a message, made by its builder a_2.
 */
public class b_2 extends Dialog {

    b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        private final Context context;
        private String message;
        private boolean cancelable;
        private boolean cancelOnTouchOutside;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 setMessage(String message) {
            this.message = message;
            return this;
        }

        public a_2 setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a touch outside the dialog cancels it.
         */
        public a_2 qb(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public b_2 create() {
            b_2 dialog = new b_2(context);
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
