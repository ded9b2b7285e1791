/*
 * Row view for one question in a question list. It inflates its layout into itself, then for each
 * QAQuestionListItem it looks the question up by ID in the QA component and fills name, time,
 * question text and a one-line answer summary. The summary names the first live answerer when
 * there is one, otherwise the newest answer, and is hidden when neither exists.
 */
package com.belrozo.videobox.view.qa;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAAnswer;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.TimeUtil;
import us.zoom.videomeetings.R;

public class QAQuestionListItemView extends LinearLayout{
	
	private QAQuestionListItem mItem;
	
	private TextView mTxtName;
	private TextView mTxtTime;
	private TextView mTxtQuestion;
	private TextView mTxtAnswer;
	
	public QAQuestionListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public QAQuestionListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public QAQuestionListItemView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		if (inflater != null) {
			View view = inflater.inflate(R.layout.zm_qa_question_list_item, this, true);
			mTxtName = (TextView)view.findViewById(R.id.txtName);
			mTxtTime = (TextView)view.findViewById(R.id.txtTime);
			mTxtQuestion = (TextView)view.findViewById(R.id.txtQuestion);
			mTxtAnswer = (TextView)view.findViewById(R.id.txtAnswer);
		}
	}
	
	private static String htmlEncode(String text) {
		return text == null ? null : TextUtils.htmlEncode(text);
	}
	
	/**
	 * In edit mode, or with a null item or ID, a missing component or an unknown question, this
	 * returns early and leaves every text view as it was.
	 */
	public void setQAQuestionListItem(QAQuestionListItem item){
		mItem = item;
		if (isInEditMode() || mItem == null)
			return;
		String itemID = mItem.getItemID();
		
		if (itemID == null)
			return;
		
		ConfMgr confMgr = ConfMgr.getInstance();
		ZoomQAComponent component = confMgr.getQAComponent();
		ZoomQAQuestion question = null;
		if (component == null)
			return;
		
		question = component.getQuestionByID(itemID);
		if (question == null)
			return;
		String name = htmlEncode(question.getSenderName());
		String title = null;
		if (question.isAnonymous()) {
			title = getResources().getString(R.string.zm_qa_msg_anonymous_attendee_asked);
			mTxtName.setText(Html.fromHtml(title));
		}else{
			// For a non-anonymous question with a null name, mTxtName keeps its previous text.
			if (name != null) {
				title = getResources().getString(R.string.zm_qa_msg_xxx_asked, name);
				mTxtName.setText(Html.fromHtml(title));
			}
		}
		
		String questionContent = question.getText();
		if (questionContent != null) {
			mTxtQuestion.setText(questionContent);
		}
		long time = question.getTimeStamp();
		String sTime = TimeUtil.formatTimeCap(getContext(), time);
		mTxtTime.setText(sTime);
		
		// Live answering takes priority over finished answers, and only the JID at index 0 is
		// shown, however many are answering.
		int liveAnsweringCount = question.getLiveAnsweringCount();
		if (liveAnsweringCount > 0 ) {
			String senderJid;
			senderJid = question.getLiveAnsweringJIDAt(0);
			boolean isMyself = false;
			if( !StringUtil.isEmptyOrNull(senderJid) && StringUtil.isSameString(component.getMyJID(), senderJid)) {
				isMyself = true;
			}
			
			String senderName = htmlEncode(component.getUserNameByJID(senderJid));
			if (isMyself) {
				senderName = getResources().getString(R.string.zm_qa_you);
			}
			
			// A null name, with no JID match to the current user, hides the summary line.
			if (senderName != null) {
				mTxtAnswer.setVisibility(View.VISIBLE);
				String answerContent = getResources().getString(R.string.zm_qa_msg_xxx_will_answer_this_live, senderName);
				mTxtAnswer.setText(Html.fromHtml(answerContent));
			}else{
				mTxtAnswer.setVisibility(View.GONE);
			}
		}else{
			// Otherwise the newest answer is shown, index answerCount - 1; with 3 answers that is
			// getAnswerAt(2). Answer state is not checked here, unlike in the detail list.
			int answerCount = question.getAnswerCount();
			if (answerCount > 0 ) {
				ZoomQAAnswer answer = question.getAnswerAt(answerCount - 1);
				if (answer != null) {
					String senderJid = answer.getSenderJID();
					
					boolean isMyself = false;
					if( !StringUtil.isEmptyOrNull(senderJid) && StringUtil.isSameString(component.getMyJID(), senderJid)) {
						isMyself = true;
					}
					
					String senderName = htmlEncode(answer.getSenderName());
					if (isMyself) {
						senderName = getResources().getString(R.string.zm_qa_you);
					}
					
					if (answer.isLiveAnswer()) {
						mTxtAnswer.setVisibility(View.VISIBLE);
						String answerContent = getResources().getString(R.string.zm_qa_msg_xxx_answered_this_live, senderName);
						mTxtAnswer.setText(Html.fromHtml(answerContent));
					}else{
						mTxtAnswer.setVisibility(View.VISIBLE);
						// Both the name and the answer text are escaped because the whole string
						// is parsed as HTML.
						String answerContent = getResources().getString(R.string.zm_qa_msg_xxx_answered_colon_answer, senderName, htmlEncode(answer.getText()));
						mTxtAnswer.setText(Html.fromHtml(answerContent)); 
					}
				}else {
					mTxtAnswer.setVisibility(View.GONE);
				}
			}else {
				mTxtAnswer.setVisibility(View.GONE);
			}
		}
	}
}
