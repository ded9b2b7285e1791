/*
 * Inflates a search box and a list and keeps the list's PListAdapter in step with the conference's
 * users. A full reload builds an item for every user from ConfMgr and passes the current search
 * text to the adapter. A user event removes or replaces only that user's item. Both paths sort and
 * then notify the adapter.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.USER_EVENT;

import java.util.Locale;

import us.zoom.videomeetings.R;

/**
 * Everyone in the meeting, in the comparator's order, filtered by the typed name.
 */
public class PListView extends LinearLayout implements TextWatcher {

    private final PListAdapter mAdapter;
    private final ListView mListView;
    private final EditText mEdtSearch;

    public PListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.zm_plist, this, true);
        mListView = (ListView) findViewById(R.id.plistListView);
        mEdtSearch = (EditText) findViewById(R.id.edtSearch);
        mAdapter = new PListAdapter(context, this);
        mListView.setAdapter(mAdapter);
        mEdtSearch.addTextChangedListener(this);
    }

    /**
     * Trimmed and lower-cased in the default locale, e.g. "  Ann " becomes "ann"; the adapter
     * decides how it matches.
     */
    private String getFilter() {
        return mEdtSearch.getText().toString().trim().toLowerCase(Locale.getDefault());
    }

    public void reloadAllItems() {
        // Cleared first, so users who left since the last load disappear.
        mAdapter.clear();
        for (CmmUser user : ConfMgr.getInstance().getAllUsers()) {
            mAdapter.addItem(new PListItem(user), getFilter());
        }
        mAdapter.sort();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * @param event a USER_EVENT code; an update is an event too
     */
    public void onUserEvent(int event, long userId) {
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        // A user ConfMgr no longer knows is removed even when the event is not a leave.
        if (event == USER_EVENT.USER_EVENT_LEFT || user == null) {
            mAdapter.removeItem(userId);
        } else {
            mAdapter.updateItem(new PListItem(user), getFilter());
        }
        // Sorting after each change keeps an updated item in the comparator's place.
        mAdapter.sort();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit of the search text rebuilds the whole list from ConfMgr.
        reloadAllItems();
    }
}
