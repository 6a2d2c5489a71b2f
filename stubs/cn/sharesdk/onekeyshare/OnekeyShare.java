/*
 * Stand-in for the share SDK's one-key share, which can't be had here. It keeps what it is given;
 * show() stands in for the platform picker and the platform: it shows nothing and, on the main
 * looper once show has returned, completes the share on the platform named by platformName.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {
    /** The platform the stand-in picker chooses. */
    public static String platformName = "Wechat";
    /** The last share shown. */
    public static OnekeyShare shown;

    public String title, titleUrl, text, url, comment, site, siteUrl, imageUrl;
    public PlatformActionListener callback;

    /** There is no sign-in here, so there is nothing to disable. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK's OnekeyShare, which opens its platform list and reports whatever the
     * platform returns, including onError or onCancel, every show here ends in onComplete.
     */
    public void show(Context context) {
        shown = this;
        final Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete(platform, 0, new HashMap<String, Object>());
                }
            }
        });
    }
}
