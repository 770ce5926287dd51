/*
 * Marker type extending ListenerHost.Listener; it declares no methods of its own.
 */
package app.listeners2;

import base.ListenerHost;

public interface CompletionListener extends ListenerHost.Listener {
}
