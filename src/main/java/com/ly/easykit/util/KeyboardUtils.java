/*
 * Shows the soft keyboard for a given EditText and hides it for an Activity's window through
 * InputMethodManager.
 */
package com.ly.easykit.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void showKeyboard(EditText editor, Context context) {
        // Focus is requested first because the input method shows only for the view that holds
        // focus.
        editor.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
    }

    //隐藏虚拟键盘
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, and hiding is then
        // skipped; otherwise its token stands for the whole window.
        View currentFocus = activity.getWindow().peekDecorView();
        if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
