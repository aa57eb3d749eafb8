/*
 * Reads the first clip item's text from the system clipboard, returning an empty string rather
 * than null, and writes plain text through the older text ClipboardManager API.
 */
package com.ly.easykit.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {

    public static String getClipboardText(Context context){
        ClipboardManager clipboardManager=(ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip=clipboardManager.getPrimaryClip();
        // empty clipboard or a clip without text
        if(clip==null||clip.getItemCount()==0||clip.getItemAt(0).getText()==null){
            return "";
        }
        // Only item 0 is read, even when the clip holds several items.
        String text=clip.getItemAt(0).getText().toString();
        return TextUtils.isEmpty(text)?"":text;
    }

    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context context, String message) {
        // The clipboard service object is an android.content.ClipboardManager, which extends the
        // older android.text class, so this cast succeeds.
        android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(message);
    }
}
