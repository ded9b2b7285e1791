/*
 * Shares PDF files from a running meeting and checks what a second MeetingService client in that
 * meeting receives. Setup signs in, starts a conference and has the other client join by its
 * number. The pick helper runs the share menu and hands the document picker's result back to
 * ConfActivity. The tests then drive the PDF pager, seek bar and annotation tools, checking each
 * change against the other client's share frame. Native graphics mode gives real bitmap pixels,
 * which the colour check decodes.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.pdf.PDFViewPage;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.share.DrawingView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePdfTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The meeting activity that every step clicks in, built once the conference has started.
     */
    private ConfActivity conf;
    /**
     * The other participant, whose share frame and sharing user id show what the meeting receives.
     */
    private MeetingService other;

    @Before
    public void startAMeeting() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PTApp.getInstance().loginWithGoogle("host");
        ShadowLooper.idleMainLooper();
        // The start must return 0 before ConfActivity is built; the other client then joins by the
        // number the conference context reports.
        assertEquals(0, ConfMgr.getInstance().startConference(0, ConfMgr.START_WITH_AUDIO));
        conf = Robolectric.buildActivity(ConfActivity.class).setup().get();
        other = new MeetingService("other", Mainboard.getWebServer());
        other.joinMeeting(ConfMgr.getInstance().getConfContext().getConfNumber(), "Bob", "1.0.0");
    }

    /** A PDF file of that many page objects (and a page-tree object, which is no page). */
    private File pdf(int pages) throws Exception {
        // Object 1 is the page tree with /Count set to the page count; page objects are numbered
        // from 2, so pdf(3) writes objects 2, 3 and 4, each naming object 1 as its parent.
        StringBuilder sb = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count " + pages + " >> endobj\n");
        for (int i = 0; i < pages; i++) {
            sb.append(i + 2).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        File file = folder.newFile("doc" + pages + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ISO-8859-1 writes exactly one byte per character of the built text.
            out.write(sb.append("%%EOF\n").toString().getBytes("ISO-8859-1"));
        }
        return file;
    }

    private void pick(File file) {
        conf.findViewById(R.id.btnShare).performClick();
        // The share choice is the first item of the list held in the alert's custom view.
        android.view.ViewGroup menu = (android.view.ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom);
        shadowOf((android.widget.ListView) menu.getChildAt(0)).performItemClick(0);
        ShadowActivity.IntentForResult picker = shadowOf(conf).getNextStartedActivityForResult();
        assertEquals("application/pdf", picker.intent.getType());
        // The picker must have asked for application/pdf; the file's URI comes back with
        // RESULT_OK, as a user's choice would.
        shadowOf(conf).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private void stroke(View view, float x1, float y1, float x2, float y2) {
        // Sends down at the start point, one move to the midpoint and up at the end, 10 ms apart,
        // then idles so the drawing reaches the share frame.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSharedPdfIsPagedAnnotatedAndStopped() throws Exception {
        pick(pdf(6));
        assertEquals(View.VISIBLE, conf.findViewById(R.id.shareContainer).getVisibility());
        SeekBar seekBar = (SeekBar) conf.findViewById(R.id.pdfSeekBar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // Six pages give a seek bar max of 5, the last zero-based page index, and the other client
        // sees this user as the one sharing.
        assertEquals(5, seekBar.getMax());
        assertEquals(ConfMgr.getInstance().getMyUserId(), other.getSharingUserId());
        byte[] page1 = other.getShareFrame();
        assertNotNull(page1);

        ((PDFViewPage) conf.findViewById(R.id.pdfPageView)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertEquals(3, seekBar.getProgress());
        byte[] page4 = other.getShareFrame();
        assertFalse(Arrays.equals(page1, page4));

        conf.findViewById(R.id.btnAnnotation).performClick();
        ShadowLooper.idleMainLooper();
        DrawingView drawing = (DrawingView) conf.findViewById(R.id.drawingView);
        ButtonLabelsTest.assertWordsWhole(conf, R.id.btnSpotlight, R.id.btnHighlight, R.id.btnPen, R.id.btnErase);
        byte[] unmarked = other.getShareFrame();
        // A stroke from (20,20) to (200,150) changes the frame; erase brings back the exact bytes
        // of the unmarked frame.
        stroke(drawing, 20, 20, 200, 150);
        assertFalse(Arrays.equals(unmarked, other.getShareFrame()));
        conf.findViewById(R.id.btnErase).performClick();
        assertArrayEquals(unmarked, other.getShareFrame());

        // The spotlight takes no colour; the pen draws in the colour picked.
        conf.findViewById(R.id.btnSpotlight).performClick();
        conf.findViewById(R.id.btnColorIndicator).performClick();
        // With the spotlight selected, the colour button opens no popup; with the pen it opens the
        // colour table.
        assertNull(shadowOf(conf.getApplication()).getLatestPopupWindow());
        conf.findViewById(R.id.btnPen).performClick();
        conf.findViewById(R.id.btnColorIndicator).performClick();
        PopupWindow colours = shadowOf(conf.getApplication()).getLatestPopupWindow();
        ((ViewGroup) colours.getContentView().findViewById(R.id.colorTable)).getChildAt(4).performClick();
        // The horizontal stroke at y 100 from x 20 to 200 passes its midpoint (110, 100), which
        // must be pure blue after the fifth swatch is picked.
        stroke(drawing, 20, 100, 200, 100);
        byte[] frame = other.getShareFrame();
        assertEquals(Color.BLUE, BitmapFactory.decodeByteArray(frame, 0, frame.length).getPixel(110, 100));

        // Leaving edit mode removes the drawing view; stopping the share resets the sharing user
        // id to 0 and hides the container.
        conf.findViewById(R.id.shareEditBtn).performClick();
        assertNull(conf.findViewById(R.id.drawingView));
        conf.findViewById(R.id.btnStopShare).performClick();
        assertEquals(0, other.getSharingUserId());
        assertEquals(View.GONE, conf.findViewById(R.id.shareContainer).getVisibility());
    }

    @Test
    public void aFileThatIsNoPdfIsRefusedAndTwoPagesHaveNoSeekBar() throws Exception {
        File text = folder.newFile("notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("just text".getBytes());
        }
        // A plain text file is refused with a toast, and nothing is added to the share container.
        pick(text);
        assertEquals(conf.getString(R.string.zm_msg_share_file_not_pdf), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((FrameLayout) conf.findViewById(R.id.shareContainer)).getChildCount());

        pick(pdf(2));
        // Two pages show no seek bar (INVISIBLE, so it keeps its space), yet the pager still holds
        // both pages.
        assertEquals(View.INVISIBLE, conf.findViewById(R.id.pdfSeekBar).getVisibility());
        assertEquals(2, ((PDFViewPage) conf.findViewById(R.id.pdfPageView)).getPageCount());
    }

    @Test
    public void theSeekBarStaysWithinThePages() throws Exception {
        pick(pdf(8));
        SeekBar seekBar = (SeekBar) conf.findViewById(R.id.pdfSeekBar);
        // Calling the listener directly bypasses SeekBar's own clamping to 0 through 7 for eight
        // pages, so the out-of-range value 20 can be fed in.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(seekBar).getOnSeekBarChangeListener();
        conf.findViewById(R.id.thumbInfo).setVisibility(View.VISIBLE);
        conf.findViewById(R.id.pageNum).setVisibility(View.VISIBLE);
        seek.onProgressChanged(seekBar, 20, true);
        assertEquals(conf.getString(R.string.zm_lbl_pdf_page_number, 9), ((TextView) conf.findViewById(R.id.pageNum)).getText().toString());
        // Releasing after the out-of-range value leaves the pager on index 0; the in-range value 6
        // then moves it to index 6.
        seek.onStopTrackingTouch(seekBar);
        assertEquals(0, ((PDFViewPage) conf.findViewById(R.id.pdfPageView)).getCurrentItem());
        seek.onProgressChanged(seekBar, 6, true);
        seek.onStopTrackingTouch(seekBar);
        assertEquals(6, ((PDFViewPage) conf.findViewById(R.id.pdfPageView)).getCurrentItem());
    }
}
