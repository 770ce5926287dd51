/*
 * Static factories for ValueFunction, each built on AbstractFunction. Its andThen goes through
 * compose, so chained functions run from left to right. The factories cover identity,
 * String.valueOf, composition, constants, strict and defaulting map lookups, a choice between two
 * values made by a predicate, and replacing one value with another. The stateless identity and
 * toString instances are shared and cast to the caller's types.
 */
package util.function;

import java.util.Map;

import function.ValuePredicate;
import lang.ListQuery;

public class Functions
{

  private static final ValueFunction<Object, Object> IDENTITY =
      new AbstractFunction<Object, Object>()
  {
    @Override
    public Object apply(Object o)
    {
      return o;
    }
  };

  private static final ValueFunction<Object, String> TO_STRING =
      new AbstractFunction<Object, String>()
  {

    @Override
    public String apply(Object o)
    {
      return String.valueOf(o);
    }
  };


  private Functions()
  {
    throw new AssertionError();
  }

  public static <T, U, V> ValueFunction<T, V> compose(
      final ValueFunction<? super T, ? extends U> first,
      final ValueFunction<? super U, ? extends V> second)
  {
    return new AbstractFunction<T, V>()
    {
      @Override
      public V apply(T t)
      {
        // first runs, then second runs on its result. For example, compose(x -> x + 1, x -> x * 2)
        // applied to 3 gives 8.
        return second.apply(first.apply(t));
      }
    };
  }

  public static <T, U> ValueFunction<T, U> constant(final U value)
  {
    return new AbstractFunction<T, U>()
    {
      @Override
      public U apply(T t)
      {
        return value;
      }
    };
  }

  public static <T, U> ValueFunction<T, U> forMap(final Map<? super T, ? extends U> map)
  {
    return new AbstractFunction<T, U>()
    {
      @Override
      public U apply(T key)
      {
        // Uses containsKey rather than a null result from get. A key mapped to null therefore
        // returns null, and only an absent key throws.
        if (!map.containsKey(key))
        {
          throw new IllegalArgumentException("unmappable <T> : " + key);
        }
        return map.get(key);
      }
    };
  }

  public static <T, U> ValueFunction<T, U> forMapWithDefault(final Map<? super T, ? extends U> map,
                                                             final U defaultValue)
  {
    return new AbstractFunction<T, U>()
    {
      @Override
      public U apply(T key)
      {
        // A present key mapped to null still yields null, not defaultValue. With {a=null} and
        // default "x", "a" gives null and "b" gives "x".
        if (map.containsKey(key))
          return map.get(key);
        return defaultValue;
      }
    };
  }

  public static <T, U> ValueFunction<T, U> forPredicate(final ValuePredicate<? super T> predicate,
                                                        final U trueValue,
                                                        final U falseValue)
  {
    return new AbstractFunction<T, U>()
    {
      @Override
      public U apply(T t)
      {
        // The predicate is evaluated on every call. t affects the result only through the
        // predicate.
        if (predicate.test(t))
          return trueValue;
        return falseValue;
      }
    };
  }

  public static <T> ValueFunction<T, T> identity()
  {
    return (ValueFunction<T, T>) IDENTITY;
  }

  public static <T, U> ValueFunction<T, U> classCast(final Class<? extends T> from,
                                                     final Class<? extends U> to)
  {
    throw new UnsupportedOperationException();
  }

  public static <T> ValueFunction<T, String> toStringFunction()
  {
    return (ValueFunction<T, String>) TO_STRING;
  }

  public static <T> ValueFunction<T, T> replaceIfEqual(final T original, final T replacement)
  {
    return new AbstractFunction<T, T>()
    {
      @Override
      public T apply(T t)
      {
        // Values for which ListQuery.areEqual(original, t) is false pass through unchanged.
        if (ListQuery.areEqual(original, t))
          return replacement;
        return t;
      }

    };
  }

  /**
   * Base for the functions built here. Subclasses supply only apply, and andThen composes this
   * function with after.
   */
  public static abstract class AbstractFunction<T, R> implements ValueFunction<T, R>
  {
    @Override
    public <V> ValueFunction<T, V> andThen(ValueFunction<? super R, ? extends V> after)
    {
      return Functions.compose(this, after);
    }
  }
}
