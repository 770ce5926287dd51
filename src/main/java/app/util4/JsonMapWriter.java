package app.util4;

import java.util.HashMap;

import androidx.annotation.NonNull;

import marker.PublicApi;

/**
 * Writes a map as JSON compatible data.
 */
@PublicApi
public class JsonMapWriter {

  /**
   * Formats {@code map} into JSON compatible data and appends the result to {@code builder}.
   *
   * @param builder the buffer to append the result to
   * @param map the map to format
   */
  @PublicApi
  public static void appendMapAsJson(
      @NonNull StringBuilder builder,
      @NonNull HashMap<String, String> map) {
    // Set once a pair is written, so a comma precedes every pair except the first.
    boolean hasNext = false;
    // An empty map yields "{}". The pair order follows HashMap iteration.
    builder.append("{");
    for (String key : map.keySet()) {
      if (hasNext) {
        builder.append(",");
      }
      hasNext = true;
      String value = map.get(key);
      builder.append("\"");
      builder.append(key);
      builder.append("\":");
      // A null value is written as a bare JSON null, not as a quoted string.
      if (value == null) {
        builder.append("null");
      } else {
        builder.append("\"");
        builder.append(value);
        builder.append("\"");
      }
    }
    builder.append("}");
  }

}
