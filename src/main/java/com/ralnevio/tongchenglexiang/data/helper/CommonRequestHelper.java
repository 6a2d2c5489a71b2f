/*
 * Reports a share to the web app and turns its JSON reply into a NetStatus. share builds the
 * share.php address, runs get on a new thread and posts the result to the caller's Handler as
 * message what 1 with the NetStatus as obj. get never throws a network or parse failure out: these
 * become info -1 or -2 with a reason in object.
 */
package com.ralnevio.tongchenglexiang.data.helper;

import android.os.Handler;

import com.ralnevio.tongchenglexiang.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 通用请求
 */
public class CommonRequestHelper {
    /**
     * 在后台线程向网页应用报告一次分享，结果以what为1的消息发给handler。
     * 网页应用的地址由系统属性webapp.url设置
     */
    public static void share(BaseActivity activity, final String itemId, final int itemType, final String itemExtra, final Handler handler) {
        // Read on every call, so a property changed between shares takes effect on the next one.
        final String webAppUrl = System.getProperty("webapp.url", "http://www.webapp.example/wweb_8/");
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.obtainMessage(1, get(webAppUrl + "share.php?accid=42&type=" + itemType, "id", itemId, "extra", itemExtra)).sendToTarget();
            }
        }).start();
    }

    /**
     * 请求url，附加上名字与值成对的参数，并读取{"info":...,"msg":...}格式的回复
     */
    static NetStatus get(String url, String... params) {
        NetStatus status = new NetStatus();
        try {
            for (int i = 0; i < params.length; i += 2) {
                // Params must come in name/value pairs; a null value is sent empty, e.g. extra
                // null gives "&extra=".
                url += "&" + params[i] + "=" + (params[i + 1] == null ? "" : URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                status.json = out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
            JSONObject object = new JSONObject(status.json);
            status.info = object.optString("info");
            // optString gives an empty string for a missing key, so after a parsed reply info and
            // object are never null.
            status.object = object.optString("msg");
        } catch (IOException e) {
            // Set only after the URL, connection or read fails; json stays null then.
            status.info = "-1";
            status.object = "网络连接失败：" + e.getMessage();
        } catch (JSONException e) {
            status.info = "-2";
            status.object = "服务器返回的数据无法解析";
        }
        return status;
    }
}
