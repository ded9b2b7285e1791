/*
 * Builds and renders the rows of one question's detail list. reloadData reads the question from
 * the conference QA component and flattens it into an ordered item list: the question first, then
 * the listed answers, then people answering live, then at most one answer-action row.
 * getItemViewType, isEnabled and getView all choose by the item's concrete class, and each
 * per-type builder reuses a convertView only when its string tag matches that type. Button clicks
 * call the QA component or open the answer screen with mQuestionId, so they act on whatever id the
 * last reloadData stored.
 */
package com.belrozo.videobox.view.qa;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAAnswer;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;
import com.belrozo.videobox.fragment.QAAnswerFragment;

import java.util.ArrayList;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.TimeUtil;
import us.zoom.videomeetings.R;

class QAQuestionDetailListAdapter extends BaseAdapter{
	
	/**
	 * View type ids returned by getItemViewType; they must stay within 0..4 because
	 * getViewTypeCount reports 5 types.
	 */
	private static final int ITEM_TYPE_QUESTION = 0;
	private static final int ITEM_TYPE_ANSWER = 1;
	private static final int ITEM_TYPE_LIVE_ANSWERING = 2;
	private static final int ITEM_TYPE_ACTION_ANSWER_FIRST = 3;
	private static final int ITEM_TYPE_ACTION_NEW_ANSWER = 4;
	
	private Context mContext;
	/**
	 * Rows in display order; reloadData empties it first, so each reload rebuilds the whole list.
	 */
	private ArrayList<QuestionDetailItem> mItems = new ArrayList<QuestionDetailItem>();
	/**
	 * Id of the question being shown, stored before any validity check, so the live-answer and
	 * text-answer actions use it even when the list came out empty.
	 */
	private String mQuestionId;
	
	public QAQuestionDetailListAdapter(Context context) {
		mContext = context;
	}
	
	/**
	 * Rebuilds mItems for questionId; the caller must notify the adapter afterwards. An empty or
	 * null id, a missing QA component or an unknown question leaves the list empty. Example: a
	 * question with two listed answers and one live answerer who is not the current user, viewed
	 * by a panelist, yields question, answer, answer, live-answering and new-answer, five rows.
	 */
	public void reloadData(String questionId) {
		clear();
		mQuestionId = questionId;
		if (StringUtil.isEmptyOrNull(questionId))
			return;
		ConfMgr confMgr = ConfMgr.getInstance();
		ZoomQAComponent qaComponent = confMgr.getQAComponent();
		if (qaComponent == null)
			return;
		ZoomQAQuestion question = qaComponent.getQuestionByID(questionId);
		if (question == null)
			return;
		// Becomes true when the current user's JID is among the live answerers; it suppresses the
		// action row at the end.
		boolean isMeAnswering = false;
		String myJid = qaComponent.getMyJID();
		
		String senderName = question.getSenderName();
		// These locals are reused for the question row and then for each answer row.
		String senderJid = null;
		String content = question.getText();
		long time = question.getTimeStamp();
		QuestionDetailItem item;
		item = new QuestionDetailItemQuestion(senderName, time, content, question.isAnonymous());
		mItems.add(item);
		
		int answerCount = question.getAnswerCount();
		if(answerCount > 0){
			for(int i=0; i<answerCount; i++){
				ZoomQAAnswer answer = question.getAnswerAt(i);
				if (answer == null)
					continue;
				int state = answer.getState();
				// answers in state 3 or 4 are not listed
				if (state != 3 && state != 4) {
					senderName = answer.getSenderName();
					senderJid = answer.getSenderJID();
					time = answer.getTimeStamp();
					
					// Live answers carry no text: content is passed as null, and the row shows an
					// answered-live message instead.
					if (answer.isLiveAnswer()) {
						item = new QuestionDetailItemAnswer(senderName, senderJid, time, null, true, answer.isPrivate());
						mItems.add(item);
					}else{
						content = answer.getText();
						item = new QuestionDetailItemAnswer(senderName, senderJid, time, content, false, answer.isPrivate());
						mItems.add(item);
					}
				}
			}
		}
		
		// A live-answering row is added only when a name is found for the JID, but the
		// current-user check below still runs for JIDs without a name.
		int liveAnsweringCount = question.getLiveAnsweringCount();
		if (liveAnsweringCount > 0) {
			for(int i=0; i<liveAnsweringCount; i++){
				senderJid = question.getLiveAnsweringJIDAt(i);
				senderName = qaComponent.getUserNameByJID(senderJid);
				if (senderName != null) {
					item = new QuestionDetailItemLiveAnswering(senderName, senderJid);
					mItems.add(item);
				}
				
				if ( !StringUtil.isEmptyOrNull(senderJid) && StringUtil.isSameString(senderJid, myJid))
					isMeAnswering = true;
			}
		}
		
		
		// The action row goes only to a host or panelist who is not already answering live.
		// answerCount counts every answer, including null ones and the skipped states, so any
		// answer at all gives a new-answer row; zero gives the answer-first row with live and text
		// buttons.
		boolean isPanelist = qaComponent.isWebinarHost()||qaComponent.isWebinarPanelist();
		
		if (!isMeAnswering && isPanelist) {
			if (answerCount > 0) {
				item = new QuestionDetailItemActionNewAnswer();
				mItems.add(item);
			}else{
				item = new QuestionDetailItemActionAnswerFirst();
				mItems.add(item);
			}
		}
	}
	
