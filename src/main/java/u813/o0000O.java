package u813;

/** Renamed copy of the RxJava ObservableEmitter: what a source tells its observer. */
public interface o0000O<T> {

    void onComplete();
}
