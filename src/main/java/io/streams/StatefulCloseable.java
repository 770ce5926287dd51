/*
 * Contract for a closeable resource that can also report whether close has already been called.
 */
package io.streams;

import java.io.IOException;

public interface StatefulCloseable {

    void close() throws IOException;

    boolean isClosed() throws IOException;

}
