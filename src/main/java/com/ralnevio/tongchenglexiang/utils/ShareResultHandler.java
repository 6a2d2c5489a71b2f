/*
 * Turns the server's reply to a share report into a toast, naming the points and experience gained
 * when the reply signals a reward.
 */
package com.ralnevio.tongchenglexiang.utils;

import android.os.Handler;
import android.os.Message;

import com.ralnevio.tongchenglexiang.core.ui.ViewInject;
import com.ralnevio.tongchenglexiang.config.ScoreConfig;
import com.ralnevio.tongchenglexiang.data.helper.NetStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 分享结果回调
*/
class ShareResultHandler  extends Handler {
final ShareHelper helper;

ShareResultHandler(ShareHelper shareHelper) {
	helper = shareHelper;
}

@Override
public void handleMessage(Message msg) {
	switch (msg.what) {
		case 1:
			NetStatus status = (NetStatus) msg.obj;
			// Only info "500" is read as a rewarded reply. Any other status toasts its object's
			// text.
			if("500".equals(status.info)){
				JSONObject object = null;
				try {
					object = new JSONObject(status.json);
					// The msg field holds a JSON object written as a string, so it is parsed a
					// second time.
					object = new JSONObject(object.optString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				int jifen = object.optInt("add_jifen");
				int empiric = object.optInt("add_empiric");

				StringBuilder builder = new StringBuilder();
				builder.append("分享成功");
				// Example: add_jifen 5 and add_empiric 0 give 分享成功,获得5 followed by the score name.
				// A missing key reads as 0 and adds nothing.
				if(jifen > 0){
					builder.append(",获得").append(jifen).append(ScoreConfig.scoreName);
				}
				if(empiric > 0){
					builder.append(",获得").append(empiric).append("经验");
				}
				ViewInject.toast(builder.toString());
			} else {
				ViewInject.toast(status.object.toString());
			}
			break;
	}
}
}
