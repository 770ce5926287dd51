/*
 * Shows a captured bitmap centred in the view and lets the user pinch, double-tap, drag and fling
 * to zoom and pan it, with an OCR overlay drawn on top. onDraw rebuilds a translation matrix and a
 * scale matrix, draws the bitmap at offsetX/offsetY, and then draws either word boxes or
 * translated text inside the same saved canvas, so the overlay follows the image. Touches go to
 * the scale detector first, and to the gesture detector only when no pinch is in progress. A
 * single tap is mapped back through the last frame's matrices to find the OCR word under the
 * finger. In translate mode the first translated draw starts a background request, and
 * TranslateCallback later fills each line's translation and text size and sets the layout flags.
 */
package com.altatro.dict.camera;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.altatro.dict.activity.dict.CapturePictureActivity;
import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.util.TranslationUtil;

import app.util6.LanguageCode;
import app.util6.LanguageUtils;

import app.util2.OcrWordLocator;

import listener.WordClickListener;

import annotation.Nullable2;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.altatro.utils.EuUtil;

import codec.StringDecoder;

public class ScalableMaskView extends AppCompatImageView {
    /**
     * Applied to the scale that fits the image along its other axis, so the maximum zoom fills the
     * view on both axes and goes 1.5 times past that.
     */
    private static final float OVERSCALE_FACTOR = 1.5f;
    GestureDetectorCompat gestureDetector;
    GestureHandler gestureHandler = new GestureHandler();

    ScrollRunnable scrollRunnable = new ScrollRunnable();
    OverScroller scroller;
    ScaleGestureDetector scaleDetector;
    ScaleHandler scaleHandler = new ScaleHandler();
    float fitScale; // 普通的缩放, 会缩放到 fitScale 大小以保持图片完整显示
    /**
     * Scale used by onDraw; pinching keeps it between fitScale and maxScale, and a double tap
     * animates it toward one of those two values.
     */
    float currentScale;
    float maxScale;
    //模型
    private Bitmap sourceBitmap;
    /**
     * Top-left corner where the unscaled bitmap is drawn so that it sits centred in the view; OCR
     * rectangles are in bitmap pixels and get these offsets added before drawing.
     */
    float offsetX;//x偏移
    float offsetY;
    OCRTranslationModel ocrModel;
    // 缩放
    float translateX;
    float translateY;
    Paint bitmapPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    // OCR
    private Paint boxPaint;//画笔
    private Paint highlightPaint; //正在点击的词高亮时使用的 paint
    /**
     * The overlay is rotated by the OCR text angle, while translation and scale are rebuilt on
     * every onDraw; hitTestWord and updateImageBounds read them later, so they always reflect the
     * last drawn frame.
     */
    private Matrix rotationMatrix = new Matrix();
    private Matrix translationMatrix = new Matrix();
    private Matrix scaleMatrix = new Matrix();
    private float defaultTextSize, minTextSize;
    private boolean showWordRects = true;
    private boolean overlayVisible = true;
    private RectF imageBounds = null; // 全局坐标系的图片矩形
    /**
     * With TEXT_MODE_NONE, every single tap goes to the click listener and no word lookup is done.
     */
    private int selectionMode = TEXT_MODE_ONE;
    boolean isZoomedIn;
    private boolean isTranslated = false;//显示翻译的模式还是网格的模式
    boolean useStackedLayout = false; // 多行使用堆叠布局
    boolean noRectStyle = false; // 翻译后的无边框样式
    /**
     * Scratch buffer reused on each tap while the point is mapped back into bitmap coordinates.
     */
    private float[] touchPoint = new float[2];
    private Matrix inverseMatrix = new Matrix();
    OCRTranslationWords selectedWords;
    private static final int TEXT_MODE_NONE = 0;
    private static final int TEXT_MODE_ONE = 1;
    private WordClickListener wordClickListener;
    private View.OnClickListener clickListener;
    /**
     * Set by showTranslation; drawTranslatedText and TranslateCallback both call it, so it has to
     * be set before the first translated frame is drawn.
     */
    CapturePictureActivity.ExplainPopupCallback loadingDialog;
    private boolean translateEnabled;
    ObjectAnimator animator;
    /**
     * Set on the drawing thread during the first translated draw, so only one request is started;
     * no shown code resets it.
     */
    private volatile boolean translationStarted;

