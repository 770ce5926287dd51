/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package ai.metrics.encoding;

public final class EmptyProtobufStubM {
    public EmptyProtobufStubM() {
    }
}
