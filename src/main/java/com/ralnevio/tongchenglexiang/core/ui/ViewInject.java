/*
 * Shows short toasts; the one-argument form takes the application instance as context, so
 * BaseApplication.onCreate must have run first.
 */
package com.ralnevio.tongchenglexiang.core.ui;

import android.content.Context;
import android.widget.Toast;

import com.ralnevio.tongchenglexiang.base.BaseApplication;

public class ViewInject {
    public static void toast(String msg) {
        toast(BaseApplication.getInstance(), msg);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
