package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belrozo.videobox.util.ZMBitmapFactory;

import us.zoom.videomeetings.R;

/**
 * A user's picture, or the no-avatar placeholder.
 */
public class AvatarView extends ImageView {

    public AvatarView(Context context) {
        super(context);
        setAvatar(null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAvatar(null);
    }

    /**
     * The picture at the path; the placeholder when the path is null or unreadable.
     */
    public void setAvatar(String path) {
        Bitmap bitmap = ZMBitmapFactory.decodeFile(path);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageResource(R.drawable.zm_no_avatar);
        }
    }
}
