/*
 * Tests sharing a document into a meeting from the two cloud pickers, and also calls the OneDrive
 * and BoxAsyncLoadFolder classes directly for folder loads, login state and downloads. Before each
 * test, each cloud gets a directory on disk, set through the onedrive.dir and box.dir properties.
 * Each holds a folder Decks with a six-page Deck.pdf, a three-page Talk.pdf, and notes.txt. Async
 * work is awaited with waitFor, which drains the main looper and sleeps in a loop. Listener
 * callbacks record strings into the shared events list, and the tests then assert on it.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.videobox.box.BoxAsyncLoadFolder;
import com.belrozo.videobox.box.BoxFileObject;
import com.belrozo.videobox.box.BoxMgr;
import com.belrozo.videobox.box.IBoxLoadFolderListener;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.onedrive.IODFileDownloadListener;
import com.belrozo.videobox.onedrive.IODFoldLoaderListener;
import com.belrozo.videobox.onedrive.OneDrive;
import com.belrozo.videobox.onedrive.OneDriveConfig;
import com.belrozo.videobox.onedrive.OneDriveObj;
import com.belrozo.videobox.pdf.PDFViewPage;
import com.belrozo.videobox.ptapp.PTApp;
import com.box.restclientv2.exceptions.BoxSDKException;
import com.microsoft.live.LiveAuthException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudShareTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Callbacks record their outcomes here in call order; JUnit makes a new test instance per
     * method, so every test starts with an empty list.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<String>();

    @Before
    public void fillTheClouds() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        // Both clouds get an identical tree, so shareFrom can expect the same names, paths and
        // page count whichever menu item picks the cloud.
        for (String cloud : new String[] {"onedrive", "box"}) {
            File root = folder.newFolder(cloud);
            System.setProperty(cloud + ".dir", root.getPath());
            new File(root, "Decks").mkdir();
            write(new File(root, "Talk.pdf"), pdf(3));
            write(new File(root, "notes.txt"), "notes".getBytes());
            write(new File(root, "Decks/Deck.pdf"), pdf(6));
        }
    }

    /**
     * Builds a minimal PDF-like text: a header line, then one "N 0 obj << /Type /Page >> endobj"
     * line per page. So pdf(3) has objects 1 to 3, and the share test expects pdf(6) to be read
     * back as 6 pages.
     */
    private static byte[] pdf(int pages) {
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        for (int i = 0; i < pages; i++) {
            sb.append(i + 1).append(" 0 obj << /Type /Page >> endobj\n");
        }
        return sb.toString().getBytes();
    }

    private static void write(File file, byte[] data) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /**
     * Polls up to 500 times, each time running queued main-looper work and then sleeping 10 ms, so
     * it waits about 5 seconds at most. The final assert fails the test if the condition never
     * became true, and a condition that is already true passes after a single check.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    /**
     * Asks the adapter to build a fresh view for each row and reads its txtName. This reflects the
     * adapter's current data even if the ListView has not laid out any children.
     */
    private static String[] names(FileListActivity list) {
        ListView view = (ListView) list.findViewById(R.id.listView);
        String[] names = new String[view.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) view.getAdapter().getView(i, null, view).findViewById(R.id.txtName)).getText().toString();
        }
        return names;
    }

    /**
     * Signs in, starts a meeting with audio, picks a cloud from the share menu, and opens the file
     * list from the intent the meeting started for a result. It then walks into Decks, goes back,
     * walks in again and picks Deck.pdf. Finally it hands the list's result to the meeting, whose
     * PDF view must then show 6 pages.
     */
    private void shareFrom(int menuItem) throws Exception {
        PTApp.getInstance().loginWithGoogle("host");
        ShadowLooper.idleMainLooper();
        ConfMgr.getInstance().startConference(0, ConfMgr.START_WITH_AUDIO);
        final ConfActivity conf = Robolectric.buildActivity(ConfActivity.class).setup().get();
        conf.findViewById(R.id.btnShare).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu's items sit in a ListView that is the first child of the dialog's custom area;
        // the tests pass 1 for OneDrive and 2 for Box.
        ListView items = (ListView) ((android.view.ViewGroup) menu.findViewById(android.R.id.custom)).getChildAt(0);
        shadowOf(items).performItemClick(menuItem);
        Intent started = shadowOf(conf).getNextStartedActivityForResult().intent;
        final FileListActivity list = Robolectric.buildActivity(FileListActivity.class, started).setup().get();
        // The root loads asynchronously, so the test waits for three rows before checking the path
        // label and the exact row order.
        waitFor(() -> names(list).length == 3);
        assertEquals("/", ((TextView) list.findViewById(R.id.txtPath)).getText().toString());
        org.junit.Assert.assertArrayEquals(new String[] {"Decks", "Talk.pdf", "notes.txt"}, names(list));

        ListView view = (ListView) list.findViewById(R.id.listView);
        // Row 0 is the folder Decks; opening it must load its single entry and change the path
        // label to /Decks.
        shadowOf(view).performItemClick(0);
        waitFor(() -> names(list).length == 1);
        assertEquals("/Decks", ((TextView) list.findViewById(R.id.txtPath)).getText().toString());
        // Back from /Decks must reload the root rather than close the list, which the wait for
        // three rows proves.
        list.onBackPressed();
        waitFor(() -> names(list).length == 3);
        shadowOf(view).performItemClick(0);
        waitFor(() -> names(list).length == 1);
        // Row 0 inside Decks is Deck.pdf. Picking a file must finish the list with RESULT_OK, and
        // its result intent is delivered to the meeting by hand.
        shadowOf(view).performItemClick(0);
        waitFor(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(conf).receiveResult(started, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        ShadowLooper.idleMainLooper();
        // A count of 6 shows that Deck.pdf was opened, not the three-page Talk.pdf.
        assertEquals(6, ((PDFViewPage) conf.findViewById(R.id.pdfPageView)).getPageCount());
    }

    @Test
    public void shareFromOneDrive() throws Exception {
        shareFrom(1);
    }

    @Test
    public void shareFromBox() throws Exception {
        shareFrom(2);
    }

    @Test
    public void aPathThatDoesNotExistIsAnErrorInBothClouds() throws Exception {
        OneDrive oneDrive = new OneDrive(app, null);
        oneDrive.login(null);
        ShadowLooper.idleMainLooper();
        // A missing folder under an existing one must end in onError carrying the requested path,
        // not an empty load.
        oneDrive.asyncLoadFolder("/Decks/Nope", new IODFoldLoaderListener() {
            @Override
            public void onLoadFoldCompeleted(boolean isByPath, String path, OneDriveObj folder, List<OneDriveObj> entries) {
                events.add("loaded " + path);
            }

            @Override
            public void onCanceled(String path) {
                events.add("canceled " + path);
            }

            @Override
            public void onError(String path, String errorMessage) {
                events.add("error " + path);
            }
        });
        IBoxLoadFolderListener boxListener = new IBoxLoadFolderListener() {
            @Override
            public void onCompeleted(BoxAsyncLoadFolder loader, boolean isByPath, String path, BoxFileObject f, List<BoxFileObject> items) {
                events.add("box loaded " + path + " " + items.size());
            }

            @Override
            public void onError(BoxAsyncLoadFolder loader, String path, BoxSDKException e) {
                events.add("box error " + path + " " + (e == null));
            }

            @Override
            public void onCancel(BoxAsyncLoadFolder loader, String path) {
                events.add("box canceled " + path);
            }
        };
        // Three Box loads are started: a missing path, a real folder with one entry, and one
        // cancelled before execute, which must report onCancel.
        new BoxAsyncLoadFolder(BoxMgr.getClient(app), "/Nope", boxListener).execute();
        new BoxAsyncLoadFolder(BoxMgr.getClient(app), "/Decks", boxListener).execute();
        BoxAsyncLoadFolder canceled = new BoxAsyncLoadFolder(BoxMgr.getClient(app), "/", boxListener);
        canceled.cancel(true);
        canceled.execute();
        // Four events are expected, one from OneDrive and three from Box. Their order is not
        // fixed, so each is checked with contains. The trailing "true" in the Box error shows that
        // onError was given a null exception.
        waitFor(() -> events.size() == 4);
        assertTrue(events.contains("error /Decks/Nope"));
        assertTrue(events.contains("box error /Nope true"));
        assertTrue(events.contains("box loaded /Decks 1"));
        assertTrue(events.contains("box canceled /"));
    }

    @Test
    public void oneDrivesStatusFollowsLoginLogoutAndAuthErrors() {
        final boolean[] loggedOut = new boolean[1];
        // With an empty client ID, login must report auth as in progress at once. After the looper
        // runs, the listener must have seen starting and then error invalid_client, and the object
        // must be neither authed nor authing.
        OneDriveConfig.setClientID(app, "");
        OneDrive refused = new OneDrive(app, null);
        refused.setListener(new OneDrive.Listener() {
            @Override
            public void onAuthStarting() {
                events.add("starting");
            }

            @Override
            public void onAuthSuccess() {
                events.add("success");
            }

            @Override
            public void onAuthError(LiveAuthException exception) {
                events.add("error " + exception.getMessage());
            }
        });
        refused.login(null);
        assertTrue(refused.isAuthing());
        ShadowLooper.idleMainLooper();
        assertFalse(refused.isAuthed());
        assertFalse(refused.isAuthing());
        assertEquals("[starting, error invalid_client]", events.toString());

        OneDriveConfig.setClientID(app, "client");
        // The lambda records the logout callback. initial() alone must not leave the object
        // authed; only login does.
        OneDrive oneDrive = new OneDrive(app, od -> loggedOut[0] = true);
        oneDrive.initial();
        ShadowLooper.idleMainLooper();
        assertFalse(oneDrive.isAuthed());
        oneDrive.login(null);
        ShadowLooper.idleMainLooper();
        assertTrue(oneDrive.isAuthed());
        // isAuthed drops to false as soon as logout returns, but the logout callback only runs
        // once the main looper is drained.
        oneDrive.logout();
        assertFalse(oneDrive.isAuthed());
        ShadowLooper.idleMainLooper();
        assertTrue(loggedOut[0]);
    }

    @Test
    public void aDownloadCountsItsPercentAndCancelStopsIt() throws Exception {
        // Adds a 100000-byte Big.pdf at the root, which then has four entries; the load below must
        // list Big.pdf first.
        write(new File(System.getProperty("onedrive.dir"), "Big.pdf"), new byte[100000]);
        OneDrive oneDrive = new OneDrive(app, null);
        oneDrive.login(null);
        ShadowLooper.idleMainLooper();
        final List<OneDriveObj> files = new ArrayList<OneDriveObj>();
        oneDrive.asyncLoadFolder("/", new IODFoldLoaderListener() {
            @Override
            public void onLoadFoldCompeleted(boolean isByPath, String path, OneDriveObj f, List<OneDriveObj> entries) {
                files.addAll(entries);
            }

            @Override
            public void onCanceled(String path) {
            }

            @Override
            public void onError(String path, String errorMessage) {
            }
        });
        waitFor(() -> files.size() == 4);
        OneDriveObj big = files.get(0);
        assertEquals("/Big.pdf", big.getPath());
        final List<Integer> percents = new ArrayList<Integer>();
        IODFileDownloadListener listener = new IODFileDownloadListener() {
            @Override
            public void onDownloadProgress(OneDriveObj file, int percent) {
                percents.add(percent);
            }

            @Override
            public void onDownloadCompleted(OneDriveObj file, String outPath) {
                events.add("completed " + new File(outPath).length());
            }

            @Override
            public void onDownloadFailed(OneDriveObj file) {
                events.add("failed");
            }

            @Override
            public void onDownloadCanceled(OneDriveObj file) {
                events.add("canceled");
            }
        };
        // A started download returns true. It must write all 100000 bytes, end its progress at
        // 100, and report a first value strictly between 0 and 100, so progress arrives in more
        // than one step.
        assertTrue(oneDrive.asyncDownloadFile(big, folder.newFolder().getPath(), listener));
        waitFor(() -> !events.isEmpty());
        assertEquals("completed 100000", events.get(0));
        assertEquals(Integer.valueOf(100), percents.get(percents.size() - 1));
        assertTrue(percents.get(0) > 0 && percents.get(0) < 100);

        events.clear();
        // A second download cancelled at once must report canceled and nothing else. The 200 ms
        // sleep lets the worker stop before queued callbacks run on the main looper, so a late
        // completed or failed event would show up in the list.
        assertTrue(oneDrive.asyncDownloadFile(big, folder.newFolder().getPath(), listener));
        oneDrive.cancel();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("[canceled]", events.toString());
    }
}
