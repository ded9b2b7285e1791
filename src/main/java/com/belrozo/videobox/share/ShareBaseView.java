package com.belrozo.videobox.share;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view whose content the user shares into the meeting; it tells its host when the content
 * changed and when the user closes it.
 */
public class ShareBaseView extends FrameLayout {

    public interface IShareViewListener {
        void onShareContentChanged(ShareBaseView view);

        void onCloseView(ShareBaseView view);
    }

    private IShareViewListener mListener;

    public ShareBaseView(Context context) {
        super(context);
    }

    public ShareBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShareViewListener(IShareViewListener listener) {
        mListener = listener;
    }

    protected void notifyRefresh() {
        if (mListener != null) {
            mListener.onShareContentChanged(this);
        }
    }

    protected void notifyCloseView() {
        if (mListener != null) {
            mListener.onCloseView(this);
        }
    }

    /**
     * Draws what is shared.
     */
    public void drawShareContent(Canvas canvas) {
        draw(canvas);
    }

    public int getShareContentWidth() {
        return getWidth();
    }

    public int getShareContentHeight() {
        return getHeight();
    }

    /**
     * Ends the sharing of this content.
     */
    public void stop() {
    }

    /**
     * Annotation over this view starts or ends.
     */
    public void setDrawingMode(boolean drawingMode) {
    }
}
