/*
 * Builds and shows the ShareSDK one-key share panel for either a url or a list of images. It fills
 * in the title, text, link and site, and uses the logo from the app config when no picture is
 * given. One shared instance owns a single result handler. Each share attaches a listener that
 * reports a completed share to the server through that handler, and the handler then toasts the
 * reward.
 */
package com.ralnevio.tongchenglexiang.utils;

import android.os.Handler;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.tongchenglexiang.R;
import com.ralnevio.tongchenglexiang.base.BaseActivity;
import com.ralnevio.tongchenglexiang.base.BaseApplication;

import java.util.List;

public class ShareHelper {
    /**
     * Handler() binds to the Looper of the thread that builds the instance, so the first
     * getInstance call must come from a thread with a Looper, normally the main thread. Every
     * share reply of the app is delivered on that thread.
     */
    Handler handler = new ShareResultHandler(this);

    private static ShareHelper instance;

    /**
     * Synchronized, so two threads calling at once cannot create two instances with two handlers.
     */
    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * 分享一条url内容
     *
     * @param title       分享标题
     * @param description 分享内容描述
     * @param imgUrl      分享的图片地址
     * @param itemType    分享内容的类型
     * @param itemId      内容的ID
     */
    public void shareWithUrl(final BaseActivity activity, String title, String description, String imgUrl, int itemType, String itemId, String itemExtra, String url) {
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(description);
        oks.setUrl(url);
        oks.setComment("我是测试评论文本");
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");

        // A null or empty image url falls back to the logo url taken from the application config.
        if(imgUrl != null && imgUrl.length() > 0){
            oks.setImageUrl(imgUrl);
        } else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }

        oks.show(activity);

        oks.setCallback(new ShareResultListener(this,activity,itemId,itemType,itemExtra));
    }

    /**
     * 分享一个图片
     * @param activity
     * @param title
     * @param description
     * @param imgUrls
     * @param itemType
     * @param itemId
     * @param itemExtra
     * @param url
     */
    public void shareWithImages(final BaseActivity activity, String title,String description,List<String> imgUrls,int itemType,String itemId, String itemExtra,String url){
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);

        oks.setTitleUrl(url);
        oks.setText(description);
        oks.setUrl(url);
        oks.setComment("我是测试评论文本");
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");

        // Only the first image of the list is shared. A null or empty list shares the configured
        // logo instead.
        if(imgUrls != null && imgUrls.size()>0){
            oks.setImageUrl(imgUrls.get(0));
        } else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }

        oks.show(activity);

        oks.setCallback(new ShareResultListenerImages(this,activity,itemId,itemType,itemExtra));
    }
}
