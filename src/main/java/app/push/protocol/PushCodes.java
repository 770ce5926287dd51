/*
 * Integer codes for the push protocol, held as public static final compile-time constants: CMD_
 * values from 0x1000 up name requests such as register, alias, topic, accepted-time, push switch
 * and tap or extra reports, while RESULT_ values in the 0x3000 range name outcomes and states.
 * Java inlines such constants into the classes that read them, so a changed value takes effect
 * only after those classes are recompiled.
 */
package app.push.protocol;

/**
 * 协议 cmd,result 定义
 */
public class PushCodes {
    public static final int CMD_REGISTER=0x1000;        //注册
    public static final int CMD_UNREGISTER=0x1001;      //取消注册
    public static final int CMD_SET_ALIAS=0x1002;       //设置别名
    public static final int CMD_UNSET_ALIAS=0x1003;     //取消设置 别名
    public static final int CMD_SUBSCRIBE_TOPIC=0x1004; //订阅主题
    public static final int CMD_UNSUBSCRIBE_TOPIC=0x1005; //取消 订阅主题
    public static final int CMD_ACCEPT_TIME=0x1006;     //设置接受推送时间范围
    public static final int CMD_OPEN_PUSH=0x1007;       //设置是否允许推送
    public static final int CMD_REPORT_NOTIFY=0x1009;   //上报点击通知打开
    public static final int CMD_REPORT_MESSAGE=0x100a;  //上报点击消息打开
    public static final int CMD_REPORT_EXTRA=0x1064;    //上报额外参数

    public static final int RESULT_OK=0x3000;
    public static final int RESULT_ERROR=0x3001;
    public static final int RESULT_REGISTERED=0x3002;
    public static final int RESULT_UNREGISTERED=0x3003;
    public static final int RESULT_SET_ALIAS=0x3004;
    public static final int RESULT_SUBSCRIBED=0x300a;
    public static final int RESULT_UNSUBSCRIBED=0x3017;
    public static final int RESULT_TIME_ACCEPTED=0x300b;
    public static final int RESULT_EXTRA=0x3018;
    public static final int RESULT_SWITCH=0x300c;
    public static final int RESULT_STATE=0x3010;
    public static final int RESULT_NOTIFY_TAP=0x3011;
    public static final int RESULT_MESSAGE_TAP=0x3012;
    public static final int RESULT_PUSH_OPEN=0x3013;
    public static final int RESULT_PUSH_CLOSE=0x3014;
    public static final int RESULT_PUSH_ENABLED=0x3015;
    public static final int RESULT_PUSH_DISABLED=0x3016;

    /**
     * Shares the 0x3000 range with the results, directly after RESULT_EXTRA.
     */
    public static final int ERROR_CODE_EXTRA=0x3019;
}
