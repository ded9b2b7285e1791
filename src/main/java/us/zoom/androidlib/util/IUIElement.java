package us.zoom.androidlib.util;

/**
 * A screen part that event actions run against.
 */
public interface IUIElement {
}
