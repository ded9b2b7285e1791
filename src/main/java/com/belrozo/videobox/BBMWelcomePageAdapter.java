/*
 * Feeds a ViewPager a fixed list of ready-made page views. Each page's key object is its own view,
 * added to the container when paged in and removed when paged out, so the same views are reused
 * rather than rebuilt.
 */
package com.belrozo.videobox;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages the welcome tour over the page views it is given.
 */
public class BBMWelcomePageAdapter extends PagerAdapter {

    /**
     * The caller's list as given; getCount follows its size.
     */
    private final List<View> mPageViews;

    public BBMWelcomePageAdapter(List<View> pageViews) {
        mPageViews = pageViews;
    }

    @Override
    public int getCount() {
        return mPageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity compare works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mPageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
