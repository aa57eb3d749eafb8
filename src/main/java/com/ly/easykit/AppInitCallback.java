package com.ly.easykit;

class AppInitCallback extends c.a.a.a_2 {

    final MyApplication myApplication;

    AppInitCallback(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    @Override
    public boolean a(int errcode, String errmsg) {
        // Always returns false, whatever errcode and errmsg hold.
        return false;
    }
}
