/*
 * Message with a single list field, languages, that starts as the shared empty list.
 * GeneratedMessage drives it through dispatch, and the static block creates and registers the
 * shared default before any code path can return it.
 */
package app.proto.text;

public final class LanguageMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final LanguageMessage DEFAULT_INSTANCE;
    private ProtoList languages = GeneratedMessage.emptyProtoList();

    private LanguageMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            // Code 3 builds schema info from the default instance plus LanguageEntry.class; code 2
            // has no case and returns null.
            case 2:
                Object[] objects = {"", LanguageEntry.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LanguageMessage();
            case 4:
                return new LanguageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        LanguageMessage defaultInstance = new LanguageMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(LanguageMessage.class, defaultInstance);
    }
}
