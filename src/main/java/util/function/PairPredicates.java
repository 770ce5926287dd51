/*
 * Factories and combinators for PairPredicate, which tests a left and a right value together.
 * Shared stateless instances are cast to the caller's types: two constant-false tests and two null
 * checks on the left value. Combinators wrap their operands in AbstractPairPredicate, whose and,
 * or, xor and negate call back into the static and, or, xor and not, so fluent and static forms
 * build the same structure. The multi-operand xor variants return true when results are not all
 * equal, which is not parity.
 */
package util.function;

import java.util.Arrays;
import java.util.Iterator;

@SuppressWarnings({"unchecked", "unused"})
public class PairPredicates
{

  // True only when the left value is null. The right value is ignored. Returned by isNull.
  private static final PairPredicate<Object, Object> ALWAYS_FALSE_CONSTANT_UNUSED = new AbstractPairPredicate<Object, Object>()
  {
    @Override
    public boolean test(Object l, Object r)
    {
      return l == null;
    }
  };
  // True when the left value is not null. The right value is ignored. Returned by notNull.
  private static final PairPredicate<Object, Object> ALWAYS_FALSE_ALT = new AbstractPairPredicate<Object, Object>()
  {
    @Override
    public boolean test(Object l, Object r)
    {
      return l != null;
    }
  };
  // Always false. Returned by alwaysFalse.
  private static final PairPredicate<Object, Object> ALWAYS_FALSE = new AbstractPairPredicate<Object, Object>()
  {
    @Override
    public boolean test(Object l, Object r)
    {
      return false;
    }
  };
  // A separate instance with the same constant-false test, returned by alwaysFalseAlt. It is not
  // the same object as the one returned by alwaysFalse.
  private static final PairPredicate<Object, Object> ALWAYS_FALSE_ALT_2
      = new AbstractPairPredicate<Object, Object>()
  {
    @Override
    public boolean test(Object l, Object r)
    {
      return false;
    }
  };

  private PairPredicates()
  {
    throw new AssertionError("No instances!");
  }

  public static <K, V> PairPredicate<K, V> alwaysFalse()
  {
    return (PairPredicate<K, V>) ALWAYS_FALSE;
  }

  public static <K, V> PairPredicate<K, V> alwaysFalseAlt()
  {
    return (PairPredicate<K, V>) ALWAYS_FALSE_ALT_2;
  }

