/*
 * Shows conference Q&A questions in a ListView, filtered by a mode of all, open or answered.
 * Construction builds the adapter and registers the view as its own click listener. loadAllItems
 * pulls questions from the Q&A component of the ConfMgr singleton into the adapter. reloadAllItems
 * and setMode rebuild the list. Clicking a row opens that question's detail screen as an activity.
 */
package com.belrozo.videobox.view.qa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;
import com.belrozo.videobox.fragment.QAQuestionDetailFragment;

import us.zoom.androidlib.app.ZMActivity;

public class QAQuestionListView extends ListView
  implements AdapterView.OnItemClickListener
{
  /**
   * Any other mode value lists nothing.
   */
  public static final int MODE_ALL_QUESTIONS = 0;
  public static final int MODE_ANSWERED_QUESTIONS = 2;
  public static final int MODE_OPEN_QUESTIONS = 1;
  private static final String TAG = QAQuestionListView.class.getSimpleName();
  private QAQuestionListViewAdapter mAdapter;
  /**
   * Starts in the all-questions mode, so setMode(0) on a fresh view returns without reloading.
   */
  private int mMode = MODE_ALL_QUESTIONS;
  
  public QAQuestionListView(Context context)
  {
    super(context);
    initView(context);
  }
  
  public QAQuestionListView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context);
  }
  
  public QAQuestionListView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initView(context);
  }
  
  private void initView(Context context)
  {
    this.mAdapter = new QAQuestionListViewAdapter(context);
    if (isInEditMode()) {
      // In the layout editor there is no conference data, so five blank rows give the preview
      // something to draw.
      for (int i = 0; i < 5; i++) {
        this.mAdapter.addItem(new QAQuestionListItem());
      }
    }
    setAdapter(this.mAdapter);
    setOnItemClickListener(this);
  }
  
  /**
   * Appends to the adapter without clearing it or notifying it, so a second call duplicates rows;
   * reloadAllItems wraps it with clear and notify. It returns with nothing added while the
   * component is null.
   */
  public void loadAllItems()
  {
    ZoomQAComponent qaComponent = ConfMgr.getInstance().getQAComponent();
    if (qaComponent == null) {
      return;
    }
    int count = 0;
    if (this.mMode == MODE_ALL_QUESTIONS) {
      count = qaComponent.getQuestionCount();
    } else if (this.mMode == MODE_OPEN_QUESTIONS) {
      count = qaComponent.getOpenQuestionCount();
    } else if (this.mMode == MODE_ANSWERED_QUESTIONS) {
      count = qaComponent.getAnsweredQuestionCount();
    }
    // The count and each index come from the same mode-specific accessor, so i stays within that
    // mode's own list.
    for (int i = 0; i < count; i++)
    {
      ZoomQAQuestion question = null;
      if (this.mMode == MODE_ALL_QUESTIONS) {
        question = qaComponent.getQuestionAt(i);
      } else if (this.mMode == MODE_OPEN_QUESTIONS) {
        question = qaComponent.getOpenQuestionAt(i);
      } else if (this.mMode == MODE_ANSWERED_QUESTIONS) {
        question = qaComponent.getAnsweredQuestionAt(i);
      }
      if (question != null)
      {
        int state = question.getState();
        // questions in state 3 or 4 are not listed
        if ((state != 3) && (state != 4)) {
          this.mAdapter.addItem(new QAQuestionListItem(question));
        }
      }
    }
  }
  
  public void notifyDataSetChanged()
  {
    this.mAdapter.notifyDataSetChanged();
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Object itemObject = parent.getItemAtPosition(position);
    // Clicks on rows whose item is not a question row are ignored.
    if ((itemObject instanceof QAQuestionListItem))
    {
      QAQuestionListItem item = (QAQuestionListItem)itemObject;
      // The cast requires the view to be hosted with a ZMActivity as its context.
      ZMActivity activity = (ZMActivity)getContext();
      if (activity != null) {
        QAQuestionDetailFragment.showAsActivity(activity, item.getItemID());
      }
    }
  }
  
  public void reloadAllItems()
  {
    // Clearing first keeps old rows from staying beside the new ones, and one notify at the end
    // redraws once.
    this.mAdapter.clear();
    loadAllItems();
    this.mAdapter.notifyDataSetChanged();
  }
  
  public void setMode(int mode)
  {
    if (this.mMode == mode) {
      return;
    }
    this.mMode = mode;
    // Reloads only a list that already shows rows. For example, mode 0 with four rows then
    // setMode(1) loads the open questions, but an empty list stays empty until loadAllItems runs.
    if (this.mAdapter.getCount() > 0) {
      reloadAllItems();
    }
  }
}
