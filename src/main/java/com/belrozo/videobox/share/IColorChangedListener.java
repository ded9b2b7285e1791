package com.belrozo.videobox.share;

import android.view.View;

public interface IColorChangedListener {
    /** a colour is being chosen */
    void onColorChanged(View v, int newColor);

    /** a colour was chosen */
    void onColorPicked(View v, int newColor);
}
