/*
 * Turns GestureDetector double and single taps into zoom changes and tap callbacks on an Attacher,
 * which it reads afresh on each event and which setAttacher can swap or clear. While the attacher
 * is null every callback returns false, so the detector treats the tap as unhandled. A double tap
 * zooms with animation about the tap point; a confirmed single tap is offered first to the photo
 * tap listener, then to the view tap listener.
 */
package app.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Double tap steps the zoom up through minimum, medium and maximum, then back to minimum; single tap reports where it
 * landed.
 */
public class DoubleTapZoomListener implements GestureDetector.OnDoubleTapListener {

    private Attacher attacher;

    public DoubleTapZoomListener( Attacher attacher) {
        setAttacher(attacher);
    }

    public void setAttacher( Attacher attacher ) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap( MotionEvent ev )  {
        if(attacher == null) {
            return false;
        } else {
            try {
                float scale = attacher.getScale();
                float x = ev.getX();
                float y = ev.getY();
                // With scales 1.0, 1.75 and 3.0, scale 1.2 goes to 1.75; 2.0 goes to 3.0; 3.0 goes to 1.0.
                if(scale < attacher.getMinimumScale()) {
                    // A scale below the minimum, such as 0.8 with a minimum of 1.0, is brought
                    // back up to the minimum.
                    attacher.zoomToAnimated(attacher.getMinimumScale(), x, y, true);
                } else if(scale >= attacher.getMinimumScale() && scale < attacher.getMediumScale()) {
                    attacher.zoomToAnimated(attacher.getMediumScale(), x, y, true);
                } else if(scale < attacher.getMaximumScale()) {
                    attacher.zoomToAnimated(attacher.getMaximumScale(), x, y, true);
                } else {
                    attacher.zoomToAnimated(attacher.getMinimumScale(), x, y, true);
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
            // Returned even when an ArrayIndexOutOfBoundsException was swallowed above, so the
            // double tap still counts as consumed.
            return true;
        }
    }

    @Override
    public boolean onDoubleTapEvent( MotionEvent ev ) {
        // Returning false leaves the down, move and up events inside a double tap unconsumed by
        // this listener.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed( MotionEvent ev )  {
        if(attacher == null) {
            return false;
        } else {
            ImageView imageView = attacher.getImageView();
            if(attacher.getPhotoTapListener() != null) {
                RectF displayRect = attacher.getDisplayRect();
                if(displayRect != null) {
                    float x = ev.getX();
                    float y = ev.getY();
                    if(displayRect.contains(x, y)) {
                        // Tap position as a fraction of the displayed image: with left 100, top
                        // 50, width 400 and height 200, a tap at (300, 150) gives (0.5, 0.5).
                        float xResult = (x - displayRect.left) / displayRect.width();
                        float yResult = (y - displayRect.top) / displayRect.height();
                        attacher.getPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                        return true;
                    }

                    // Only a tap outside the image gets here and then falls through to the view
                    // tap listener; a tap inside returned above and skips it. A null display rect
                    // skips both photo callbacks.
                    attacher.getPhotoTapListener().onOutsidePhotoTap();
                }
            }

            if(attacher.getViewTapListener() != null) {
                attacher.getViewTapListener().onViewTap(imageView, ev.getX(), ev.getY());
            }

            return false;
        }
    }
}
