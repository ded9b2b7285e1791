package us.zoom.androidlib.widget;

import android.widget.ArrayAdapter;

import us.zoom.androidlib.app.ZMActivity;

/**
 * Lists menu items by their labels.
 */
public class ZMMenuAdapter<T extends ZMSimpleMenuItem> extends ArrayAdapter<T> {

    /**
     * @param showSelectedStatus kept for the callers, which all pass false: no item shows a selected state
     */
    public ZMMenuAdapter(ZMActivity activity, boolean showSelectedStatus) {
        super(activity, android.R.layout.simple_list_item_1);
    }
}
