// Stand-in for the WeChat sharing SDK's app-extend media object, which no registry serves: only
// the member that the app uses.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    /** The information that the app attached to the message. */
    public String extInfo;
}
