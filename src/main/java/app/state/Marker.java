/*
 * An empty package-private interface, flagged with InternalApi, that declares no methods.
 */
package app.state;

import app.annotations4.InternalApi;

@InternalApi
interface Marker {}
