/*
 * Lite message with a single repeated field. The constructor starts that field as an empty proto
 * list, so a fresh or default instance holds a list rather than null. dynamicMethod serves the
 * runtime and hands out ImageConfigListBuilderImpl.
 */
package app.proto.text;

public final class ImageConfigList extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private ImageConfigList() {
        items = emptyProtoList();
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Code 3 (3 minus 1 gives 2) builds message info from a string followed by
        // ImageConfigItem.class. Codes 4, 5, 6 and 1 give a new instance, a builder, the default
        // and the byte 1. All other codes give null.
        switch (method - 1) {
            case 3: {
                return new ImageConfigList();
            }
            case 4: {
                return new ImageConfigListBuilderImpl(null);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        ImageConfigItem.class,
                };
                return LiteMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }

    static final ImageConfigList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImageConfigList();
        LiteMessage.registerDefaultInstance(
                ImageConfigList.class, DEFAULT_INSTANCE);
    }

    private ProtoList items;
}
