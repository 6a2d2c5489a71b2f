/*
 * Receives the ShareSDK outcome of a url share. It toasts on cancel or error, and on success
 * reports the shared item to the server.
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
class ShareResultListener implements PlatformActionListener {
	/**
	 * Supplies the shared handler that gets the server reply, so ShareResultHandler shows the
	 * resulting toast.
	 */
	final ShareHelper helper;
	final BaseActivity activity;
	final String itemId;
	final int itemType;
	final String itemExtra;

	ShareResultListener(ShareHelper helper, BaseActivity activity, String itemId, int itemType, String itemExtra) {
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
        // Completions on WechatFavorite are not reported, so saving to favourites sends nothing.
        // Every other platform sends the item id, type and extra.
        if (!platform.getName().equals("WechatFavorite")) {
            CommonRequestHelper.share(activity, itemId, itemType, itemExtra, helper.handler);
        }
    }

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		Toast.makeText(activity,"分享失败",Toast.LENGTH_SHORT).show();
	}
}
