/*
 * Collects the user's first and last name as one wizard step and saves them to the current user
 * profile. Edits in either field re-check whether Next is enabled. Next skips the server call when
 * the names are unchanged; otherwise it sends an update and shows a waiting dialog. The result
 * comes back later as an app event, which is queued on the event task manager and handed back to
 * this fragment. Success moves on to the avatar step and failure shows a toast. The app event
 * listener is added in onCreateView and stays registered until onDestroy.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.PTUserProfile;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

public class ProfileWizardSetNameFragment extends ZMDialogFragment implements View.OnClickListener, PTUI.IPTUIListener, SimpleActivity.ExtListener {

    private EditText mEdtFirstName;
    private EditText mEdtLastName;
    
    private View mBtnNext;

    /**
     * Hosts this fragment in a SimpleActivity with the given request code; a null activity does
     * nothing.
     */
    public static void showAsActivity(ZMActivity activity, int requestCode) {
        if(activity != null){
            SimpleActivity.show(activity, ProfileWizardSetNameFragment.class.getName(), null, requestCode);
        }
    }
    /**
     * Variant without a caller-chosen request code: it passes 0 and fixes the screen to portrait.
     */
    public static void showAsActivity(ZMActivity activity) {
        if(activity != null){
            SimpleActivity.show(activity, ProfileWizardSetNameFragment.class.getName(), null, 0, false, false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, true, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_profile_wizard_set_name, null);

        mBtnNext = view.findViewById(R.id.btnNext);
        mEdtFirstName = (EditText) view.findViewById(R.id.edtFirstName);
        mEdtLastName = (EditText) view.findViewById(R.id.edtLastName);

        mBtnNext.setOnClickListener(this);

        // One watcher is shared by both fields, so an edit to either one re-checks the Next
        // button; only afterTextChanged does any work.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        };

        mEdtFirstName.addTextChangedListener(watcher);
        mEdtLastName.addTextChangedListener(watcher);

        // Registered here and removed in onDestroy, so events can still arrive while the fragment
        // is paused.
        PTUI.getInstance().addPTUIListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on every resume replaces any typed but unsent text with the names stored in
        // the profile.
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PTUI.getInstance().removePTUIListener(this);
    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public boolean onTipLayerTouched() {
        return false;
    }

    @Override
    public void onKeyboardOpen() {

    }

    @Override
    public void onKeyboardClosed() {

    }

    @Override
    public boolean onBackPressed() {
        // Back does not leave the wizard; the app goes to the background instead.
        Activity activity = getActivity();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
        // Returning true tells the host that the back press was consumed.
        return true;
    }

    @Override
    public void onPTAppEvent(int eventType, final long result) {
        switch (eventType) {
            case 9:
                // The refresh is skipped while not resumed, because updateUI writes into the text
                // fields and onResume will refresh them anyway.
                if (isResumed()) {
                    updateUI();
                }
                break;
            case 46:
                // The result is captured as a final local so the deferred action can pass it on;
                // the element the action receives is cast to this fragment.
                getEventTaskManager().push(new EventAction("PT_EVENT_ON_UPDATE_PROFILE") {
                    @Override
                    public void run(IUIElement listener) {
                        ProfileWizardSetNameFragment f = (ProfileWizardSetNameFragment) listener;
                        if (f != null) {
                            f.handleOnUpdateProfile(result);
                        }
                    }
                });
                break;
        }
    }
    private void handleOnUpdateProfile(long result){
        // The waiting dialog is always closed first. A result of 0 counts as success; any other
        // value is treated as failure.
        dismissWaitingDialog();
        if(result == 0){
            updateUI();
            moveToNextPage();
        }else{
            showChangeUserNameFailureMessage();
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    private void updateUI() {
    	updateDisplayName();
        updateNextButton();
    }
    
    private void updateNextButton(){
    	// Example: first "Ann" and last "" gives false, so Next stays disabled until both fields
    	// hold at least one character. Spaces count as content.
    	mBtnNext.setEnabled(mEdtFirstName.getText().length() > 0 && mEdtLastName.getText().length() > 0);
    }

    private void updateDisplayName() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        // With no profile, the fields keep whatever text they already hold.
        if (profile != null) {
            String firstName = profile.getFirstName();
            String lastName = profile.getLastName();
            mEdtFirstName.setText(firstName);
            mEdtLastName.setText(lastName);
        }
    }

    @Override
    public void onClick(View view) {
        if(view == mBtnNext){
            onClickBtnNext();
        }
    }

    @Override
    public void dismiss() {
        // When this page is shown as an activity rather than as a dialog, dismissing finishes the
        // hosting activity instead.
        if(getShowsDialog()){
            super.dismiss();
        }else{
            Activity activity = getActivity();
            if(activity != null){
                activity.finish();
            }
        }
    }
    
    private void onClickBtnNext(){
        String firstName = mEdtFirstName.getText().toString();
        String lastName = mEdtLastName.getText().toString();
        // Applies the same rule as updateNextButton, so empty names never reach setDisplayName.
        if(firstName.length() <= 0 || lastName.length() <= 0){
            return;
        }
        
        setDisplayName(firstName, lastName);
    }
    
    private void setDisplayName(String firstName, String lastName){
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        if (profile != null) {
            String oldFirstName = profile.getFirstName();
            String oldLastName = profile.getLastName();
            // Unchanged names skip both the network check and the server call, so the step can be
            // passed offline when nothing was edited.
            if(StringUtil.isSameString(oldFirstName, firstName) && StringUtil.isSameString(oldLastName, lastName)){
                moveToNextPage();
                return;
            }
        }
        
        if (!NetworkUtil.hasDataNetwork(getActivity())) {
            showConnectionError();
            return;
        }

        // False means the request was not sent, so no update event will follow and failure is
        // shown at once. True means the result will arrive later through onPTAppEvent.
        boolean res = PTApp.getInstance().user_UpdateMyName(firstName, lastName);
        if(res){
            showWaitingDialog();
        }else{
            showChangeUserNameFailureMessage();
        }
    }
    
    private void showConnectionError() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        Toast.makeText(context, R.string.zm_msg_disconnected_try_again,
                Toast.LENGTH_SHORT).show();
    }
    private void showWaitingDialog(){
        FragmentManager fm = getFragmentManager();
        if(fm != null) {
            // The "WaitingDialog" tag is how dismissWaitingDialog finds this instance again.
            // Setting it cancelable lets the user close it before the result arrives.
            WaitingDialog waitingDialog = new WaitingDialog(R.string.zm_msg_waiting);
            waitingDialog.setCancelable(true);
            waitingDialog.show(fm, "WaitingDialog");
        }
    }
    private void dismissWaitingDialog(){
        FragmentManager fm = getFragmentManager();
        if(fm != null) {
            ZMDialogFragment waitingDialog = (ZMDialogFragment) fm.findFragmentByTag("WaitingDialog");
            if(waitingDialog != null){
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, which can happen when the event is handled late.
                waitingDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void showChangeUserNameFailureMessage() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        Toast.makeText(context, R.string.zm_mm_msg_change_user_name_failed,
                Toast.LENGTH_SHORT).show();
    }

    private void moveToNextPage() {
        ZMActivity activity = (ZMActivity) getActivity();
        if (activity != null) {
            // The next step is started before this page is dismissed. The slide transition is set
            // right after the switch so that it applies to it.
            ProfileWizardSetAvatarFragment.showAsActivity(activity);
            dismiss();
            activity.overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
        }
    }

}
