package us.zoom.androidlib.widget;

/**
 * A menu entry: an action code and the label shown for it.
 */
public class ZMSimpleMenuItem {

    private final int mAction;
    private final String mLabel;

    public ZMSimpleMenuItem(int action, String label) {
        mAction = action;
        mLabel = label;
    }

    public int getAction() {
        return mAction;
    }

    @Override
    public String toString() {
        return mLabel;
    }
}
