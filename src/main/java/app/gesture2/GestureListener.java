/*
 * Receives drag, hold and fling callbacks from a gesture detector.
 */
package app.gesture2;

public interface GestureListener
{
    void onDrag(float dx, float dy);

    void onHold(float startX, float startY, float endX);

    void onFling(float startX, float startY, float velocityX, float velocityY);
}
