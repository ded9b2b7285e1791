/*
 * A compound view that inflates its layout into itself and keeps the icon, label and note bubble
 * child views. Each setter writes straight through to one of those views. Both constructors run
 * init first, so the child views exist before the XML constructor applies the styled icon and
 * text.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.videomeetings.R;

/**
 * A toolbar button: an icon, a text, and a small note bubble (a count, for example).
 */
public class ToolbarButton extends LinearLayout {

    private ImageView mImgIcon;
    private TextView mTxtLabel;
    private TextView mTxtNoteBubble;

    public ToolbarButton(Context context) {
        super(context);
        init();
    }

    public ToolbarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // The icon is applied only for a nonzero resource id, so a layout without zm_icon keeps
        // the layout's own image. A missing zm_text reads as null, which leaves the label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarButton);
        if (a.getResourceId(R.styleable.ToolbarButton_zm_icon, 0) != 0) {
            setImageResource(a.getResourceId(R.styleable.ToolbarButton_zm_icon, 0));
        }
        setText(a.getText(R.styleable.ToolbarButton_zm_text));
        // The TypedArray is returned to the system here and must not be read afterwards.
        a.recycle();
    }

    private void init() {
        setOrientation(VERTICAL);
        setClickable(true);
        // Passing true as attachToRoot adds the inflated children to this view, so the
        // findViewById calls below can find them; the lookups depend on this running first.
        LayoutInflater.from(getContext()).inflate(R.layout.zm_toolbar_button, this, true);
        mImgIcon = (ImageView) findViewById(R.id.imgIcon);
        mTxtLabel = (TextView) findViewById(R.id.txtLabel);
        mTxtNoteBubble = (TextView) findViewById(R.id.txtNoteBubble);
    }

    public void setImageResource(int resId) {
        mImgIcon.setImageResource(resId);
    }

    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        mImgIcon.setImageDrawable(drawable);
    }

    public void setText(int resId) {
        mTxtLabel.setText(resId);
    }

    public void setText(CharSequence text) {
        mTxtLabel.setText(text);
    }

    public CharSequence getText() {
        return mTxtLabel.getText();
    }

    /**
     * Null hides the bubble.
     */
    public void setNoteMessage(String message) {
        mTxtNoteBubble.setText(message);
        // An empty string still shows an empty bubble; only null hides it.
        mTxtNoteBubble.setVisibility(message == null ? GONE : VISIBLE);
    }
}
