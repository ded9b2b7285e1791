/*
 * Stand-in for the Box Android SDK, which is not served here, on the real boxjavalibv2 types: only
 * the members the app calls. Sign-in is a plain stand-in; the Box cloud is the folder that the
 * system property "box.dir" names, folder "0" its root.
 */
package com.box.boxandroidlibv2.dao;

import com.box.boxjavalibv2.dao.BoxCollection;

import java.util.Map;

public class BoxAndroidCollection extends BoxCollection {
    public BoxAndroidCollection(Map<String, Object> map) {
        super(map);
    }
}
