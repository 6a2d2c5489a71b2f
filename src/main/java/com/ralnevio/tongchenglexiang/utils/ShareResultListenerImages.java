/*
 * Receives the ShareSDK outcome of an image share. Its code matches the url listener: cancel and
 * error toast, and success reports the item to the server.
 */
package com.ralnevio.tongchenglexiang.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.tongchenglexiang.base.BaseActivity;
import com.ralnevio.tongchenglexiang.core.ui.ViewInject;
import com.ralnevio.tongchenglexiang.data.helper.CommonRequestHelper;

import java.util.HashMap;

/**
 * 分享结果回调
 */
class ShareResultListenerImages implements PlatformActionListener {
    /**
     * Its handler is the one owned by the single ShareHelper, so replies from image and url shares
     * end up in the same place.
     */
    final ShareHelper helper;
    final BaseActivity activity;
    final String itemId;
    final int itemType;
    final String itemExtra;

    ShareResultListenerImages(ShareHelper helper, BaseActivity activity, String itemId, int itemType, String itemExtra) {
        this.helper = helper;
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemExtra = itemExtra;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ViewInject.toast(activity,"取消分享！");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // A save to WechatFavorite is skipped. Any other platform that completes posts the item
        // id, type and extra, and the reply arrives on helper.handler.
        if (!platform.getName().equals("WechatFavorite")) {
            CommonRequestHelper.share(activity, itemId, itemType, itemExtra, helper.handler);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Toast.makeText(activity,"分享失败",Toast.LENGTH_SHORT).show();
    }
}
