package app.proto.text;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages of this package. Each message answers the runtime's operation codes
 * (1-based: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance)
 * in dynamicMethod, and registers its default instance here.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /** The schema of a message: its default instance, its encoded field info and the field objects. */
    static final class MessageInfo {
        final LiteMessage defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    protected static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    static LiteMessage getDefaultInstance(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    protected static ProtoList emptyProtoList() {
        return new ProtoList();
    }

    protected static MessageList emptyMessageList() {
        return new MessageList();
    }
}
