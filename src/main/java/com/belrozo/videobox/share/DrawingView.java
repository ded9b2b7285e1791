/*
 * Records finger strokes into an off-screen bitmap and draws that bitmap, the stroke in progress
 * and, in spotlight mode, a filled circle at the touch point. mColors and mWidths are reached
 * through index(), which maps each mode constant to slot 0, 1 or 2. The setters take a mode mask
 * and change only the current mode. A stroke is committed to the bitmap on finger-up. Listeners
 * get onRepaint while a finger moves, and onBitmapChanged after a commit or an erase.
 */
package com.belrozo.videobox.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The annotation canvas over shared content. Each tool keeps its own colour and line width: the
 * pen draws, the highlighter draws translucently, the spotlight shows a circle while touched.
 */
public class DrawingView extends View {

    public static final int MODE_SPOTLIGHT = 1;
    public static final int MODE_HIGHLIGHT = 2;
    public static final int MODE_PEN = 4;

    private static final int[] MODES = {MODE_SPOTLIGHT, MODE_HIGHLIGHT, MODE_PEN};

    /**
     * Slots follow MODES: spotlight, highlighter, pen. The first two have alpha 0x80, about half
     * opacity.
     */
    private final int[] mColors = {0x80FFFFFF, 0x80FFEB3B, Color.RED};
    /**
     * Pixels; for the spotlight this is the circle's radius.
     */
    private final int[] mWidths = {24, 16, 4};
    private int mMode = MODE_PEN;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * -1 means no spotlight point; only mSpotX is tested before drawing.
     */
    private float mSpotX = -1;
    private float mSpotY = -1;
    private IDrawingViewListener mListener;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Linear search for the mode's slot. Any other value throws, including combined masks such as
     * 3.
     */
    private static int index(int mode) {
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i] == mode) {
                return i;
            }
        }
        throw new IllegalArgumentException("no drawing mode " + mode);
    }

    public void registerUpdateListener(IDrawingViewListener listener) {
        mListener = listener;
    }

    public void setCurrentMode(int mode) {
        // Called only to validate: an unknown mode throws before mMode changes.
        index(mode);
        mMode = mode;
    }

    public int getCurrentMode() {
        return mMode;
    }

    public boolean isCurrentModeSupportColor() {
        return mMode != MODE_SPOTLIGHT;
    }

    /**
     * Sets the colour of the current tool, when it is among the modes of the mask and takes colour.
     */
    public void setCurrentColor(int modeMask, int color) {
        if ((modeMask & mMode) != 0 && isCurrentModeSupportColor()) {
            // The highlighter keeps the colour's RGB but its alpha is forced to 0x80, e.g.
            // 0xFF00FF00 is stored as 0x8000FF00; the spotlight's colour is never changed here.
            mColors[index(mMode)] = mMode == MODE_HIGHLIGHT ? (color & 0x00FFFFFF) | 0x80000000 : color;
        }
    }

    public int getCurrentColor() {
        return mColors[index(mMode)];
    }

    /**
     * Sets the line width of the current tool, when it is among the modes of the mask; never below 1.
     */
    public void setCurrentWidth(int modeMask, int width) {
        if ((modeMask & mMode) != 0) {
            // Widths below 1 are raised to 1, e.g. 0 or -5 stores 1.
            mWidths[index(mMode)] = Math.max(1, width);
        }
    }

    public int getCurrentWidth() {
        return mWidths[index(mMode)];
    }

    public void eraseAll() {
        // Before the first non-empty size there is no bitmap, so nothing is erased and no listener
        // is called.
        if (mBitmap != null) {
            mBitmap.eraseColor(Color.TRANSPARENT);
            if (mListener != null) {
                mListener.onBitmapChanged(mCanvas);
            }
        }
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the previous bitmap. Otherwise the old marks are copied onto the new
        // bitmap at its top-left corner, so they survive a resize and are clipped if the view
        // shrank.
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(bitmap);
            if (mBitmap != null) {
                mCanvas.drawBitmap(mBitmap, 0, 0, null);
            }
            mBitmap = bitmap;
        }
    }

    private void applyPaint() {
        mPaint.setColor(getCurrentColor());
        mPaint.setStrokeWidth(getCurrentWidth());
        mPaint.setStyle(mMode == MODE_SPOTLIGHT ? Paint.Style.FILL : Paint.Style.STROKE);
        // Clears any transfer mode, so strokes blend in the default way.
        mPaint.setXfermode(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false while disabled or before the view has a size, so the event is not
        // consumed.
        if (!isEnabled() || mCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // DOWN and MOVE break to the shared code below, which moves the spot and calls onRepaint;
        // UP returns early instead.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                // A spotlight gesture leaves no mark, but the path is still reset and the spot
                // hidden.
                if (mMode != MODE_SPOTLIGHT) {
                    applyPaint();
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                mSpotX = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onBitmapChanged(mCanvas);
                }
                return true;
            default:
                return false;
        }
        mSpotX = x;
        mSpotY = y;
        invalidate();
        if (mListener != null) {
            mListener.onRepaint();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawShareContent(canvas);
    }

    /**
     * Draws the marks, the one in progress and the spotlight.
     */
    public void drawShareContent(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        // The Paint is shared with committing, so it is set from the current mode again on each
        // draw.
        applyPaint();
        if (mMode == MODE_SPOTLIGHT) {
            if (mSpotX >= 0) {
                canvas.drawCircle(mSpotX, mSpotY, getCurrentWidth(), mPaint);
            }
        } else {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
