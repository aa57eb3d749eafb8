package com.ly.easykit;

class AppLogAdapter extends com.orhanobut.logger.AndroidLogAdapter {

    final MyApplication myApplication;

    AppLogAdapter(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // Always returns false, whatever priority and tag hold.
        return false;
    }
}
