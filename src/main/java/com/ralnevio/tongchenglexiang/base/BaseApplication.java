/*
 * Keeps the one running application object in a static field when onCreate runs and builds the app
 * configuration from the logo image URL resource; getInstance returns null until then.
 */
package com.ralnevio.tongchenglexiang.base;

import android.app.Application;

import com.ralnevio.tongchenglexiang.R;
import com.ralnevio.tongchenglexiang.config.About;
import com.ralnevio.tongchenglexiang.config.AppConfig;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    private AppConfig appConfig;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appConfig = new AppConfig(new About(getString(R.string.logo_image_url)));
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
