/*
 * Describes one key point on the path between a start and an end value, storing its placement as
 * percentages where NaN means unset. Numeric codes passed to the setters pick the field to write,
 * and any code not matched here falls through to Key2. calcPosition turns an absolute point into
 * percentX/percentY values for the current positionType. isTouching runs the forward calculation,
 * which caches its result in calcX and calcY, before a hit test.
 */
package app.constraint;

import java.util.HashMap;
import java.util.HashSet;

import u7ff.OooOO0;
import u862.OooO;
import u862.o000OOo;
import u862.o000oOoO;

/**
 * This is used to describe the path of a KeyPosition as it transitions from Constraint transition state a to state b
 */
public class KeyPosition extends Key2 {

    static final String KEY_POSITION_NAME = "KeyPosition";
    public static final int TYPE_CARTESIAN = 1;
    public static final int TYPE_SCREEN = 2;
    public static final int TYPE_PATH = 0;
    static final int DEFAULT_POSITION_TYPE = TYPE_SCREEN;
    protected static final float TOUCH_RADIUS = 20.0f;

    public int frame = UNSET;
    public String target = null;
    public int curveFit = UNSET;
    public int index = 0;
    /**
     * The percent fields start as NaN so the code can tell an unset value from an explicit zero;
     * calcCartesian reads NaN as 0.
     */
    public float percentWidth = Float.NaN;
    public float percentHeight = Float.NaN;
    public float percentX = Float.NaN;
    public float percentY = Float.NaN;
    public float pathAngle = Float.NaN;
    public float pathFraction = Float.NaN;
    public int positionType = TYPE_PATH;
    /**
     * Holds the absolute position last computed by calcPositionByType.
     */
    private float calcX = Float.NaN;
    private float calcY = Float.NaN;

    public KeyPosition() {
        keyType = 2;
    }

    /**
     * Adds the percentX and pathAngle shares of the deltas to x and the pathFraction and percentY
     * shares to y, then truncates each to int. Example: start (0,0), end (100,50) and percentX
     * 0.5, with the rest NaN, gives (50, 0).
     */
    private void calcCartesian(float sX, float sY, float mX, float mY) {
        float dx = mX - sX;
        float dy = mY - sY;
        float pc = Float.isNaN(this.percentX) ? 0.0f : this.percentX;
        float ph = Float.isNaN(this.pathFraction) ? 0.0f : this.pathFraction;
        float pv = Float.isNaN(this.percentY) ? 0.0f : this.percentY;
        float pa = Float.isNaN(this.pathAngle) ? 0.0f : this.pathAngle;
        this.calcX = (int) (sX + (pc * dx) + (pa * dy));
        this.calcY = (int) (sY + (dx * ph) + (dy * pv));
    }

    /**
     * Moves percentX along the start-to-end vector and percentY across it, with no NaN guard.
     * Example: start (0,0), end (100,0), percentX 0.5 and percentY 0.2 give (50, 20).
     */
    private void calcPathPosition(float sX, float sY, float mX, float mY) {
        float dx = mX - sX;
        float dy = mY - sY;
        float k = this.percentX;
        float h = this.percentY;
        this.calcX = (sX + (dx * k)) - (h * dy);
        this.calcY = sY + (k * dy) + (h * dx);
    }

    /**
     * Scales both axes by percentX; percentY is not read. Example: width 400, height 800 and
     * percentX 0.25 give (100, 200).
     */
    private void calcScreen(int width, int height) {
        float k = this.percentX;
        float f = 0 + (width * k);
        this.calcX = f;
        this.calcY = 0 + (k * height);
    }

    @Override // app.constraint.Key2
    public boolean setIntValue(int type, int value) {
        if (type == 508) {
            frame = value;
        } else if (type == 100) {
            framePosition = value;
        } else if (type == 510) {
            positionType = value;
        } else {
            return super.setIntValue(type, value);
        }
        return true;
    }

    /**
     * TYPE_PATH and any unknown value use calcLinearPercent. attribute and point are caller-owned
     * arrays with at least two slots.
     */
    public void calcPosition(OooOO0 layoutNode, OooO start, OooO end, float percentX, float percentY, String[] attribute, float[] point) {
        switch (positionType) {
            case TYPE_CARTESIAN:
                calcCartesianPercent(start, end, percentX, percentY, attribute, point);
                return;
            case TYPE_SCREEN:
                calcScreenPosition(layoutNode, start, end, percentX, percentY, attribute, point);
                return;
            default:
                calcLinearPercent(start, end, percentX, percentY, attribute, point);
                return;
        }
    }

    @Override // app.constraint.Key2
    public boolean setFloatValue(int type, float value) {
        // Code 505 writes one value to both percentWidth and percentHeight.
        if (type == 506) {
            this.percentX = value;
        } else if (type == 507) {
            this.percentY = value;
        } else if (type == 503) {
            this.percentWidth = value;
        } else if (type == 504) {
            this.percentHeight = value;
        } else if (type == 505) {
            this.percentHeight = value;
            this.percentWidth = value;
        } else {
            return super.setFloatValue(type, value);
        }
        return true;
    }

