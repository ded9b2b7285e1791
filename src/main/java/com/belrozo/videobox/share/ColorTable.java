/*
 * Builds a strip of equal-width coloured views, one for each entry of COLORS, and tags each view
 * with its colour. A tap reads the tag back and reports that colour to the one registered
 * listener.
 */
package com.belrozo.videobox.share;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches; a tap picks one.
 */
public class ColorTable extends LinearLayout implements View.OnClickListener {

    /**
     * ARGB values; the hex literals carry full alpha, so every swatch is opaque.
     */
    private static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, 0xFF4CAF50, Color.BLUE, Color.BLACK};

    private IColorChangedListener mListener;

    public ColorTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // onClick casts this tag back to Integer, so the tag must stay the boxed colour.
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly, so six swatches each get a sixth of it,
            // less their 4 px margins.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(4, 4, 4, 4);
            addView(swatch, params);
        }
    }

    public void setOnColorChangedListener(IColorChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener a tap does nothing; otherwise each tap fires onColorChanged and then
        // onColorPicked.
        if (mListener != null) {
            int color = (Integer) v.getTag();
            mListener.onColorChanged(this, color);
            mListener.onColorPicked(this, color);
        }
    }
}
