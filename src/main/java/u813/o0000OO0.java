package u813;

/** Renamed copy of the RxJava ObservableOnSubscribe: starts a source for one observer. */
public interface o0000OO0<T> {

    /** subscribe. */
    void ʻ(o0000O<T> emitter) throws Exception;
}
