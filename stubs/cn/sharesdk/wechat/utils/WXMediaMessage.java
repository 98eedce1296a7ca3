// Stand-in for the WeChat sharing SDK's message class, which no registry serves: only the member
// that the app uses.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** What the message carries: a WXAppExtendObject, or the text of a text message. */
    public Object mediaObject;
}
