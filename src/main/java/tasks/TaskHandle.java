package tasks;

/**
 * A running request of the chat screen; the screen's native code keeps and cancels it.
 */
public class TaskHandle {
}
