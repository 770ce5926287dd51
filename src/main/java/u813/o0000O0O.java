/*
 * Wraps an RxJava 3 Observable in real. Each operator wraps the new Observable the library returns
 * and leaves this wrapper unchanged. create adapts a source that can signal only completion,
 * concat unwraps every element first, and subscribe starts the chain with no handlers.
 */
package u813;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

/** Renamed copy of the RxJava Observable: hands on to the real one. */
public final class o0000O0O<T> implements o000O000<T> {

    final Observable<T> real;

    o0000O0O(Observable<T> real) {
        this.real = real;
    }

    /** create. */
    public static <T> o0000O0O<T> ʾˆ(o0000OO0<T> source) {
        // Only completion is bridged through the emitter method reference; an exception thrown by
        // source.ʻ reaches the observer as an error through Observable.create.
        return new o0000O0O<>(Observable.create(emitter -> source.ʻ(emitter::onComplete)));
    }

    /** concat. */
    public static <T> o0000O0O<T> ʻⁱ(Iterable<? extends o0000O0O<? extends T>> sources) {
        // Unwraps the iterable once, here and not at subscription, so later changes to it are not
        // seen.
        List<Observable<? extends T>> observables = new ArrayList<>();
        for (o0000O0O<? extends T> source : sources) {
            observables.add(source.real);
        }
        return new o0000O0O<>(Observable.concat(observables));
    }

    /** empty. */
    public static <T> o0000O0O<T> ʿᵔ() {
        return new o0000O0O<>(Observable.empty());
    }

    /** just. */
    public static <T> o0000O0O<T> ˉᴵ(T item) {
        return new o0000O0O<>(Observable.just(item));
    }

    /** delay. */
    public o0000O0O<T> ʾˏ(long time, TimeUnit unit) {
        return new o0000O0O<>(real.delay(time, unit));
    }

    /** doOnComplete. */
    public o0000O0O<T> ʿˉ(io.reactivex.rxjava3.functions.Action onComplete) {
        return new o0000O0O<>(real.doOnComplete(onComplete));
    }

    /** doOnError. */
    public o0000O0O<T> ʿˑ(io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError) {
        return new o0000O0O<>(real.doOnError(onError));
    }

    /** subscribe. */
    public io.reactivex.rxjava3.disposables.Disposable יˆ() {
        // With no error handler, an error reaching this subscriber goes to RxJavaPlugins' global
        // handler.
        return real.subscribe();
    }
}
