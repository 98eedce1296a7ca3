// Stand-in for the WeChat sharing SDK's callback activity, which no registry serves. Its request
// format is its own: the string extra "wechat.request" is "get" (WeChat asks the app for a
// message) or "show" (WeChat asks the app to show one); a "show" request's message carries an
// app-extend object when the extra "wechat.extInfo" is set, or else text media when "wechat.text"
// is set, or no media.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleRequest(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleRequest(intent);
    }

    private void handleRequest(Intent intent) {
        WXMediaMessage msg = new WXMediaMessage();
        String extInfo = intent.getStringExtra("wechat.extInfo");
        if (extInfo != null) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = extInfo;
            msg.mediaObject = obj;
        } else {
            msg.mediaObject = intent.getStringExtra("wechat.text");
        }
        String request = intent.getStringExtra("wechat.request");
        if ("get".equals(request)) {
            onGetMessageFromWXReq(msg);
        } else if ("show".equals(request)) {
            onShowMessageFromWXReq(msg);
        }
    }

    /** WeChat asks the app for a message; nothing in the base. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show a message; nothing in the base. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
