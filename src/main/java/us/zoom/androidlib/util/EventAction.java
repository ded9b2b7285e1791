package us.zoom.androidlib.util;

/**
 * Work to run against a UI element once it can take it.
 */
public abstract class EventAction {

    private final String mName;

    public EventAction() {
        this(null);
    }

    public EventAction(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public abstract void run(IUIElement uiElement);
}
