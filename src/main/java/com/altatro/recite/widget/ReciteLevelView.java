/*
 * Draws a row of levelCount level markers. The first currentLevel markers come from a filled
 * bitmap in activeColor and the rest from an empty bitmap in inactiveColor. The XML constructor
 * reads the colours and sizes, forces black as the active colour under BlackLevelTheme, and
 * renders the empty bitmap once from a shared LevelDrawable. setCurrentLevel recolours that same
 * drawable, raises its alpha with the level and renders the filled bitmap; until then onDraw draws
 * nothing. onMeasure sizes the view exactly to the row and ignores the measure specs.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.R;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.altatro.utils.EuUtil;

import drawable.LevelDrawable;

public class ReciteLevelView extends View {

    private int activeColor;
    private int inactiveColor;

    private int levelCount;

    private int levelSize;

    private int levelSpacing;

    private int currentLevel;

    private Bitmap emptyBitmap;

    private Bitmap filledBitmap;

    private LevelDrawable levelDrawable;

    private Paint paint;

    public ReciteLevelView(Context context) {
        super(context);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic size, so a drawable reporting no size (-1) makes
        // Bitmap.createBitmap throw.
        return drawToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static Bitmap drawToBitmap(Drawable drawable, int width, int height) {
        // A null drawable gives a null bitmap here instead of an exception.
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cs = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(cs);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // filledBitmap is only set in setCurrentLevel, so the view stays blank until a level is
        // given.
        if (filledBitmap == null) {
            return;
        }
        // Centres the markers vertically; e.g. a height of 20 with levelSize 5 gives (20 - 5) / 2
        // = 7.5, truncated to 7.
        int top = (int) ((getHeight() - levelSize) / 2f);
        for (int i = 0; i < levelCount; i++) {
            // Each marker steps by size plus spacing: with size 5 and spacing 9 the four markers
            // start at x 0, 14, 28 and 42.
            int left = (levelSize + levelSpacing) * i;
            // Level 2 fills markers 0 and 1; a level at or above levelCount fills them all, and 0
            // or below fills none.
            if (i < currentLevel) {
                canvas.drawBitmap(filledBitmap, left, top, paint);
            } else {
                canvas.drawBitmap(emptyBitmap, left, top, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults, 4 markers of 5 px and 3 gaps of 9 px give a width of 20 + 27 = 47 and
        // a height of 5.
        setMeasuredDimension(levelCount * levelSize + (levelCount - 1) * levelSpacing, levelSize);
    }

    public void setCurrentLevel(int level) {
        currentLevel = level;
        levelDrawable.setColor(activeColor);
        // Higher levels are drawn more opaque
        double alpha = 0.6 + level * 0.1d;
        // Level 0 gives 255 * 0.6 = 153, and level 1 gives 255 * 0.7 = 178.5, truncated to 178.
        levelDrawable.setAlpha((int) (255 * alpha));
        // Rendered after the recolour; the empty bitmap was made earlier, so it keeps
        // inactiveColor even though the drawable is shared.
        filledBitmap = drawableToBitmap(levelDrawable);
    }

    public ReciteLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReciteLevelView);
        activeColor = typedArray.getColor(R.styleable.ReciteLevelView_activeColor, ContextCompat.getColor(context, R.color.recite_level_active));
        inactiveColor = typedArray.getColor(R.styleable.ReciteLevelView_inactiveColor, EuUtil.getThemeColor(context, R.attr.reciteLevelInactiveColor));
        // Under BlackLevelTheme the active colour is black whatever the attribute says.
        if (EuUtil.getThemeResId() == R.style.BlackLevelTheme) {
            activeColor = Color.BLACK;
        }
        levelCount = typedArray.getInt(R.styleable.ReciteLevelView_levelCount, 4);
        // These fallbacks are raw pixels, not dp.
        levelSize = typedArray.getDimensionPixelSize(R.styleable.ReciteLevelView_levelSize, 5);
        levelSpacing = typedArray.getDimensionPixelOffset(R.styleable.ReciteLevelView_levelSpacing, 9);

        levelDrawable = new LevelDrawable(inactiveColor, levelSize);
        // Rendered here, before any setCurrentLevel call changes the drawable's colour, so it
        // captures inactiveColor.
        emptyBitmap = drawableToBitmap(levelDrawable);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        typedArray.recycle();
    }

}
