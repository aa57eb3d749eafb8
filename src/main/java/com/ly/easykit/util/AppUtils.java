/*
 * Reads this app's own version through PackageManager, and inspects ActivityManager's list of
 * running processes to tell whether this app is in the foreground or a named process is alive.
 * Both version getters share one package lookup. Both process checks compare process names by
 * exact equality and log their verdict through Logger.
 */
package com.ly.easykit.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.orhanobut.logger.Logger;

import java.util.List;

public class AppUtils {

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }
    /**
     * Looks up the calling app's own package; on any exception the stack trace is printed and null
     * is returned instead of throwing.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    //------利用ActivityManager判断 android 进程处于 前后台-------

    /**
     * 判断应用是否在后台
     */
    public static boolean isAppInBackground(Context context) {
        // Stays false when no running process is named after this package, so a missing entry
        // reads as foreground.
        boolean isInBackground = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        String currentPackageName = context.getPackageName();
        // Only the first process whose name equals the package name decides the result; the loop
        // breaks right after it.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (!appProcess.processName.equals(currentPackageName)) {
                continue;//进程名不同时，跳过
            }
            // Only IMPORTANCE_FOREGROUND counts as foreground. Every other importance level is
            // reported as background.
            if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isInBackground = true;
                Logger.d("后台", appProcess.processName);
            } else {
                isInBackground = false;
                Logger.d("前台", appProcess.processName);
            }
            break;
        }
        return isInBackground;
    }

    /**
     * 判断应用程序是否存在
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        // Matching needs exact equality, so a process whose name only starts with packageName,
        // such as one with a colon suffix, does not count as alive.
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                Logger.i("NotificationLaunch",
                        String.format("the %s is running, isAppAlive return true", packageName));
                return true;
            }
        }
        Logger.i("NotificationLaunch",
                String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

}
