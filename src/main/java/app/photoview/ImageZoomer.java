/*
 * Declares what a zoomable image helper offers: scale limits and the current scale, instant and
 * animated zooming about a focal point, rotation, the display matrix and rectangle, scale type,
 * and registration of listener types nested in Attacher. Constants hold a transition duration and
 * three scale steps.
 */
package app.photoview;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

public interface ImageZoomer {

    public static final int ZOOM_DURATION = 200;
    /**
     * At 1.0, 1.75 and 3.0 these match the steps DoubleTapZoomListener cycles through, which
     * visits all three only when minimum < medium < maximum.
     */
    public static final float MIN_SCALE = 1.0F;
    public static final float MEDIUM_SCALE = 1.75F;
    public static final float MAX_SCALE = 3.0F;

    ImageZoomer getZoomer();

    Bitmap getBitmap();

    void setOnDoubleTapListener( GestureDetector.OnDoubleTapListener newOnDoubleTapListener );

    void setOnScaleChangeListener( Attacher.OnScaleChangeListener onScaleChangeListener );

    void setOnLongClickListener( View.OnLongClickListener l );

    void setOnPhotoTapListener( Attacher.OnPhotoTapListener onPhotoTapListener );

    void setOnViewTapListener( Attacher.OnViewTapListener onViewTapListener );

    ImageView.ScaleType getScaleType();

    RectF getDisplayRect();

    void setOnMatrixChangeListener( Attacher.OnMatrixChangeListener listener );

    void setRotationTo( float rotationDegree );

    void setRotationBy( float rotationDegree );

    void setMinimumScale( float minimumScale );

    float getMinimumScale();

    void setMediumScale( float mediumScale );

    float getMediumScale();

    void setMaximumScale( float maximumScale );

    float getMaximumScale();

    void setScale( float scale );

    void setScaleAnimated( float scale , boolean animate );

    float getScale();

    void setAllowParentInterceptOnEdge( boolean allowParentInterceptOnEdge );

    void setScaleType( ImageView.ScaleType scaleType );

    boolean isZoomable();

    void setZoomable( boolean zoomable );

    void setZoomTransitionDuration( int milliseconds );

    /**
     * Takes a caller-supplied Matrix instead of returning one.
     */
    void getDisplayMatrix( Matrix matrix );

    boolean setDisplayMatrix( Matrix newMatrix );

    void zoomTo( float scale , float focalX , float focalY );

    /**
     * DoubleTapZoomListener passes true for stopFling on each double tap.
     */
    void zoomToAnimated( float scale , float focalX , float focalY , boolean stopFling );

    void setOnTransformListener( Attacher.OnTransformListener listener );
}
