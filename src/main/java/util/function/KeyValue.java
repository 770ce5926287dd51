/*
 * Pair of a key and a value, exposed only through getters.
 */
package util.function;

public interface KeyValue<K, V>
{
  K getKey();

  V getValue();
}
