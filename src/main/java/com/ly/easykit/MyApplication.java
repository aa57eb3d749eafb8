/*
 * Sets up app-wide services once per process at startup: toast helper, the QR scanner display,
 * analytics, logging and the LitePal database.
 */
package com.ly.easykit;

import android.app.Application;

import com.orhanobut.logger.Logger;

import com.ly.easykit.util.ToastUtils;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import org.litepal.LitePal;

public class MyApplication extends Application {

    /**
     * Static handle to the Application; it is assigned in onCreate and stays null until then.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //注册吐司工具
        ToastUtils.register(this);
        //初始化zxing扫描
        ZXingLibrary.initDisplayOpinion(this);
        //初始化友盟统计
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        Logger.addLogAdapter(new AppLogAdapter(this));
        LitePal.initialize(this);

    }
}
