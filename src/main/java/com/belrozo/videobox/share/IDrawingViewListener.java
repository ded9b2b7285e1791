package com.belrozo.videobox.share;

import android.graphics.Canvas;

public interface IDrawingViewListener {
    /** the marks in progress moved */
    void onRepaint();

    /** a mark was added to, or the marks erased from, the canvas */
    void onBitmapChanged(Canvas canvas);
}