	/**
	 * Adds placeholder question and answer-first rows without touching the QA component, so the
	 * layout editor has something to draw; it does not clear the list first.
	 */
	public void _editMode_reloadData() {
		QuestionDetailItem item;
		item = new QuestionDetailItemQuestion(null, 0, null, false);
		mItems.add(item);
		
		item = new QuestionDetailItemActionAnswerFirst();
		mItems.add(item);
	}
	
	public void clear(){
		mItems.clear();
	}
	
	@Override
	public int getCount() {
		return mItems.size();
	}
	
	/**
	 * Returns null for an out-of-range position; getItemViewType, isEnabled and getView depend on
	 * this instead of checking bounds themselves.
	 */
	@Override
	public Object getItem(int position) {
		if (position >= 0 && position < getCount()) {
			return mItems.get(position);
		}
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Null or unrecognized items fall back to the question type.
		int type = ITEM_TYPE_QUESTION;
		Object item = getItem(position);
		if (item instanceof QuestionDetailItemQuestion) {
			type = ITEM_TYPE_QUESTION;
		}else if (item instanceof QuestionDetailItemAnswer) {
			type = ITEM_TYPE_ANSWER;
		}else if (item instanceof QuestionDetailItemActionAnswerFirst) {
			type = ITEM_TYPE_ACTION_ANSWER_FIRST;
		}else if (item instanceof QuestionDetailItemActionNewAnswer) {
			type = ITEM_TYPE_ACTION_NEW_ANSWER;
		}else if (item instanceof QuestionDetailItemLiveAnswering) {
			type = ITEM_TYPE_LIVE_ANSWERING;
		}
		
		return type;
	}
	
	@Override
	public int getViewTypeCount() {
		return 5; 
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}
	
	@Override
	public boolean isEnabled(int position) {
		boolean enabled = true;
		Object item = getItem(position);
		// Only the list-item click is disabled for live-answering rows; their Done button keeps
		// its own listener.
		if (item instanceof QuestionDetailItemLiveAnswering) {
			enabled = false;
		}
		return enabled;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		Object oItem = getItem(position);
		// Out-of-range positions return a null view.
		if (oItem == null)
			return view;
		if (oItem instanceof QuestionDetailItemQuestion) {
			QuestionDetailItemQuestion question = (QuestionDetailItemQuestion)oItem;
			view = getQuestionView(question, convertView, parent);
		}else if (oItem instanceof QuestionDetailItemAnswer) {
			QuestionDetailItemAnswer answer = (QuestionDetailItemAnswer)oItem;
			view = getAnswerView(answer, convertView, parent);
		}else if (oItem instanceof QuestionDetailItemActionAnswerFirst) {
			QuestionDetailItemActionAnswerFirst item = (QuestionDetailItemActionAnswerFirst)oItem;
			view = getAnswerFirstView(item, convertView, parent);
		}else if (oItem instanceof QuestionDetailItemActionNewAnswer) {
			QuestionDetailItemActionNewAnswer item = (QuestionDetailItemActionNewAnswer)oItem;
			view = getNewAnswerView(item, convertView, parent);
		}else if (oItem instanceof QuestionDetailItemLiveAnswering) {
			final QuestionDetailItemLiveAnswering item = (QuestionDetailItemLiveAnswering)oItem;
			view = getLiveAnsweringView(item, convertView, parent);
		}
		return view;
	}
	
