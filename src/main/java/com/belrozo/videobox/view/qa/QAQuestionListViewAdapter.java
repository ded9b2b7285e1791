/*
 * Adapts an in-memory list, filled by addItem and emptied by clear, to rows of
 * QAQuestionListItemView. Each row reuses a recycled view of that type or creates one, then binds
 * the item at its position. Neither addItem nor clear calls notifyDataSetChanged, so the caller
 * does that after changing the list for the rows to update.
 */
package com.belrozo.videobox.view.qa;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of QAQuestionListItemView for the list's questions.
 */
public class QAQuestionListViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<QAQuestionListItem> mItems = new ArrayList<QAQuestionListItem>();

    public QAQuestionListViewAdapter(Context context) {
        mContext = context;
    }

    public void addItem(QAQuestionListItem item) {
        mItems.add(item);
    }

    public void clear() {
        mItems.clear();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is dropped and a fresh row view is created.
        QAQuestionListItemView view = convertView instanceof QAQuestionListItemView
                ? (QAQuestionListItemView) convertView : new QAQuestionListItemView(mContext);
        view.setQAQuestionListItem(mItems.get(position));
        return view;
    }
}
