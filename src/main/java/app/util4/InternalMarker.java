/*
 * Declares an empty annotation type, itself marked as public API.
 */
package app.util4;

import marker.PublicApi;

@PublicApi
public @interface InternalMarker {}
