/*
 * Screen on which a panelist writes an answer to one question and sends it either privately or to
 * everyone. The question is chosen by the id passed in its arguments. showAsActivity packs that id
 * into a Bundle and opens the fragment inside SimpleActivity. onCreateView reads the id back to
 * show the question text, and onClick reads it again to send the answer through the Q&A component
 * held by ConfMgr. The send button stays disabled until afterTextChanged sees non-blank text.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A panelist answers a question by text, privately or to everyone.
 */
public class QAAnswerFragment extends ZMDialogFragment implements View.OnClickListener, TextWatcher {

    /**
     * Bundle key used by showAsActivity, onCreateView and onClick; all three must use the same key
     * for the id to reach the send call.
     */
    private static final String ARG_QUESTION_ID = "questionId";

    private EditText mEdtContent;
    private CheckBox mChkPrivately;
    private View mBtnSend;

    public static void showAsActivity(ZMActivity activity, String questionId) {
        Bundle args = new Bundle();
        args.putString(ARG_QUESTION_ID, questionId);
        SimpleActivity.show(activity, QAAnswerFragment.class.getName(), args, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_qa_answer, container, false);
        mEdtContent = (EditText) view.findViewById(R.id.edtContent);
        mChkPrivately = (CheckBox) view.findViewById(R.id.chkPrivately);
        mBtnSend = view.findViewById(R.id.btnSend);
        mBtnSend.setOnClickListener(this);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        mEdtContent.addTextChangedListener(this);
        // Send starts disabled because the field starts empty, and afterTextChanged runs only once
        // the text changes.
        mBtnSend.setEnabled(false);
        ZoomQAComponent qaComponent = ConfMgr.getInstance().getQAComponent();
        // The component can be null, and an id with no match gives no question; in either case the
        // question view keeps its layout default.
        ZoomQAQuestion question = qaComponent == null ? null : qaComponent.getQuestionByID(getArguments().getString(ARG_QUESTION_ID));
        if (question != null) {
            ((TextView) view.findViewById(R.id.txtQuestion)).setText(question.getText());
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnSend) {
            ZoomQAComponent qaComponent = ConfMgr.getInstance().getQAComponent();
            // A missing component and a refused answer are handled alike: a toast is shown and the
            // return keeps the screen open, so the typed answer is kept.
            if (qaComponent == null || !qaComponent.answerQuestion(getArguments().getString(ARG_QUESTION_ID),
                    mEdtContent.getText().toString(), mChkPrivately.isChecked())) {
                Toast.makeText(getActivity(), R.string.zm_qa_msg_send_answer_failed, Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Reached after a successful send or from the back button; it finishes the whole host
        // activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text of spaces only, such as "  ", trims to length 0 and keeps send disabled, yet the
        // answer sent is the untrimmed text.
        mBtnSend.setEnabled(s.toString().trim().length() > 0);
    }
}
