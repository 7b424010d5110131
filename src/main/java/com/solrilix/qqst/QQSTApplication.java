/*
 * Holds the running Application in a static field and calls DataManager.init when the process
 * starts.
 */
package com.solrilix.qqst;

import android.app.Application;

import com.solrilix.qqst.data.DataManager;

public class QQSTApplication extends Application {
    public static QQSTApplication app;
    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        app = this;
        //网络请求
        DataManager.init();
    }
    public static QQSTApplication getInstance() {
        return app;
    }
}