  // An empty Iterable yields true. Evaluation stops at the first false, so later predicates do not
  // run.
  public static <K, V> PairPredicate<K, V> andAll(final Iterable<? extends PairPredicate<? super K, ? super V>> predicates)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        for (PairPredicate predicate : predicates)
        {
          if (!predicate.test(l, r))
          {
            return false;
          }
        }
        return true;
      }
    };
  }

  // first is tested before the Iterable. With an empty Iterable, the result is just first's
  // result.
  public static <K, V> PairPredicate<K, V> andAllWith(
      final PairPredicate<? super K, ? super V> first,
      final Iterable<? extends PairPredicate<? super K, ? super V>> predicates)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        if (!first.test(l, r))
          return false;
        for (PairPredicate predicate : predicates)
        {
          if (!predicate.test(l, r))
          {
            return false;
          }
        }
        return true;
      }
    };
  }

  // second is not evaluated when first returns false.
  public static <K, V> PairPredicate<K, V> and(final PairPredicate<? super K, ? super V> first,
                                               final PairPredicate<? super K, ? super V> second)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        return first.test(l, r) && second.test(l, r);
      }
    };
  }

  public static <K, V> PairPredicate<K, V> isNull()
  {
    return (PairPredicate<K, V>) ALWAYS_FALSE_CONSTANT_UNUSED;
  }

  public static <K, V> PairPredicate<K, V> not(final PairPredicate<? super K, ? super V> first)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        return !first.test(l, r);
      }
    };
  }

  public static <K, V> PairPredicate<K, V> notNull()
  {
    return (PairPredicate<K, V>) ALWAYS_FALSE_ALT;
  }

  // An empty Iterable yields false. Evaluation stops at the first true.
  public static <K, V> PairPredicate<K, V> orAll(final Iterable<? extends PairPredicate<? super K, ? super V>> predicates)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        for (PairPredicate predicate : predicates)
        {
          if (predicate.test(l, r))
          {
            return true;
          }
        }
        return false;
      }
    };
  }

  // first is tested before the Iterable. With an empty Iterable, the result is just first's
  // result.
  public static <K, V> PairPredicate<K, V> orAllWith(final PairPredicate<? super K, ? super V> first,
                                                     final Iterable<? extends PairPredicate<? super K, ? super V>> predicates)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        if (first.test(l, r))
          return true;
        for (PairPredicate predicate : predicates)
        {
          if (predicate.test(l, r))
          {
            return true;
          }
        }
        return false;
      }
    };
  }

  public static <K, V> PairPredicate<K, V> or(final PairPredicate<? super K, ? super V> first,
                                              final PairPredicate<? super K, ? super V> second)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        return first.test(l, r) || second.test(l, r);
      }
    };
  }

  // Arrays.asList wraps the varargs array without copying it. Passing no predicates always yields
  // false.
  public static <K, V> PairPredicate<K, V> orAllOf(PairPredicate<? super K, ? super V>... predicates)
  {
    return PairPredicates.<K, V>orAll(Arrays.asList(predicates));
  }

  public static <K, V> PairPredicate<K, V> xorAll(final Iterable<? extends PairPredicate<? super K, ? super V>> predicates)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        Iterator<? extends PairPredicate<? super K, ? super V>> it = predicates.iterator();
        // No predicates gives false. A single predicate also gives false, since there is nothing
        // to differ from.
        if (!it.hasNext())
          return false;
        boolean b = it.next().test(l, r);
        while (it.hasNext())
        {
          // Returns true at the first result that differs from the first result. For example,
          // false, false, true gives true. true, true, true gives false, whereas xor(xor(a, b), c)
          // would give true.
          if (it.next().test(l, r) != b)
          {
            return true;
          }
        }
        return false;
      }
    };
  }

  public static <K, V> PairPredicate<K, V> xorAllWith(final PairPredicate<? super K, ? super V> first,
                                                      final Iterable<? extends PairPredicate<? super K, ? super V>> predicates)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        // first's result is the baseline. An empty Iterable yields false whatever first returns.
        final boolean b = first.test(l, r);
        for (PairPredicate predicate : predicates)
        {
          if (predicate.test(l, r) != b)
          {
            return true;
          }
        }
        return false;
      }
    };
  }

  public static <K, V> PairPredicate<K, V> xor(final PairPredicate<? super K, ? super V> first,
                                               final PairPredicate<? super K, ? super V> second)
  {
    return new AbstractPairPredicate<K, V>()
    {
      @Override
      public boolean test(K l, V r)
      {
        // Both predicates always run, first before second. Unlike and and or, xor cannot
        // short-circuit.
        final boolean b = first.test(l, r);
        return second.test(l, r) ^ b;
      }
    };
  }

  // Passing no predicates always yields false, as in xorAll.
  public static <K, V> PairPredicate<K, V> xorAllOf(PairPredicate<? super K, ? super V>... predicates)
  {
    return PairPredicates.<K, V>xorAll(Arrays.asList(predicates));
  }

  // Leaves test abstract. negate is not part of PairPredicate, so callers can reach it only
  // through this class type.
  public static abstract class AbstractPairPredicate<K, V> implements PairPredicate<K, V>
  {
    @Override
    public PairPredicate<K, V> xor(PairPredicate<? super K, ? super V> predicate)
    {
      return PairPredicates.xor(this, predicate);
    }

    @Override
    public PairPredicate<K, V> or(PairPredicate<? super K, ? super V> predicate)
    {
      return PairPredicates.or(this, predicate);
    }

    @Override
    public PairPredicate<K, V> and(PairPredicate<? super K, ? super V> predicate)
    {
      return PairPredicates.and(this, predicate);
    }

    public PairPredicate<K, V> negate()
    {
      return PairPredicates.not(this);
    }
  }
}
