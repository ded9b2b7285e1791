/*
 * Keeps an in-memory list of participant items for a list view, filtered by screen name and keyed
 * by user id. Callers add or update items one at a time with a filter, or prune the whole list
 * with filter, then optionally sort; getView hands each row's view creation to the item itself,
 * passing the owning PListView and context. No method here calls notifyDataSetChanged, so
 * observers learn of changes only if the caller triggers it.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belrozo.videobox.util.PListItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import us.zoom.androidlib.util.StringUtil;

public class PListAdapter extends BaseAdapter {
    /**
     * Row types reported by getItemViewType; getViewTypeCount must stay equal to how many there
     * are.
     */
    final private static int ITEM_TYPE_NORMAL          = 0;
    final private static int ITEM_TYPE_ATTENDEE_LIST   = 1;

    
    private Context mContext;
    private PListView mPListView;

    /**
     * At most one entry per non-zero user id, since updateItem replaces a match found by findItem
     * instead of appending.
     */
    private ArrayList<PListItem> mItems = new ArrayList<PListItem>();
    
    public PListAdapter(Context context, PListView plistView) {
        mContext = context;
        mPListView = plistView;
    }
    
    public void clear() {
        mItems.clear();
    }
    
    public void addItem(PListItem item, String filter) {
        updateItem(item, filter);
    }
    
    /**
     * Upserts by user id: a matching entry that still passes the filter is replaced in place, a
     * matching entry that fails is removed, and a new one is appended only if it passes. Items
     * with user id 0 are ignored here.
     */
    public void updateItem(PListItem item, String filter) {
        assert(item != null);
        if (item.userId != 0) {
            int index = findItem(item.userId);
            if (index >= 0) {
                if (isItemAcceptedByFilter(item, filter)) {
                    mItems.set(index, item);
                } else {
                    mItems.remove(index);
                }
            } else if (isItemAcceptedByFilter(item, filter)) {
                mItems.add(item);
            }
        }
    }
    
    /**
     * The screen name is lowercased but the filter is not, so a filter containing uppercase
     * letters never matches; for example "Ann" is rejected while "ann" accepts "Anna".
     */
    private boolean isItemAcceptedByFilter(PListItem item, String filter) {
        if (item.userId == 0)
          return true;
        if (StringUtil.isEmptyOrNull(filter))
            return true;
        String name = item.screenName;
        if (name == null)
            name = "";
        if (name.toLowerCase(Locale.getDefault()).contains(filter)) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Linear scan returning the first index with this id, or -1 when absent.
     */
    public int findItem(long userId) {
        for (int i=0; i<mItems.size(); i++) {
            PListItem item = mItems.get(i);
            if (userId == item.userId) {
                return i;
            }
        }
        return -1;
    }
    
    public void removeItem(long userId) {
        int index = findItem(userId);
        if (index >= 0) {
            removeItemAt(index);
        }
    }
    
    public void removeItemAt(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mItems.remove(index);
    }
    
    public void filter(String filter) {
        if (StringUtil.isEmptyOrNull(filter)) {
            return;
        }
        // Walks backwards so that removing index i does not shift entries not yet visited; items
        // with user id 0 are always kept.
        for (int i=mItems.size()-1; i>=0; i--) {
            PListItem item = mItems.get(i);
            if (item.userId != 0) {
                String name = item.screenName;
                if (name == null)
                    name = "";
                if (!name.toLowerCase(Locale.getDefault()).contains(filter)) {
                    mItems.remove(i);
                }
            }
        }
    }
    
    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions yield id 0 through getItem returning null.
        PListItem item = (PListItem)getItem(position);
        if (item != null)
            return item.userId;
        return 0;
    }
    
    @Override
    public int getItemViewType(int position) {
        PListItem item = (PListItem)getItem(position);
        // User id -1 marks the attendee-list row, which gets its own view type so recycled views
        // are not mixed with normal rows.
        boolean isAttendeeList = (item != null && item.userId == -1);
        
        return isAttendeeList?ITEM_TYPE_ATTENDEE_LIST:ITEM_TYPE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PListItem item = (PListItem)getItem(position);
        if (item == null)
            return null;
        return item.getView(mPListView, mContext, convertView);
    }

    public void sort() {
        // The comparator is built with the current default locale on each call.
        Collections.sort(mItems, new PListItemComparator(Locale.getDefault()));
    }
}
