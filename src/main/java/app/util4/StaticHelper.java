/*
 * A class with only a private constructor, so others cannot instantiate it.
 */
package app.util4;

import marker.PublicApi;

@PublicApi
public class StaticHelper {

  private StaticHelper() {
  }

}
