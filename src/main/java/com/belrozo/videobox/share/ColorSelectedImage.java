/*
 * An ImageView whose setColor replaces its image with a solid ColorDrawable of the given ARGB
 * colour, so it shows a plain swatch.
 */
package com.belrozo.videobox.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The chosen colour's swatch.
 */
public class ColorSelectedImage extends ImageView {

    public ColorSelectedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setImageDrawable(new android.graphics.drawable.ColorDrawable(color));
    }
}
