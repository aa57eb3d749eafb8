/*
 * Keeps the activity's count label equal to the current text length after every edit; only
 * afterTextChanged acts, and the other two callbacks are empty.
 */
package com.ly.easykit.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the typed text.
 */
class TextCountWatcher implements TextWatcher {
    final LedActivity activity;

    TextCountWatcher(LedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // length counts UTF-16 units, so a character outside the basic plane, such as many emoji,
        // adds 2.
        activity.tvTextCount.setText(String.valueOf(s.length()));
    }
}
