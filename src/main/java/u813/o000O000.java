package u813;

/** Renamed copy of the RxJava ObservableSource: something that can be observed. */
public interface o000O000<T> {
}
