package us.zoom.androidlib.app;

import android.support.v4.app.DialogFragment;

import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.util.IUIElement;

/**
 * A dialog fragment (or, added to a container, a plain fragment) whose event actions wait until
 * it is resumed.
 */
public class ZMDialogFragment extends DialogFragment implements IUIElement {

    private final EventTaskManager mEventTaskManager = new EventTaskManager(this);

    public EventTaskManager getEventTaskManager() {
        return mEventTaskManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        mEventTaskManager.onResume();
    }

    @Override
    public void onPause() {
        mEventTaskManager.onPause();
        super.onPause();
    }
}
