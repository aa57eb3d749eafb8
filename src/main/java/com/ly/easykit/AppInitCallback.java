package com.ly.easykit;

class AppInitCallback extends com.orhanobut.logger.AndroidLogAdapter {

    final MyApplication myApplication;

    AppInitCallback(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    @Override
    public boolean isLoggable(int errcode, String errmsg) {
        // Always returns false, whatever errcode and errmsg hold.
        return false;
    }
}
