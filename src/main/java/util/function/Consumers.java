/*
 * Static factories for Consumer. They provide a shared no-op, a shared consumer that passes each
 * value to ListQuery.log, and combinators that forward one value to several consumers in order.
 * Every consumer returned here implements andThen by calling chain(this, next). So
 * a.andThen(b).andThen(c) becomes chain(chain(a, b), c), which runs a, b and c in that order. The
 * two shared instances are untyped and are cast to Consumer<T> by noOp and logging.
 */
package util.function;

import lang.ListQuery;

@SuppressWarnings("unchecked")
public final class Consumers
{

  private static final Consumer<Object> NOP = new Consumer<Object>()
  {
    @Override
    public void apply(Object t)
    {
      // nop
    }

    @Override
    public Consumer<Object> andThen(Consumer<? super Object> next)
    {
      return chain(this, next);
    }
  };

  private static final Consumer<Object> LOGGING = new Consumer<Object>()
  {
    @Override
    public void apply(Object t)
    {
      ListQuery.log(t);
    }

    @Override
    public Consumer<Object> andThen(Consumer<? super Object> next)
    {
      return chain(this, next);
    }
  };

  private Consumers()
  {
    throw new AssertionError();
  }

  /**
   * Holds the given Iterable rather than a snapshot and iterates it again on every apply. An empty
   * Iterable makes apply do nothing.
   */
  public static <T> Consumer<T> chainAll(final Iterable<? extends Consumer<? super T>> consumers)
  {
    return new Consumer<T>()
    {
      @Override
      public void apply(T t)
      {
        for (Consumer<? super T> consumer : consumers)
        {
          consumer.apply(t);
        }
      }

      @Override
      public Consumer<T> andThen(Consumer<? super T> next)
      {
        return chain(this, next);
      }
    };
  }

  public static <T> Consumer<T> chain(final Consumer<? super T> one, final Consumer<? super T> two)
  {
    return new Consumer<T>()
    {
      @Override
      public void apply(T t)
      {
        // If one throws, two is not run.
        one.apply(t);
        two.apply(t);
      }

      @Override
      public Consumer<T> andThen(Consumer<? super T> next)
      {
        return chain(this, next);
      }
    };
  }

  /**
   * Keeps the varargs array itself. Passing no consumers gives a consumer that does nothing.
   */
  public static <T> Consumer<T> chainAllOf(final Consumer<? super T>... ts)
  {
    return new Consumer<T>()
    {
      @Override
      public void apply(T t)
      {
        for (Consumer<? super T> consumer : ts)
        {
          consumer.apply(t);
        }
      }

      @Override
      public Consumer<T> andThen(Consumer<? super T> next)
      {
        return chain(this, next);
      }
    };
  }

  public static <T> Consumer<T> noOp()
  {
    return (Consumer<T>) NOP;
  }

  public static <T> Consumer<T> logging()
  {
    return (Consumer<T>) LOGGING;
  }
}
