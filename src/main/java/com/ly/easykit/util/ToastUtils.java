/*
 * Shows short and long toasts, from plain strings or string resource ids, through one static
 * Context. register must be called before any show method, or checkInitialized throws a
 * NullPointerException. The twice and thrice variants call showLongToast repeatedly.
 */
package com.ly.easykit.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static Context sContext;

    private ToastUtils(){
    }

    public static void showLongToast(String msg){
        checkInitialized();
        Toast.makeText(sContext,msg,Toast.LENGTH_LONG).show();
    }

    /**
     * Each call enqueues a separate toast, so the same message is shown two times in a row.
     */
    public static void showLongToastTwice(String msg){
        showLongToast(msg);
        showLongToast(msg);
    }

    public static void showLongToastThrice(String msg){
        showLongToast(msg);
        showLongToast(msg);
        showLongToast(msg);
    }

    public static void showShortToast(String msg){
        checkInitialized();
        Toast.makeText(sContext,msg,Toast.LENGTH_SHORT).show();
    }

    private static void checkInitialized(){
        if(sContext==null)throw new NullPointerException("Must initial call ToastUtils.register(Context context) in your <? extends Application class>");
    }


    public static void register(Context context) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // held by this static field.
        sContext=context.getApplicationContext();
    }

    /**
     * strID is a string resource id that Toast resolves through sContext.
     */
    public static void showLongToast(int strID){
        checkInitialized();
        Toast.makeText(sContext,strID,Toast.LENGTH_LONG).show();
    }

    public static void showLongToastTwice(int strID){
        showLongToast(strID);
        showLongToast(strID);
    }

    public static void showLongToastThrice(int strID){
        showLongToast(strID);
        showLongToast(strID);
        showLongToast(strID);
    }

    public static void showShortToast(int strID){
        checkInitialized();
        Toast.makeText(sContext,strID,Toast.LENGTH_SHORT).show();
    }
}
