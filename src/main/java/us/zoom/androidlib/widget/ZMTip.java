/*
 * A FrameLayout that draws a white, shadowed rounded box with a triangular arrow and, once given
 * an anchor, places itself and points at that anchor within its parent. setAnchor records the
 * requested side. onMeasure may switch the tip above when it would run past the parent's bottom,
 * and setBelow moves the arrow's strip of padding to the matching edge. onLayout then translates
 * the tip next to the anchor, and onDraw reads the same side flag to draw the box and the arrow.
 * Sizes start from the screen density.
 */
package us.zoom.androidlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * A tip's frame: a rounded box with an arrow toward its anchor view.
 */
public class ZMTip extends FrameLayout {

    /** setAnchor: the tip below its anchor, the arrow pointing up. */
    public static final int ANCHOR_BELOW = 1;
    /** setAnchor: the tip above its anchor, the arrow pointing down. */
    public static final int ANCHOR_ABOVE = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private android.view.View mAnchor;
    private int mAnchorPosition;
    /** where the tip stands: below its anchor, or above it when there is no room below */
    private boolean mBelow;
    /**
     * Arrow and corner sizes are in pixels; the constructor sets them from dp values.
     */
    private int mArrowWidth;
    private int mArrowHeight;
    private int mCornerArcSize;

    public ZMTip(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mArrowWidth = (int) (20 * density);
        mArrowHeight = (int) (10 * density);
        mCornerArcSize = (int) (8 * density);
        mPaint.setColor(Color.WHITE);
        // The shadow surrounds everything drawn with this paint, both the box and the arrow.
        mPaint.setShadowLayer(4 * density, 0, 0, 0x66000000);
        // FrameLayout skips onDraw by default, and the box and arrow are drawn there.
        setWillNotDraw(false);
        // Without an anchor the arrow's strip sits at the bottom, matching onDraw, whose box then
        // stops mArrowHeight short of the bottom.
        setPadding(mCornerArcSize, mCornerArcSize, mCornerArcSize, mCornerArcSize + mArrowHeight);
    }

    public void setAnchor(android.view.View anchor, int position) {
        mAnchor = anchor;
        mAnchorPosition = position;
        // Any position other than ANCHOR_BELOW, ANCHOR_ABOVE included, puts the tip above.
        setBelow(position == ANCHOR_BELOW);
    }

    private void setBelow(boolean below) {
        mBelow = below;
        // The padding is at least 8 dp even when the corner arc is smaller. At density 2 with an
        // arc of 16 and an arrow of 20, a tip below gets a top padding of 36 and a bottom padding
        // of 16.
        int pad = Math.max(mCornerArcSize, (int) (8 * getResources().getDisplayMetrics().density));
        setPadding(pad, below ? pad + mArrowHeight : pad, pad, below ? pad : pad + mArrowHeight);
    }

    public void setArrowSize(int width, int height) {
        mArrowWidth = width;
        mArrowHeight = height;
        if (mAnchor != null) {
            // Running setAnchor again reapplies the padding for the new arrow height, and also
            // resets the side to the requested one until the next measure. Without an anchor, the
            // padding keeps the earlier arrow height.
            setAnchor(mAnchor, mAnchorPosition);
        }
    }

    public void setCornerArcSize(int size) {
        mCornerArcSize = size;
        // The padding is not recomputed here; only the next setBelow uses the new size.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The whole tip stays inside its parent: a child wider than the room is narrowed to it.
        int room = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        android.view.View child = getChildCount() > 0 ? getChildAt(0) : null;
        // Example: with a parent 300 px wide and side paddings of 16, room is 268. A child
        // measured at 320 is measured again at exactly 268 with free height, and the tip takes the
        // full 300 width and the child's height plus its paddings.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && child != null && child.getMeasuredWidth() > room) {
            child.measure(MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    resolveSize(child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
        if (mAnchor != null && getParent() != null) {
            int[] anchorAt = new int[2];
            int[] parentAt = new int[2];
            mAnchor.getLocationInWindow(anchorAt);
            ((android.view.View) getParent()).getLocationInWindow(parentAt);
            // The anchor's bottom in the parent's coordinates, taken as the difference of the two
            // window locations.
            int anchorBottom = anchorAt[1] - parentAt[1] + mAnchor.getHeight();
            // Only ANCHOR_BELOW can stay below, and only when the tip fits. With the anchor's
            // bottom at 500, a tip 150 tall and a parent 600 tall, 650 is more than 600, so the
            // tip goes above.
            boolean below = mAnchorPosition == ANCHOR_BELOW
                    && anchorBottom + getMeasuredHeight() <= ((android.view.View) getParent()).getHeight();
            if (below != mBelow) {
                // Switching sides only moves the arrow's padding between top and bottom, so the
                // total vertical padding, and with it the measured height, stays the same.
                setBelow(below);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAnchor == null || getParent() == null) {
            return;
        }
        // Place the tip next to the anchor, within its parent.
        int[] anchorAt = new int[2];
        int[] parentAt = new int[2];
        mAnchor.getLocationInWindow(anchorAt);
        ((android.view.View) getParent()).getLocationInWindow(parentAt);
        int parentWidth = ((android.view.View) getParent()).getWidth();
        // The tip is centred on the anchor's centre, then clamped inside the parent. An anchor
        // centre at 40 with a tip 200 wide gives -60, clamped to 0; the upper bound keeps the
        // right edge inside.
        float x = anchorAt[0] - parentAt[0] + mAnchor.getWidth() / 2f - getWidth() / 2f;
        x = Math.max(0, Math.min(x, parentWidth - getWidth()));
        // Above, the tip's bottom meets the anchor's top; below, its top meets the anchor's
        // bottom.
        float y = mBelow ? anchorAt[1] - parentAt[1] + mAnchor.getHeight()
                : anchorAt[1] - parentAt[1] - getHeight();
        // The translation is relative to where the parent laid the tip out, so the tip moves
        // without another layout pass.
        setTranslationX(x - left);
        setTranslationY(y - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean below = mAnchor != null && mBelow;
        // The box leaves the arrow's strip free at the top when the tip is below, and at the
        // bottom otherwise.
        RectF box = new RectF(0, below ? mArrowHeight : 0, getWidth(), below ? getHeight() : getHeight() - mArrowHeight);
        canvas.drawRoundRect(box, mCornerArcSize, mCornerArcSize, mPaint);
        if (mAnchor != null) {
            int[] anchorAt = new int[2];
            int[] tipAt = new int[2];
            mAnchor.getLocationInWindow(anchorAt);
            getLocationInWindow(tipAt);
            // The arrow is centred on the anchor in the tip's coordinates, clamped so its base
            // stays within the tip's width. For a tip 200 wide and an arrow 20 wide, cx stays
            // between 10 and 190.
            float cx = Math.max(mArrowWidth / 2f, Math.min(getWidth() - mArrowWidth / 2f,
                    anchorAt[0] - tipAt[0] + mAnchor.getWidth() / 2f));
            Path arrow = new Path();
            float baseY = below ? mArrowHeight : getHeight() - mArrowHeight;
            arrow.moveTo(cx - mArrowWidth / 2f, baseY);
            // The arrow's point touches the edge facing the anchor: the top edge when the tip is
            // below, the bottom edge when it is above.
            arrow.lineTo(cx, below ? 0 : getHeight());
            arrow.lineTo(cx + mArrowWidth / 2f, baseY);
            arrow.close();
            canvas.drawPath(arrow, mPaint);
        }
        super.onDraw(canvas);
    }
}
