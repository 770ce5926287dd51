/*
 * Converts text-box geometry. It picks the rotated box from a model source, expands that box into
 * four corner points, and reduces a point list to an axis-aligned bounding Rect, optionally mapped
 * through a matrix.
 */
package app.ocr;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

import app.proto.text.ModelSource;
import app.proto.text.RotatedRect;

import androidx.annotation.Nullable;

final class GeometryUtils {

  static Rect toBoundingRect(List<Point> points, @Nullable Matrix imageToView) {
    // Min starts at MAX_VALUE and max at MIN_VALUE, so the first point sets all four edges; with
    // an empty list the rect stays inverted at those extremes.
    int l = Integer.MAX_VALUE;
    int t = l;
    int r = Integer.MIN_VALUE;
    int b = r;

    for (Point p : points) {
      l = Math.min(l, p.x);
      r = Math.max(r, p.x);
      t = Math.min(t, p.y);
      b = Math.max(b, p.y);
    }
    RectF rect = new RectF(l, t, r, b);
    // Mapping the float rect before rounding means a rotating matrix yields the bounds of the
    // mapped rect.
    if (imageToView != null) {
      imageToView.mapRect(rect);
    }
    Rect out = new Rect();
    // round() rounds each edge to the nearest integer.
    rect.round(out);
    return out;
  }

  static RotatedRect extractBox(ModelSource s) {
    // A custom model region wins over file info, which wins over the source's own region.
    if (s.hasCustomModel()) {
      return s.getCustomModel().getRegion();
    } else if (s.hasFileInfo()) {
      return s.getFileInfo().getRegion();
    } else {
      return s.getRegion();
    }
  }

  // The four corners of the rotated box, the fourth completing the parallelogram.
  static List<Point> toCornerPoints(RotatedRect rotatedRect) {
    Point[] corners = new Point[4];

    double a = Math.sin(Math.toRadians(rotatedRect.getAngle()));
    double b = Math.cos(Math.toRadians(rotatedRect.getAngle()));

    corners[0] = new Point(rotatedRect.getCenterX(), rotatedRect.getCenterY());
    // Corner 1 lies a width along the angle from corner 0; angle 0, centre (10,20) and width 30
    // give (40,20).
    corners[1] =
        new Point(
            (int) (rotatedRect.getCenterX() + rotatedRect.getWidth() * b),
            (int) (rotatedRect.getCenterY() + rotatedRect.getWidth() * a));
    // Corner 2 steps a height at right angles; with height 5 it becomes (40,25), and the int casts
    // truncate toward zero.
    corners[2] =
        new Point(
            (int) (corners[1].x - rotatedRect.getHeight() * a),
            (int) (corners[1].y + rotatedRect.getHeight() * b));
    corners[3] =
        new Point(
            corners[0].x + (corners[2].x - corners[1].x),
            corners[0].y + (corners[2].y - corners[1].y));

    // Arrays.asList returns a fixed-size list backed by the array, so add or remove throws.
    return Arrays.asList(corners);
  }
}