    void calcCartesianPercent(OooO start, OooO end, float percentX, float percentY, String[] attribute, float[] point) {
        float sx = start.ʻ();
        float sy = start.ʼ();
        float mx = end.ʻ();
        float my = end.ʼ();
        float dx = mx - sx;
        float dy = my - sy;
        float dist = (float) Math.hypot(dx, dy);
        // A start and end closer than 1e-4 give no direction to project onto, so both outputs
        // become zero and the names stay unset.
        if (dist < 1.0E-4d) {
            System.out.println("distance ~ 0");
            point[0] = 0.0f;
            point[1] = 0.0f;
            return;
        }
        // Projects onto the unit direction: y is the share along the segment and x the share
        // across it. Example: start (0,0), end (100,0) and point (50,10) give point [0.5, 0.1].
        float dx2 = dx / dist;
        float dy2 = dy / dist;
        float ry = percentY - sy;
        float rx = percentX - sx;
        float x = ((dx2 * ry) - (rx * dy2)) / dist;
        float y = ((dx2 * rx) + (dy2 * ry)) / dist;
        // A null first name marks a fresh array and fixes the name order; any other stored order
        // leaves point unchanged.
        if (attribute[0] == null) {
            attribute[0] = "percentX";
            attribute[1] = "percentY";
            point[0] = y;
            point[1] = x;
        } else if ("percentX".equals(attribute[0])) {
            point[0] = y;
            point[1] = x;
        }
    }

    void calcLinearPercent(OooO start, OooO end, float percentX, float percentY, String[] attribute, float[] point) {
        float sx = start.ʻ();
        float sy = start.ʼ();
        float mx = end.ʻ();
        float my = end.ʼ();
        float dx = mx - sx;
        float dy = my - sy;
        // A zero delta on an axis yields infinity or NaN rather than an exception. Example: start
        // (0,0), end (200,100) and point (50,25) give 0.25 on both axes.
        if (attribute[0] == null) {
            attribute[0] = "percentX";
            point[0] = (percentX - sx) / dx;
            attribute[1] = "percentY";
            point[1] = (percentY - sy) / dy;
        } else if ("percentX".equals(attribute[0])) {
            point[0] = (percentX - sx) / dx;
            point[1] = (percentY - sy) / dy;
        } else {
            point[1] = (percentX - sx) / dx;
            point[0] = (percentY - sy) / dy;
        }
    }

    @Override // app.constraint.Key2
    public int mapTypeName(String type) {
        return o000OOo.ʻ(type);
    }

    @Override // app.constraint.Key2
    public boolean setStringValue(int type, String value) {
        if (type == 501) {
            this.target = value.toString();
        } else {
            return super.setStringValue(type, value);
        }
        return true;
    }

    void calcScreenPosition(OooOO0 layoutNode, OooO start, OooO end, float x, float y, String[] attribute, float[] point) {
        float sx = start.ʻ();
        float sy = start.ʼ();
        float ex = end.ʻ();
        float ey = end.ʼ();
        OooOO0 parent = layoutNode.י();
        // Both divisions are float divisions by ints read from the node returned by
        // layoutNode.י(), so a zero divisor gives infinity.
        int jj = parent.ʽʽ();
        int jk = parent.ˎ();
        if (attribute[0] == null) {
            attribute[0] = "percentX";
            point[0] = x / jj;
            attribute[1] = "percentY";
            point[1] = y / jk;
        } else if ("percentX".equals(attribute[0])) {
            point[0] = x / jj;
            point[1] = y / jk;
        } else {
            point[1] = x / jj;
            point[0] = y / jk;
        }
    }

    @Override // app.constraint.Key2
    public void addValues(HashMap<String, o000oOoO> tlcValueHolder) {
    }

    @Override // app.constraint.Key2
    public Key2 clone() {
        return new KeyPosition().copyFrom(this);
    }

    @Override // app.constraint.Key2
    public Key2 copyFrom(Key2 src) {
        // Key2 state is copied first; the cast throws ClassCastException unless src is a
        // KeyPosition.
        super.copyFrom(src);
        KeyPosition k = (KeyPosition) src;
        this.target = k.target;
        this.curveFit = k.curveFit;
        this.index = k.index;
        this.percentWidth = k.percentWidth;
        this.percentHeight = Float.NaN;
        this.percentX = k.percentX;
        this.percentY = k.percentY;
        this.pathAngle = k.pathAngle;
        this.pathFraction = k.pathFraction;
        this.calcX = k.calcX;
        this.calcY = k.calcY;
        return this;
    }

    @Override // app.constraint.Key2
    public void getAttributeNames(HashSet<String> set) {
    }

    float getCalcX() {
        return this.calcX;
    }

    float getCalcY() {
        return this.calcY;
    }

    public boolean isTouching(int x, int y, OooO start, OooO end, float px, float py) {
        // The x and y arguments serve as the width and height for screen positioning.
        calcPositionByType(x, y, start.ʻ(), start.ʼ(), end.ʻ(), end.ʼ());
        // The hit area is a square: each axis must be strictly within 20. Example: calc (50,20)
        // and touch (65,35) hit.
        return Math.abs(px - this.calcX) < TOUCH_RADIUS && Math.abs(py - this.calcY) < TOUCH_RADIUS;
    }

    /**
     * TYPE_CARTESIAN goes to calcPathPosition, and TYPE_PATH or any other value goes to
     * calcCartesian.
     */
    void calcPositionByType(int x, int y, float sx, float sy, float mx, float my) {
        switch (this.positionType) {
            default:
                calcCartesian(sx, sy, mx, my);
                return;
            case TYPE_CARTESIAN:
                calcPathPosition(sx, sy, mx, my);
                return;
            case TYPE_SCREEN:
                calcScreen(x, y);
                return;
        }
    }
}
