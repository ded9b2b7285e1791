/*
 * Drives the in-meeting question-and-answer screens under Robolectric, with the app's own
 * signed-in user on one side and a second MeetingService client on the same web server on the
 * other. Each test starts a meeting through one side and has the other join. It then clicks
 * through the activities that get launched, opening each one from the next intent the application
 * recorded. Checks read row text straight from list adapters and counts from ZoomQAComponent, so
 * each UI step is followed by idling the main looper before its result is read.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.fragment.QAAnswerFragment;
import com.belrozo.videobox.fragment.QAAskFragment;
import com.belrozo.videobox.fragment.QAAttendeeViewFragment;
import com.belrozo.videobox.fragment.QAPaneListViewFragment;
import com.belrozo.videobox.fragment.QAQuestionDetailFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.view.qa.QAQuestionListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QATest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The second participant, a separate MeetingService client used as the other side of the
     * meeting: the one who asks in the first test and the host in the second.
     */
    private MeetingService bob;

    /**
     * Signs the app in as Ada and names her, then signs Bob in; each idle lets the posted login
     * and rename work finish before the next call depends on it.
     */
    @Before
    public void signIn() throws Exception {
        // System properties persist for the whole JVM, so each test gives meetingservice.dir its
        // own new, empty folder.
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PTApp.getInstance().loginWithGoogle("ada");
        ShadowLooper.idleMainLooper();
        PTApp.getInstance().user_UpdateMyName("Ada", "Lovelace");
        ShadowLooper.idleMainLooper();
        bob = new MeetingService("bob", Mainboard.getWebServer());
        bob.signInWithGoogle("bob");
    }

    /**
     * Schedules a meeting one minute ahead (now plus 60,000 ms) on the given client and starts it,
     * failing the test unless the start returns 0; the number is returned so the other side can
     * join.
     */
    private long hostWebinar(MeetingService host) {
        long number = host.scheduleMeeting("Launch", System.currentTimeMillis() + 60000, 60, true);
        assertEquals(0, host.startMeeting(number, "1.0.0"));
        return number;
    }

    /**
     * Creates, starts and resumes the activity for a recorded intent, then idles so work it posted
     * during setup has run before the caller inspects it.
     */
    private static SimpleActivity open(Intent intent) {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Removes and returns the next recorded started-activity intent, so calls must follow the
     * clicks that started them, in order.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds a fresh row view for the position from the list's adapter and reads one TextView in
     * it, so the check sees the adapter's current data even when the list itself is not laid out.
     */
    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** Each row, laid out at the screen's width, shows its question; all of them fit on the screen. */
    private static void assertRowsShown(ListView list, int count) {
        // Sum of the measured row heights, compared with the screen height at the end.
        int height = 0;
        for (int i = 0; i < count; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Width is fixed at the display width and height is unconstrained, so each row reports
            // its natural height.
            row.measure(View.MeasureSpec.makeMeasureSpec(list.getResources().getDisplayMetrics().widthPixels,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            // Layout must run before getWidth is nonzero; a question text squeezed to zero width
            // fails here.
            assertTrue(row.findViewById(R.id.txtQuestion).getWidth() > 0);
            height += row.getMeasuredHeight();
        }
        assertTrue(height <= list.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * The signed-in app user starts the meeting, so the Q&A button opens the panelist pane; Bob's
     * second question passes true and is later listed as asked by an anonymous attendee.
     */
    @Test
    public void panelistsAnswerByTextPrivatelyAndLiveAndAttendeesSeeIt() {
        long number = Mainboard.getMainboard().getService().scheduleMeeting("Launch", System.currentTimeMillis() + 60000, 60, true);
        assertEquals(0, ConfMgr.getInstance().startConference(number, ConfMgr.START_WITH_AUDIO));
        ConfActivity conf = Robolectric.buildActivity(ConfActivity.class).setup().get();
        assertEquals(View.VISIBLE, conf.findViewById(R.id.btnQA).getVisibility());
        assertEquals(0, bob.joinMeeting(number, "Bob", "1.0.0"));
        String q1 = bob.askQuestion("When is the launch?", false);
        bob.askQuestion("Is it free?", true);

        // The pane's current tab lists the two open questions, Bob's named one at row 0 and the
        // anonymous one at row 1.
        conf.findViewById(R.id.btnQA).performClick();
        SimpleActivity pane = open(nextStarted());
        assertTrue(pane.getMainFragment() instanceof QAPaneListViewFragment);
        TabHost tabs = (TabHost) pane.findViewById(android.R.id.tabhost);
        QAQuestionListView open = (QAQuestionListView) tabs.getCurrentView();
        assertEquals(2, open.getAdapter().getCount());
        assertEquals("Bob asked:", rowText(open, 0, R.id.txtName));
        assertEquals(pane.getString(R.string.zm_qa_msg_anonymous_attendee_asked), rowText(open, 1, R.id.txtName));
        assertRowsShown(open, 2);

        // Opens the detail of row 0, Bob's first question; row 1 of that detail carries the answer
        // buttons.
        open.performItemClick(null, 0, 0);
        SimpleActivity detail = open(nextStarted());
        ListView rows = (ListView) detail.findViewById(R.id.listView);
        assertEquals(2, rows.getAdapter().getCount());
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.btnAnswerByText).performClick();
        SimpleActivity answer = open(nextStarted());
        assertTrue(answer.getMainFragment() instanceof QAAnswerFragment);
        ((EditText) answer.findViewById(R.id.edtContent)).setText("In May.");
        ((CheckBox) answer.findViewById(R.id.chkPrivately)).setChecked(true);
        // After the private text answer is sent, the answer screen finishes, the open tab drops
        // from 2 rows to 1, the answered count becomes 1, and the detail grows from 2 rows to 3
        // with the answer marked private.
        answer.findViewById(R.id.btnSend).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(answer.isFinishing());
        assertEquals(1, open.getAdapter().getCount());
        assertEquals(1, ConfMgr.getInstance().getQAComponent().getAnsweredQuestionCount());
        assertEquals(3, rows.getAdapter().getCount());
        assertTrue(rowText(rows, 1, R.id.txtName).contains("answered privately"));

        // A third question is opened directly by its id through showAsActivity rather than from
        // the list.
        String q2 = bob.askQuestion("Can we see a demo?", false);
        ShadowLooper.idleMainLooper();
        ZoomQAComponent qa = ConfMgr.getInstance().getQAComponent();
        QAQuestionDetailFragment.showAsActivity(conf, q2);
        detail = open(nextStarted());
        rows = (ListView) detail.findViewById(R.id.listView);
        // Choosing answer-live replaces row 1's text with the live notice and adds no row;
        // pressing done on that same row then counts the question as answered.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.btnAnswerLive).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("You will answer this question live.", rowText(rows, 1, R.id.txtContent));
        assertEquals(2, rows.getAdapter().getCount());
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.btnDone).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, qa.getAnsweredQuestionCount());
        assertTrue(rowText(rows, 1, R.id.txtName).contains("answered this question live"));
        // q1, answered first, stays at index 0 of the answered list after q2 is answered.
        assertEquals(q1, qa.getAnsweredQuestionAt(0).getItemID());
    }

    /**
     * Here Bob hosts and the app user joins, so the Q&A button opens the attendee view, which
     * starts with its empty-list message showing.
     */
    @Test
    public void attendeesSeeAllQuestionsAndAsk() {
        long number = hostWebinar(bob);
        assertEquals(0, ConfMgr.getInstance().joinConference(number, "Ada"));
        ConfActivity conf = Robolectric.buildActivity(ConfActivity.class).setup().get();
        conf.findViewById(R.id.btnQA).performClick();
        SimpleActivity attendee = open(nextStarted());
        assertTrue(attendee.getMainFragment() instanceof QAAttendeeViewFragment);
        assertEquals(View.VISIBLE, attendee.findViewById(R.id.panelNoItemMsg).getVisibility());

        attendee.findViewById(R.id.btnAsk).performClick();
        SimpleActivity ask = open(nextStarted());
        assertTrue(ask.getMainFragment() instanceof QAAskFragment);
        // Send stays disabled while the question field is empty.
        assertFalse(ask.findViewById(R.id.btnSend).isEnabled());
        ((EditText) ask.findViewById(R.id.edtQuestion)).setText("Where are the slides?");
        ((CheckBox) ask.findViewById(R.id.chkAnonymously)).setChecked(true);
        // The question is sent anonymously, so the new row shows the anonymous-attendee label
        // instead of Ada's name.
        ask.findViewById(R.id.btnSend).performClick();
        ShadowLooper.idleMainLooper();
        QAQuestionListView list = (QAQuestionListView) attendee.findViewById(R.id.questionListView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(attendee.getString(R.string.zm_qa_msg_anonymous_attendee_asked), rowText(list, 0, R.id.txtName));
        assertEquals("Where are the slides?", rowText(list, 0, R.id.txtQuestion));

        // Bob answers the only question from his side; after idling, the empty-list message is
        // gone and the answer text appears in the row.
        bob.answerQuestion(bob.getQuestions().get(0).id, "On the site.", false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, attendee.findViewById(R.id.panelNoItemMsg).getVisibility());
        assertTrue(rowText(list, 0, R.id.txtAnswer).contains("On the site."));
        assertRowsShown(list, 1);

        // The same account joining from another client takes the stream.
        MeetingService again = new MeetingService("ada's tablet", Mainboard.getWebServer());
        again.signInWithGoogle("ada");
        again.joinMeeting(number, "Ada", "1.0.0");
        ShadowLooper.idleMainLooper();
        // The attendee view shows the conflict text and also hides the ask button.
        assertEquals(attendee.getString(R.string.zm_qa_msg_stream_conflict),
                ((TextView) attendee.findViewById(R.id.txtMsg)).getText().toString());
        assertEquals(View.GONE, attendee.findViewById(R.id.btnAsk).getVisibility());
    }
}
