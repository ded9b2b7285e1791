/*
 * Screen on which an attendee writes a question and sends it, optionally anonymously, through the
 * Q&A component from ConfMgr. showAsActivity opens it inside SimpleActivity with empty arguments.
 * onCreateView wires the send and back buttons and the text watcher. onClick sends the question
 * and then closes the host activity. Send is enabled only while the text holds a non-blank
 * character.
 */
package com.belrozo.videobox.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * An attendee asks a question, anonymously or not.
 */
public class QAAskFragment extends ZMDialogFragment implements View.OnClickListener, TextWatcher {

    private EditText mEdtQuestion;
    private CheckBox mChkAnonymously;
    private View mBtnSend;

    public static void showAsActivity(Fragment fragment) {
        // The cast requires the fragment to be hosted by a ZMActivity; any other activity throws
        // ClassCastException here.
        SimpleActivity.show((ZMActivity) fragment.getActivity(), QAAskFragment.class.getName(), new Bundle(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_qa_ask, container, false);
        mEdtQuestion = (EditText) view.findViewById(R.id.edtQuestion);
        mChkAnonymously = (CheckBox) view.findViewById(R.id.chkAnonymously);
        mBtnSend = view.findViewById(R.id.btnSend);
        mBtnSend.setOnClickListener(this);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        mEdtQuestion.addTextChangedListener(this);
        // Disabled at start because the question field is empty until the first text change.
        mBtnSend.setEnabled(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnSend) {
            ZoomQAComponent qaComponent = ConfMgr.getInstance().getQAComponent();
            // With no component, or when addQuestion returns false, a toast is shown and the
            // return keeps the screen open with the question intact.
            if (qaComponent == null || !qaComponent.addQuestion(mEdtQuestion.getText().toString(), mChkAnonymously.isChecked())) {
                Toast.makeText(getActivity(), R.string.zm_qa_msg_send_question_failed, Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The back button closes the host activity directly; a successful send also falls through
        // to here.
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
        // Text such as "   " trims to length 0 and keeps send disabled; addQuestion still receives
        // the untrimmed text.
        mBtnSend.setEnabled(s.toString().trim().length() > 0);
    }
}