	private View getLiveAnsweringView(final QuestionDetailItemLiveAnswering item, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		if (inflater == null)
			return null;
		View view;
		// A recycled view is reused only if this method inflated it, as shown by its tag string; a
		// view of any other type is replaced by a fresh inflation.
		if (convertView != null && "QuestionDetailItemLiveAnswering".equals(convertView.getTag())) {
			view = convertView;
		}else{
			view = inflater.inflate(R.layout.zm_qa_question_detail_live_answering, parent, false);
			view.setTag("QuestionDetailItemLiveAnswering");
		}
		
		TextView txtContent = (TextView)view.findViewById(R.id.txtContent);
		View btnDone = view.findViewById(R.id.btnDone);
		// The listener is set on every bind, so a recycled row acts on the current item.
		btnDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickLiveAnswerDone(item);
			}
		});
		
		boolean isMyself = false;
		ConfMgr confMgr = ConfMgr.getInstance();
		ZoomQAComponent component = confMgr.getQAComponent();
		// The Done button is shown only on the current user's own live-answering row; every other
		// row hides it.
		if (component != null &&
				!StringUtil.isEmptyOrNull(item.senderJid) &&
				StringUtil.isSameString(component.getMyJID(), item.senderJid) ) {
			isMyself = true;
			btnDone.setVisibility(View.VISIBLE);
		}
		
		if (!isMyself)
			btnDone.setVisibility(View.GONE);
		
		// The sender name is HTML-escaped because the formatted string goes through Html.fromHtml;
		// the localized 'you' string replaces it unescaped.
		String name = htmlEncode(item.senderName);
		if (isMyself) {
			name = mContext.getResources().getString(R.string.zm_qa_you);
		}
		String answerContent = mContext.getResources().getString(R.string.zm_qa_msg_xxx_will_answer_this_live, name);
		txtContent.setText(Html.fromHtml(answerContent));
		return view;
	}
	
	/**
	 * Ends live answering for mQuestionId, not for the clicked row's sender; a false result shows
	 * a long toast.
	 */
	private void onClickLiveAnswerDone(QuestionDetailItemLiveAnswering item) {
		ConfMgr confMgr = ConfMgr.getInstance();
		ZoomQAComponent component = confMgr.getQAComponent();
		if (component != null) {
			if( !component.endLiving(mQuestionId)) {
				showMarkLiveAnsweredFailedMessage();
			}
		}
	}
	
	private View getNewAnswerView(QuestionDetailItemActionNewAnswer item, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		if (inflater == null)
			return null;
		View view;
		if (convertView != null && "QuestionDetailItemActionNewAnswer".equals(convertView.getTag())) {
			view = convertView;
		}else{
			view = inflater.inflate(R.layout.zm_qa_question_detail_action_new_answer, parent, false);
			view.setTag("QuestionDetailItemActionNewAnswer");
		}
		
		View btnNewAnswer = view.findViewById(R.id.btnNewAnswer);
		btnNewAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickBtnNewAnswer();
			}
		});
		
		return view;
	}
	
	private View getAnswerFirstView(QuestionDetailItemActionAnswerFirst item, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		if (inflater == null)
			return null;
		View view;
		// Same tag-based reuse as the other row builders, keyed on this row type's own tag string.
		if (convertView != null && "QuestionDetailItemActionAnswerFirst".equals(convertView.getTag())) {
			view = convertView;
		}else{
			view = inflater.inflate(R.layout.zm_qa_question_detail_action_answer_first, parent, false);
			view.setTag("QuestionDetailItemActionAnswerFirst");
		}
		
		View btnAnswerLive = view.findViewById(R.id.btnAnswerLive);
		btnAnswerLive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickBtnAnswerLive();
			}
		});
		
		View btnAnswerByText = view.findViewById(R.id.btnAnswerByText);
		btnAnswerByText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickBtnAnswerByText();
			}
		});
		
		return view;
	}
	
	private View getAnswerView(QuestionDetailItemAnswer item, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		if (inflater == null)
			return null;
		View view;

		if (convertView != null && "QuestionDetailItemAnswer".equals(convertView.getTag())) {
			view = convertView;
		}else{
			view = inflater.inflate(R.layout.zm_qa_question_detail_answer, parent, false);
			view.setTag("QuestionDetailItemAnswer");
		}
		
		// In the layout editor this returns before the QA component is queried, leaving the
		// inflated layout as it is.
		if(view.isInEditMode()) {
			return view;
		}
		
		TextView txtName = (TextView)view.findViewById(R.id.txtName);
		TextView txtTime = (TextView)view.findViewById(R.id.txtTime);
		TextView txtContent = (TextView)view.findViewById(R.id.txtContent);
		
		boolean isMyself = false;
		ConfMgr confMgr = ConfMgr.getInstance();
		ZoomQAComponent component = confMgr.getQAComponent();
		if (component != null &&
				!StringUtil.isEmptyOrNull(item.senderJid) &&
				StringUtil.isSameString(component.getMyJID(), item.senderJid) ) {
			isMyself = true;
		}
		
		String name =  htmlEncode(item.senderName);
		if (isMyself) {
			name = mContext.getResources().getString(R.string.zm_qa_you);
		}
		
		// Live answers hide the content text and show only the answered-live title; text answers
		// pick the private or public title and show their content.
		if (item.isLiveAnswer) {
			txtContent.setVisibility(View.GONE);
			String content = mContext.getResources().getString(R.string.zm_qa_msg_xxx_answered_this_live, name);
			txtName.setText(Html.fromHtml(content));
			txtTime.setText(TimeUtil.formatTimeCap(mContext, item.time));
		}else{
			txtContent.setVisibility(View.VISIBLE);
			String title = null;
			if (item.isPrivately) {
				title = mContext.getResources().getString(R.string.zm_qa_msg_xxx_answered_privately, name);
			}else{
				title = mContext.getResources().getString(R.string.zm_qa_msg_xxx_answered, name);
			}
			txtName.setText(Html.fromHtml(title));
			txtTime.setText(TimeUtil.formatTimeCap(mContext, item.time));
			txtContent.setText(item.content);
		}
		
		return view;
	}
	
	private View getQuestionView(QuestionDetailItemQuestion item, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		if (inflater == null)
			return null;
		View view;
		if (convertView != null && "QuestionDetailItemQuestion".equals(convertView.getTag())) {
			view = convertView;
		}else{
			view = inflater.inflate(R.layout.zm_qa_question_detail_question, parent, false);
			view.setTag("QuestionDetailItemQuestion");
		}
		
		if (view.isInEditMode())
			return view;
		
		TextView txtName = (TextView)view.findViewById(R.id.txtName);
		TextView txtTime = (TextView)view.findViewById(R.id.txtTime);
		TextView txtContent = (TextView)view.findViewById(R.id.txtContent);
		
		String title = null;
		// Anonymous questions use a fixed title that never includes the sender name.
		if (item.isAnonymouse) {
			title = mContext.getResources().getString(R.string.zm_qa_msg_anonymous_attendee_asked);
		}else{
			title = mContext.getResources().getString(R.string.zm_qa_msg_xxx_asked, htmlEncode(item.senderName));
		}
		
		txtName.setText(Html.fromHtml(title));
		txtTime.setText(TimeUtil.formatTimeCap(mContext, item.time));
		txtContent.setText(item.content);
		
		return view;
	}
	
	private void onClickBtnNewAnswer() {
		answerByText();
	}
	
	private void onClickBtnAnswerByText() {
		answerByText();
	}
	
	private void answerByText() {
		// The cast requires mContext to be a ZMActivity; any other Context throws
		// ClassCastException when a text-answer button is tapped.
		ZMActivity activity = (ZMActivity )mContext;
		QAAnswerFragment.showAsActivity(activity, mQuestionId);
	}
	
	private void onClickBtnAnswerLive() {
		ConfMgr confMgr = ConfMgr.getInstance();
		ZoomQAComponent component = confMgr.getQAComponent();
		if (component != null) {
			// Asks the component to start live answering for mQuestionId; a false result shows a
			// long toast. Success adds no row by itself, so the list changes only on a later
			// reload.
			if ( !component.startLiving(mQuestionId)) {
				showStartLiveAnswerFailedMessage();
			}
		}
	}
	
	private void showMarkLiveAnsweredFailedMessage() {
		Toast.makeText(mContext, R.string.zm_qa_msg_mark_live_answer_done_failed, Toast.LENGTH_LONG).show();
	}
	
	private void showStartLiveAnswerFailedMessage() {
		Toast.makeText(mContext, R.string.zm_qa_msg_start_live_answer_failed, Toast.LENGTH_LONG).show();
	}
	
	private static String htmlEncode(String text) {
		// Escapes HTML special characters so names show as plain text inside Html.fromHtml; null
		// passes through as null.
		return text == null ? null : TextUtils.htmlEncode(text);
	}
}