    /**
     * Only the detectors and scroller are created here; paints and text sizes come from init,
     * which runs in setImageBitmap.
     */
    public ScalableMaskView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetectorCompat(context, gestureHandler);
        scroller = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, scaleHandler);
    }

    /**
     * Converts 16sp and 1sp to pixels for fitTextSize, and creates new paints, which discards any
     * colour that setTranslateMode gave the previous boxPaint.
     */
    private void init() {//初始化字体大小等参数
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getContext().getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                getContext().getResources().getDisplayMetrics());
        boxPaint = new Paint();
        boxPaint.setColor(Color.BLUE);
        highlightPaint = new Paint();
        highlightPaint.setColor(Color.YELLOW);
        highlightPaint.setAlpha(60);
    }
    /**
     * @return 按到文字时返回 true
     * 判断是否点中了文本的单词块
     */
    private boolean hitTestWord(float x, float y) {//判断是否点中了文本的块
        // Word boxes are not drawn in translated mode, so a tap there never counts as a word hit.
        if (ocrModel == null || isTranslated) return false;

        // 变换坐标系统
        touchPoint[0] = x;
        touchPoint[1] = y;
        // 变换到最原始状态再判断位置
        inverseMatrix.reset();
        translationMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoint);

        scaleMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoint);

        inverseMatrix.reset();
        rotationMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoint);

        // Removes the draw offset so the point is in bitmap pixels, the same space as the OCR
        // rectangles; for example, a 720-wide bitmap in a 1080-wide view has offsetX 180, so an
        // unscaled x of 380 becomes 200.
        touchPoint[0] -= offsetX;
        touchPoint[1] -= offsetY;

        OCRTranslationWords words = OcrWordLocator.findWordAt(ocrModel, (int) touchPoint[0], (int) touchPoint[1]);
        if (words != null) {
            // A found word counts as a hit even without a listener, but it is only selected and
            // highlighted when a listener is set.
            if (wordClickListener != null) {//单词处于点击的范围，高亮显示这个单词
                wordClickListener.onWordClick(words);
                selectedWords = words;
                invalidate();
            }
        }
        return words != null;
    }

    /**
     * 根据 screen 和 bmp 的相对大小计算因布局引起的 scale
     */
    private void computeFitScale() {//缩放的比例计算
        // Centring holds at every zoom level because onDraw scales about the view centre. Example:
        // a 1440x1080 bitmap in a 1080x1920 view has aspect 1.33 > 0.56, so fitScale = 0.75 and
        // maxScale = 1920/1080*1.5 ≈ 2.667, with offsetX = -180 and offsetY = 420.
        if (sourceBitmap != null) {
            offsetX = (getWidth() - sourceBitmap.getWidth()) / 2.0f;//x方向偏移量为宽度的中心差值
            offsetY = (getHeight() - sourceBitmap.getHeight()) / 2.0f;

            if ((float) sourceBitmap.getWidth() / sourceBitmap.getHeight() > (float) getWidth() / getHeight()) {
                // 水平适应
                fitScale = (float) getWidth() / sourceBitmap.getWidth();
                maxScale = (float) getHeight() / sourceBitmap.getHeight() * OVERSCALE_FACTOR;
            } else {
                // 垂直适应
                fitScale = (float) getHeight() / sourceBitmap.getHeight();
                maxScale = (float) getWidth() / sourceBitmap.getWidth() * OVERSCALE_FACTOR;
            }

            // Each size change resets the zoom to the fitted size.
            currentScale = fitScale;
        }
    }

    /**
     * Maps the drawable's intrinsic rectangle through the scale and then the translation of the
     * last frame; while this stays null, single taps go straight to the click listener.
     */
    private void updateImageBounds() {//更新图片的边界，从而支持可以点击词语块
        if (getDrawable() == null) {
            imageBounds = null;
            return;
        }

        if (imageBounds == null) {
            imageBounds = new RectF();
        }

        imageBounds.left = 0;
        imageBounds.right = getDrawable().getIntrinsicWidth();
        imageBounds.top = 0;
        imageBounds.bottom = getDrawable().getIntrinsicHeight();
        scaleMatrix.mapRect(imageBounds);
        translationMatrix.mapRect(imageBounds);
    }

    /**
     * Runs on a worker thread. Joins the OCR lines one per row so that TranslateCallback can split
     * the result and match each piece to its line by index; the target language is the current app
     * language.
     */
    private void requestTranslation() {//请求翻译
        LanguageCode language = LanguageUtils.getCurrentLanguage();
        StringBuilder sb = new StringBuilder();

        for (OCRTranslationLine line : ocrModel.lines) {
            sb.append(line.text.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            sb.append("\n");
        }

        TranslationUtil.startTranslate(language.getCode(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                sb.toString(),
                app.util6.HttpClient.TranslateScene.SENTENCE,
                0, new TranslateCallback(ScalableMaskView.this));
    }
    /**
     * 设置包含翻译之后的模型
     */
    private void setTranslationModel(OCRTranslationModel model) {
        // Swaps in the translated model and a new translucent anti-aliased paint; postInvalidate
        // lets this be called from any thread.
        ocrModel = model;
        boxPaint = new Paint();
        boxPaint.setColor(Color.BLUE);
        boxPaint.setAlpha(60);
        boxPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        postInvalidate(); // 执行刷新操作
    }
    /**
     * The first call only starts the translation on a new thread and returns; the text is drawn on
     * later frames, once TranslateCallback has filled it in.
     */
    private void drawTranslatedText(Canvas canvas) {//显示翻译后的文本
        if (getDrawable() == null || !translateEnabled) return;

        // 首次绘制时在后台线程发起翻译
        if (!translationStarted) {
            translationStarted = true;
            loadingDialog.onSelect();
            new Thread(this::requestTranslation).start();
            return;
        }

        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        rotationMatrix.reset();
        // 需要基于原图 size 计算中心点
        rotationMatrix.preRotate(ocrModel.textAngle, translateX + width / 2, translateY + height / 2);
        canvas.save();
        canvas.concat(rotationMatrix);//整体的画布的变换
        // Fills the canvas with a single parsed colour before any line is drawn on it.
        canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Stacked layout ignores the OCR positions: lines are listed from a 16dp margin, and each
        // one moves down by its font height plus a 2dp gap.
        if (useStackedLayout && noRectStyle) {
            float y = EuUtil.dp2px(getContext(), 16); // 距离顶部至少有 16dp 的位置
            float x = EuUtil.dp2px(getContext(), 16);
            float gap = EuUtil.dp2px(getContext(), 2); // 行距
            for (OCRTranslationLine line : ocrModel.lines) {
                if (TextUtils.isEmpty(line.trans)) continue;
                boxPaint.setTextSize(line.textSize);
                Paint.FontMetricsInt fontMetrics = boxPaint.getFontMetricsInt();
                y = y + (fontMetrics.bottom - fontMetrics.top);
                canvas.drawText(line.trans, x, y, boxPaint);
                y += gap;
            }
        } else {
            for (OCRTranslationLine line : ocrModel.lines) {
                if (TextUtils.isEmpty(line.trans)) continue;
                boxPaint.setTextSize(line.textSize);
                Paint.FontMetricsInt fontMetrics = boxPaint.getFontMetricsInt();
                Rect lineRect = line.getLineRect();
                // Baseline that centres the text vertically in the line rect. Example: top 100,
                // height 40, font top -30, bottom 8 gives y = 100 + 20 + 19 - 8 = 131.
                int y = lineRect.top + lineRect.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                // 以竖直居中的方式绘制
                canvas.drawText(line.trans, lineRect.left + offsetX, y + offsetY, boxPaint);
            }
        }
        canvas.restore();
    }
    /**
     * 通过 text bounds 缩放字号直到 fit rect
     */
    final float fitTextSize(String text, Rect rect) {//适配文本的大小
        // Starts at the default size and shrinks one pixel at a time until the text bounds fit
        // inside the rect; at minTextSize it stops and returns that minimum. It leaves boxPaint at
        // the last size it tried.
        float ts = defaultTextSize;
        Rect bounds = new Rect();
        boxPaint.setTextSize(defaultTextSize);
        boxPaint.getTextBounds(text, 0, text.length(), bounds);

        while (bounds.width() > rect.width() || bounds.height() > rect.height()) {
            ts -= 1;
            if (ts < minTextSize) {
                return minTextSize;
            }
            boxPaint.setTextSize(ts);
            boxPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return ts;
    }

    /**
     * 绘制方框
     */
    private void drawWordBoxes(Canvas canvas) {
        // The selected word is filled with the yellow highlight and the other words with boxPaint,
        // each shifted by the bitmap draw offset.
        if (getDrawable() == null || !showWordRects) return;

        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        rotationMatrix.reset();
        // 需要基于原图 size 计算中心点
        rotationMatrix.preRotate(ocrModel.textAngle, offsetX + width / 2, offsetY + height / 2);
        canvas.save();
        canvas.concat(rotationMatrix);
        for (OCRTranslationLine line : ocrModel.lines) {
            for (OCRTranslationWords words : line.words) {
                Rect rect = words.getRect();
                rect = new Rect((int) (rect.left + offsetX), (int) (rect.top + offsetY), (int) (rect.right + offsetX), (int) (rect.bottom + offsetY)); // 偏移坐标
                if (isSelectedWord(words)) {
                    canvas.drawRect(rect, highlightPaint);
                } else {
                    canvas.drawRect(rect, boxPaint);
                }
            }
        }
        canvas.restore();
    }

    /**
     * The limit is half of how far the image at maxScale extends past the view. Example: a
     * 1440-wide bitmap at 2.667 is 3840 wide, (3840 - 1080) / 2 = 1380, so translateX stays within
     * ±1380.
     */
    private void clampTranslation() {
        translateX = Math.min(translateX, (sourceBitmap.getWidth() * maxScale - getWidth()) / 2);
        translateX = Math.max(translateX, -(sourceBitmap.getWidth() * maxScale - getWidth()) / 2);

        translateY = Math.min(translateY, (sourceBitmap.getHeight() * maxScale - getHeight()) / 2);
        translateY = Math.max(translateY, -(sourceBitmap.getHeight() * maxScale - getHeight()) / 2);
    }

    /**
     * A single animator is reused, so a new double tap sets new start and end values on the same
     * object.
     */
    private ObjectAnimator animateScale(float start, float target) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(ScalableMaskView.this, StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0.0f);
        }
        animator.setFloatValues(start, target);
        return animator;
    }

    /**
     * Words are compared by rectangle, so any word whose box matches the selected one exactly
     * counts as selected.
     */
    private boolean isSelectedWord(OCRTranslationWords words) {
        if (selectedWords == null || words == null) return false;
        Rect r1 = selectedWords.getRect();
        Rect r2 = words.getRect();
        return r1.left == r2.left && r1.right == r2.right
                && r1.top == r2.top && r1.bottom == r2.bottom;
    }

    private class GestureHandler implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        @Override
        public boolean onDown(MotionEvent motionEvent) {//按下屏幕
            // Returning true here keeps the detector sending scroll, fling and tap events for this
            // gesture.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }
        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {//滚动
            // Panning only works when zoomed past the fit; subtracting the scroll distance moves
            // the image along with the finger.
            if (currentScale > fitScale) {
                translateX -= distanceX;
                translateY -= distanceY;
                clampTranslation();
                invalidate();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {//长按

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {//滑动的事件
            if (currentScale > fitScale) {
                // The fling bounds are the same as clampTranslation's, plus 100px of overscroll on
                // each axis; ScrollRunnable copies the scroller position into the pan on each
                // frame.
                scroller.fling((int) translateX, (int) translateY,
                        (int) velocityX, (int) velocityY,
                        -(int) ((sourceBitmap.getWidth() * maxScale - getWidth()) / 2), (int) ((sourceBitmap.getWidth() * maxScale - getWidth()) / 2),
                        -(int) ((sourceBitmap.getHeight() * maxScale - getHeight()) / 2), (int) ((sourceBitmap.getHeight() * maxScale - getHeight()) / 2),
                        100, 100
                );
                ViewCompat.postOnAnimation(ScalableMaskView.this, scrollRunnable);
            }
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {//单击事件
            // A tap goes to the click listener when boxes are hidden, bounds have not been
            // computed yet, or selection is off; otherwise it goes there only when it misses every
            // word.
            if (!showWordRects || imageBounds == null || selectionMode == TEXT_MODE_NONE) {
                if (clickListener != null) clickListener.onClick(ScalableMaskView.this);
                return false;
            }
            if (!hitTestWord(motionEvent.getX(), motionEvent.getY())) {
                if (clickListener != null) clickListener.onClick(ScalableMaskView.this);
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {//双击
            // A scale within 0.1 of the fit counts as not zoomed, so that double tap zooms in and
            // any other double tap zooms back out.
            isZoomedIn = !(currentScale - fitScale > 0.1f);
            if (isZoomedIn) {
                // 以点击位置为中心放大
                translateX = (motionEvent.getX() - getWidth() / 2.0f) * (1 - (maxScale / currentScale));
                translateY = (motionEvent.getY() - getHeight() / 2.0f) * (1 - (maxScale / currentScale));
                clampTranslation();
                animateScale(currentScale, maxScale).start();
            } else {
                animateScale(currentScale, fitScale).start();
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {//双击事件

            return false;
        }
    }

    /**
     * Reposts itself on every animation frame until the scroller finishes; the positions are not
     * clamped, so the 100px overscroll can show.
     */
    private class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                translateX = scroller.getCurrX();
                translateY = scroller.getCurrY();
                invalidate();
                ViewCompat.postOnAnimation(ScalableMaskView.this, this);
            }
        }
    }

    private class ScaleHandler implements ScaleGestureDetector.OnScaleGestureListener {
        float startScale;//开始缩放的比例

        @Override
        public boolean onScale(ScaleGestureDetector detector) {//指之间的缩放比例
            // Scales from the value at gesture start rather than compounding per event, then
            // clamps. Example: start 1.0, factor 3.0, max 2.667 gives 2.667.
            currentScale = startScale * detector.getScaleFactor();
            currentScale = Math.max(fitScale, Math.min(maxScale, currentScale));
            invalidate();
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            startScale = currentScale;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zoom progress from 0 at fitScale to 1 at maxScale. Example: fit 0.75, max 2.667, current
        // 1.708 gives 0.5, so half of the stored pan is applied.
        final float sdt = (currentScale - fitScale) / (maxScale - fitScale);

        // 首先对画布进行变换
        canvas.save(); // 将其后(平移,翻转,缩放)等操作的影响范围限制在 save() 和 restore() 方法之间
        translationMatrix.reset();
        translationMatrix.postTranslate(translateX * sdt, translateY * sdt);
        canvas.concat(translationMatrix);

        scaleMatrix.reset();
        scaleMatrix.postScale(currentScale, currentScale, getWidth() / 2f, getHeight() / 2f);
        canvas.concat(scaleMatrix); // 进行 concat 变换

        //画拍摄的图片
        if (sourceBitmap != null) {
            canvas.drawBitmap(sourceBitmap, offsetX, offsetY, bitmapPaint);//根据x和y的偏移量画图片
        }
        // Runs after both matrices are rebuilt, so tap handling uses this frame's transform.
        updateImageBounds();
        // 然后开始绘制蒙板, 这样才能保证蒙板与下面的图片同步.
        if (overlayVisible && ocrModel != null) {//显示OCR的模型render the translate text text or show the word grid
            if (isTranslated) {//显示翻译后的文本
                drawTranslatedText(canvas);
            } else {
                drawWordBoxes(canvas);//绘制词语框，高亮显示选中的词
            }
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFitScale();//重新计算缩放的比例
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable, every touch is consumed and ignored.
        if (getDrawable() == null) {
            return true;
        }
        boolean ret = scaleDetector.onTouchEvent(event);//缩放的触摸事件
        // The gesture detector is skipped during a pinch, so two-finger movement does not also pan
        // or fling.
        if (!scaleDetector.isInProgress()) {
            ret = gestureDetector.onTouchEvent(event);//手势的触摸事件
        }
        return ret;
    }

    /**
     * Sets the scale without clamping it.
     */
    public void setCurrentScale(float scale) {
        currentScale = scale;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // init runs first so the paints exist for the first draw; the fit scale is recomputed only
        // in onSizeChanged and rotateImage.
        init();//初始化的尺寸的比例
        sourceBitmap = bitmap;//设置图片中的bitmap对象
        super.setImageBitmap(bitmap);
        invalidate();
    }

    /**
     * 设置无边框布局
     */
    public void setShowNoRectStyle(boolean isNoRectStyle) {
        this.noRectStyle = isNoRectStyle;
        postInvalidate();
    }

    /**
     * Builds a rotated copy and rebinds it; computeFitScale runs afterwards because the width and
     * height may have swapped.
     */
    public void rotateImage(int angle) {
        //旋转图片时，需要先解绑bitmap
        super.setImageBitmap(null);
        Matrix mat = new Matrix();
        mat.postRotate(angle);//设置矩阵的旋转角度
        Bitmap bmp = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
                sourceBitmap.getHeight(), mat, true);
        sourceBitmap = bmp;
        //重新绑定bitmap
        setImageBitmap(sourceBitmap);
        computeFitScale();
    }

    /**
     * Translated mode hides the word boxes and turns boxPaint into opaque white left-aligned text
     * paint; otherwise it goes back to translucent blue for boxes.
     */
    public void setTranslateMode(boolean isTranslated) {
        this.translateEnabled = isTranslated;
        this.isTranslated = isTranslated;
        this.showWordRects = !isTranslated;
        if (boxPaint != null) {//设置画笔的颜色
            if (isTranslated) {
                boxPaint.setColor(Color.WHITE);
                boxPaint.setTextAlign(Paint.Align.LEFT);
                boxPaint.setAlpha(255);
            } else {
                boxPaint.setColor(Color.BLUE);
                boxPaint.setAlpha(60);
            }
        }
        invalidate();
    }

    /**
     * Keeps the dialog for later translation use and then dismisses it right away.
     */
    public void showTranslation(OCRTranslationModel model, CapturePictureActivity.ExplainPopupCallback dialog) {
        loadingDialog = dialog;
        setTranslationModel(model);
        dialog.dismiss();
    }
    public void setOverlayVisible(boolean visible) {//设置View显示和隐藏的模式
        this.overlayVisible = visible;
        invalidate();
    }
    /**
     * 清除已点击的 word
     */
    public void clearSelectedWord() {//清空选中的单词
        if (selectedWords != null) {
            selectedWords = null;
            invalidate();
        }
    }
    public float getCurrentScale() {
        return currentScale;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    public void setOnWordClick(WordClickListener l) {
        wordClickListener = l;
    }

    public boolean isMultiLineMode() {
        return useStackedLayout && !noRectStyle;
    }

    public boolean isTranslateEnabled() {
        return translateEnabled;
    }

    public boolean isOverlayVisible() {
        return overlayVisible;
    }
}
