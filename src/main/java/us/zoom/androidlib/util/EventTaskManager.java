package us.zoom.androidlib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs pushed actions against its UI element at once while the element is resumed; otherwise
 * keeps them, in order, until it resumes. A named action replaces a pending one of that name.
 */
public class EventTaskManager {

    private final IUIElement mUIElement;
    private final List<String> mPendingNames = new ArrayList<String>();
    private final List<EventAction> mPending = new ArrayList<EventAction>();
    private boolean mResumed = false;

    public EventTaskManager(IUIElement uiElement) {
        mUIElement = uiElement;
    }

    public void push(EventAction action) {
        push(action.getName(), action);
    }

    public void push(String name, EventAction action) {
        if (mResumed) {
            action.run(mUIElement);
            return;
        }
        int index = name == null ? -1 : mPendingNames.indexOf(name);
        if (index >= 0) {
            mPendingNames.remove(index);
            mPending.remove(index);
        }
        mPendingNames.add(name);
        mPending.add(action);
    }

    public void onResume() {
        mResumed = true;
        while (mResumed && !mPending.isEmpty()) {
            mPendingNames.remove(0);
            mPending.remove(0).run(mUIElement);
        }
    }

    public void onPause() {
        mResumed = false;
    }
}
