/*
 * Marker type extending BaseListener; it declares no methods of its own.
 */
package app.listeners2;

import base.BaseListener;

public interface HandlerListener extends BaseListener {
}
