/*
 * String keys for fields carried in push payloads, covering message identity, app credentials,
 * registration, SDK version, display text and command codes. As compile-time constants their
 * values are inlined into callers, so a changed spelling must be rebuilt everywhere it is used.
 */
package app.push.protocol;

/**
 * 传输中使用的 key 定义
 */
public class PushKeys {
    public static final String MESSAGE="message";
    public static final String TYPE="type";
    public static final String MESSAGE_ID="messageID";
    public static final String TASK_ID="taskID";
    public static final String APP_PACKAGE="appPackage";
    public static final String TITLE="title";
    public static final String CONTENT="content";
    public static final String DESCRIPTION="description";
    public static final String NOTIFY_ID="notifyID";
    public static final String CODE="code";
    public static final String COMMAND="command";
    public static final String APP_KEY="appKey";
    public static final String APP_SECRET="appSecret";
    public static final String REGISTER_ID="registerID";
    public static final String SDK_VERSION="sdkVersion";
    public static final String PARAMS="params";
}
