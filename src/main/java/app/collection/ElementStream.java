/*
 * Declares an element pipeline: predicate queries answer booleans, reduce folds elements into one
 * value using an identity, an accumulator and a combiner, orElse takes an identity and a reducing
 * operator, and filter, map and flatMap return a FlaggedIterator.
 */
package app.collection;

import util.function.BiMapper;
import util.function.CallbackConsumer;
import util.function.ReducingOperator;
import util.function.ValueFunction;
import function.ValuePredicate;
import function.WordMessage;

public interface ElementStream<T> {
   <U> U reduce(WordMessage<U> identity, BiMapper<U, T, U> accumulator, ReducingOperator<U> combiner);

   boolean anyMatch(ValuePredicate<? super T> predicate);

   boolean noneMatch(ValuePredicate<? super T> predicate);

   T orElse(T identity, ReducingOperator<T> operator);

   boolean allMatch(ValuePredicate<? super T> predicate);

   FlaggedIterator<T> filter(ValuePredicate<? super T> predicate);

   <R> FlaggedIterator<R> map(CallbackConsumer<? super T, R> mapper);

   <R> FlaggedIterator<R> flatMap(ValueFunction<? super T, ? extends R> function);
}
