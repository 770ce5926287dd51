package aichat;

/**
 * The chat screen's current conversation; the screen's native code keeps and reads it.
 */
public class ChatSession {
}
