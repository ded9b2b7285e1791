/*
 * List view that creates its own question-detail adapter when constructed and, in the layout
 * editor, fills it with placeholder rows. reloadData rebuilds the adapter for a question id and
 * then notifies it so the list redraws.
 */
package com.belrozo.videobox.view.qa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class QAQuestionDetailListView extends ListView {

	private QAQuestionDetailListAdapter mAdapter;
	
	public QAQuestionDetailListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public QAQuestionDetailListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public QAQuestionDetailListView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		mAdapter = new QAQuestionDetailListAdapter(context);
		if (isInEditMode()) {
			mAdapter._editMode_reloadData();
		}
		setAdapter(mAdapter);
	}
	
	public void reloadData(String questionId) {
		mAdapter.reloadData(questionId);
		// Needed because the adapter's reloadData changes its items without notifying observers.
		mAdapter.notifyDataSetChanged();
	}
}
