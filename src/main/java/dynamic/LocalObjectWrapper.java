package dynamic;

/**
 * The local ObjectWrapper: it carries an object of this process through a Binder call and gives it
 * back on the same side.
 */
public final class LocalObjectWrapper<T> extends ObjectWrapper.Stub {
    private final T wrapped;

    private LocalObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> ObjectWrapper wrap(T object) {
        return new LocalObjectWrapper<>(object);
    }

    /** Only a wrapper made in this process can be opened; any other throws. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(ObjectWrapper remote) {
        if (remote instanceof LocalObjectWrapper) {
            return ((LocalObjectWrapper<T>) remote).wrapped;
        }
        if (remote.asBinder() instanceof LocalObjectWrapper) {
            return ((LocalObjectWrapper<T>) remote.asBinder()).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap a remote object wrapper");
    }
}
