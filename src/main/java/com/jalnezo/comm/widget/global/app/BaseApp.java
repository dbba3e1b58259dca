/*
 * Keeps the process-wide Application in a static field set during onCreate, and reads the
 * privacy-agreement flag from the "app" settings store, false when it was never set.
 */
package com.jalnezo.comm.widget.global.app;

import android.app.Application;

import unnamed.ConfigStore;

public class BaseApp extends Application {
    public static final String PRIVACY_AGREED = "privacy_agreed";
    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public ConfigStore settings() { return new ConfigStore("app"); }
    public boolean isPrivacyAgreed() { return settings().get(PRIVACY_AGREED, Boolean.class, false); }
}
