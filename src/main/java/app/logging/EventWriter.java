/*
 * Contract for an event exposing a code, a tag, a byte form and derived writers carrying options
 * or a source.
 */
package app.logging;

public interface EventWriter {
    int getEventCode();

    byte[] toBytes(int flags, boolean enabled);

    EventWriter withOptions(LogEventBuilder builder);

    String getTag();
    
    EventWriter withSource(ModelSource source);
}
