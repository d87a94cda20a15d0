/*
 * Drives AllItems_List and ShowRestorePhotos under Robolectric with real files on the emulated
 * external storage. Files reach the list through the SendData singleton, as they do from
 * Horizontal_list, and the tests tap, select, delete and restore, then wait on a real background
 * thread for the result panel. Restore targets come from the static Searching.Directory_restore,
 * which each restore test sets before opening the list. Three restore paths are checked: documents
 * copied on SDK 35, photos re-encoded into the MediaStore, and RestorePictures built directly for
 * the below API 30 copy. The Alarm_Notification broadcast and the restored-list screen are checked
 * on their own.
 */
package com.miderel.mrrecovery;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miderel.mrrecovery.Activity.Searching;
import com.miderel.mrrecovery.Activity.ShowList.ShowRestorePhotos;
import com.miderel.mrrecovery.Classes.Alarm_Notification;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.Classes.Subclass.RestorePictures;
import com.miderel.mrrecovery.listx.AllItems_List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick files, restore them, the restore notification, the restored list. */
@RunWith(RobolectricTestRunner.class)
public class RestoreJobsTest {
    /**
     * The application context, used for intents, broadcasts and the notification service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        // Only the providers are set up here; these tests don't reset WorkManager or the process
        // lifecycle.
        Host.providers();
    }

    /** Opens AllItems_List on these files as Horizontal_list does. */
    private AllItems_List list(String select, File... files) throws Exception {
        // Paths keep the order given; the screen may show them in another order, since pickFiles
        // finds rows sorted by size.
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        SendData.getInstance().setSelected_img_list(paths);
        return Host.open(new Intent(app, AllItems_List.class).putExtra("select", select));
    }

    /**
     * Zero-filled file of the given size: sizes set the row order in pickFiles and identify each
     * copy in restoreBelowApi30.
     */
    private static File file(File f, int size) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** The row at pos after layout: RecyclerView rebinds rows on layout. */
    private static View row(Activity a, int pos) {
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        RecyclerView rv = a.findViewById(R.id.recycler_view_all);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A finger tap on a row: AllItems_List listens to touches (RecyclerItemListener), not clicks. */
    private static void touchRow(Activity a, int pos) {
        View v = row(a, pos);
        RecyclerView rv = a.findViewById(R.id.recycler_view_all);
        // Centre of the row in the RecyclerView's own coordinates, since a child's left and top
        // are relative to its parent.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and then UP 50 ms later at the same point, with meta state 0, so the touch listener
        // sees a single tap rather than a drag or long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(300);
    }

    private static boolean checked(Activity a, int pos) {
        // Row selection is shown only by the check image being visible.
        return row(a, pos).findViewById(R.id.check_img).getVisibility() == View.VISIBLE;
    }

    /** Waits for the restore task (a real background thread) to show its result panel. */
    private static void awaitResult(Activity a) throws InterruptedException {
        // At most 100 rounds of 100 ms, about 10 s of real time; it returns quietly on timeout,
        // and the caller's assertions then fail.
        for (int i = 0; i < 100 && a.findViewById(R.id.show_lay).getVisibility() != View.VISIBLE; i++) Host.settle(100);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.idle(300);
    }

    /** A tap toggles a file, select chooses all, del deletes the chosen ones, rest needs a choice. */
    @Test
    public void pickFiles() throws Exception {
        // The sizes 3000, 2000 and 1000 give a row order of big, mid, small, which differs from
        // the order passed (small, big, mid).
        File big = file(new File(root, "DCIM/big.jpg"), 3000);
        File mid = file(new File(root, "DCIM/mid.jpg"), 2000);
        File small = file(new File(root, "DCIM/small.jpg"), 1000);
        AllItems_List a = list("Photo", small, big, mid);
        List<ArrayList<String>> sent = new ArrayList<>();
        // Collects the "Deleted List" extra of each local "Deleted image" broadcast that del
        // sends.
        LocalBroadcastManager.getInstance(a).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                sent.add(i.getStringArrayListExtra("Deleted List"));
            }
        }, new IntentFilter("Deleted image"));

        // With nothing chosen, rest only shows a toast and the result panel stays hidden.
        click(a, R.id.rest);
        assertEquals("Select files first", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.show_lay).getVisibility());

        // A second tap on the same row removes the check again.
        touchRow(a, 0);
        assertTrue(checked(a, 0));
        touchRow(a, 0);
        assertFalse(checked(a, 0));

        // Row 0 is big and row 2 is small.
        touchRow(a, 0);
        touchRow(a, 2);
        click(a, R.id.del);
        // rows are largest first: big and small were chosen
        assertFalse(big.exists());
        assertFalse(small.exists());
        assertTrue(mid.exists());
        // Only mid is left in the adapter.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_view_all)).getAdapter().getItemCount());
        // Compared as sets: the order of the deleted paths is not checked.
        assertEquals(new HashSet<>(Arrays.asList(big.getPath(), small.getPath())), new HashSet<>(sent.get(0)));

        // After the delete, row 0 is mid, and select marks it.
        click(a, R.id.select);
        assertTrue(checked(a, 0));
    }

    /**
     * Documents chosen on SDK 35 are copied by RestorePicturesandroid11 into the Doc restore
     * folder under their names; the result and rating panel show; show restored and gallery follow.
     */
    @Test
    public void restoreDocuments() throws Exception {
        File pdf = file(new File(root, "Download/x.pdf"), 1500);
        File docx = file(new File(root, "Download/y.docx"), 1200);
        File txt = file(new File(root, "Download/z.txt"), 900);
        // Set before the list opens; every copy is looked for under this Documents/DocG/ folder.
        Searching.Directory_restore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DocG/";
        AllItems_List a = list("Doc", pdf, docx, txt);
        click(a, R.id.select);
        click(a, R.id.rest);
        awaitResult(a);

        // Each copy must match its source byte for byte under the same file name.
        for (File f : new File[]{pdf, docx, txt}) {
            File copy = new File(Searching.Directory_restore + f.getName());
            assertArrayEquals(f.getName(), Files.readAllBytes(f.toPath()), Files.readAllBytes(copy.toPath()));
        }
        assertEquals("Successfully restored 3 documents", ((TextView) a.findViewById(R.id.count_rest)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.show_lay).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ratingview).getVisibility());
        // The show button stays hidden while the rating panel is up.
        assertEquals(View.GONE, a.findViewById(R.id.show_btn).getVisibility());

        // Cancelling the rating hides it, shows the show button and clears the choice.
        click(a, R.id.cancel_rate);
        assertEquals(View.GONE, a.findViewById(R.id.ratingview).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.show_btn).getVisibility());
        assertFalse(checked(a, 0)); // Rest_back: the choice is cleared

        click(a, R.id.show_btn);
        Intent show = Host.next(a);
        assertEquals(ShowRestorePhotos.class.getName(), show.getComponent().getClassName());
        // "sel" carries the file kind, so ShowRestorePhotos lists the Doc folder's three copies.
        assertEquals("Doc", show.getStringExtra("sel"));
        Activity shown = Host.open(show);
        assertEquals(3, ((RecyclerView) shown.findViewById(R.id.recyclerview_showlist)).getAdapter().getItemCount());

        // For Doc, gallery sends a chooser that wraps a GET_CONTENT pick of any type.
        click(a, R.id.show_gallery);
        Intent chooser = Host.next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("*/*", pick.getType());
    }

    /** Photos: re-encoded as JPEG into the MediaStore under DCIM/PhotoG, ".0" and ".webp" named ".jpg". */
    @Test
    public void restorePhotosIntoMediaStore() throws Exception {
        // Real JPEGs, not zero bytes, because these photos are decoded and written again as JPEG.
        File cache = Host.jpeg(new File(root, "Pictures/.thumbs/a.0"), 40, 30);
        File webp = Host.jpeg(new File(root, "DCIM/c.webp"), 40, 30);
        // A relative path under DCIM; the copies are then read back from root/DCIM/PhotoG.
        Searching.Directory_restore = Environment.DIRECTORY_DCIM + "/PhotoG/";
        AllItems_List a = list("Photo", cache, webp);
        click(a, R.id.select);
        click(a, R.id.rest);
        awaitResult(a);

        assertEquals("Successfully restored 2 photos", ((TextView) a.findViewById(R.id.count_rest)).getText().toString());
        // Width 40 and height 30 survive the re-encoding: a.0 became a.jpg and c.webp became
        // c.jpg.
        assertEquals(40, ImageIO.read(new File(root, "DCIM/PhotoG/a.jpg")).getWidth());
        assertEquals(30, ImageIO.read(new File(root, "DCIM/PhotoG/c.jpg")).getHeight());
    }

    /** Below API 30: RestorePictures copies into Searching.Directory_restore, cache files named ".jpg". */
    @Test
    public void restoreBelowApi30() throws Exception {
        // Contents are never decoded here; the distinct sizes 700 to 500 tell each copy apart,
        // since the copies keep their sizes.
        File cache = file(new File(root, "Pictures/.thumbs/a.0"), 700);
        File bare = file(new File(root, "Pictures/.thumbs/b"), 800);
        File webp = file(new File(root, "DCIM/c.webp"), 900);
        File x = file(new File(root, "DCIM/x.tmp"), 600), y = file(new File(root, "DCIM/y.tmp"), 500);
        Searching.Directory_restore = root + "/RestoreGallery/PhotoG/";
        AllItems_List a = list("Photo", cache, bare, webp, x, y);
        // The restore task reads these statics, which are set by hand here because the list screen
        // is bypassed; folder_size is the number of files, 5.
        AllItems_List.selected_img_list = new ArrayList<>(SendData.getInstance().getSelected_img_list());
        AllItems_List.folder_size = 5;
        // Built directly with the screen's views to run the below API 30 copy, which rest would
        // not pick on this SDK.
        new RestorePictures(a, "Photo", a.findViewById(R.id.smiley_view), a.findViewById(R.id.rating_bar),
                a.findViewById(R.id.ratingview), a.findViewById(R.id.submit_rate), a.findViewById(R.id.cancel_rate),
                a.findViewById(R.id.review_box), a.findViewById(R.id.count_rest), a, a.findViewById(R.id.animationViewshow),
                a.findViewById(R.id.activity_photoSheet), a.findViewById(R.id.show_lay), a.findViewById(R.id.show_btn),
                a.findViewById(R.id.show_gallery)).execute();
        awaitResult(a);

        // a.0 becomes a.jpg, b (no extension) becomes b.jpg and c.webp becomes c.jpg, while x.tmp
        // and y.tmp each keep their full name and get .jpg added.
        assertEquals(700, new File(Searching.Directory_restore + "a.jpg").length());
        assertEquals(800, new File(Searching.Directory_restore + "b.jpg").length());
        assertEquals(900, new File(Searching.Directory_restore + "c.jpg").length());
        assertEquals(600, new File(Searching.Directory_restore + "x.tmp.jpg").length()); // one name each
        assertEquals(500, new File(Searching.Directory_restore + "y.tmp.jpg").length());
        assertEquals("Successfully restored 5 photos", ((TextView) a.findViewById(R.id.count_rest)).getText().toString());
    }

    /** The broadcast posts the notice, whose tap opens ShowRestorePhotos with the list. */
    @Test
    public void restoreNotification() throws Exception {
        File v1 = file(new File(root, "Movies/VideoG/v1.mp4"), 100);
        File v2 = file(new File(root, "Movies/VideoG/v2.mp4"), 100);
        // A JSON array of the two paths, built by string joining.
        String json = "[\"" + v1 + "\",\"" + v2 + "\"]";
        // Sent explicitly to the Alarm_Notification receiver with the list under "allrestz".
        app.sendBroadcast(new Intent(app, Alarm_Notification.class).putExtra("allrestz", json));
        Host.idle(300);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice is posted with id 10.
        Notification n = shadowOf(nm).getNotification(10);
        assertNotNull(n);
        assertEquals("Video has been successfully restored", shadowOf(n).getContentText().toString());

        // Emptied so that the opened screen must take its list from the notification's intent.
        SendData.getInstance().setSelected_img_list(null); // the process may have died since
        // Sends the notification's PendingIntent, which starts the activity from the application.
        n.contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowRestorePhotos.class.getName(), open.getComponent().getClassName());
        Activity shown = Host.open(open);
        // Two rows, one for each path in the JSON.
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.recyclerview_showlist)).getAdapter().getItemCount());
    }

    /** The handed-over list is shown; an empty one shows the no_found message. */
    @Test
    public void showRestoredList() throws Exception {
        File p = file(new File(root, "DCIM/PhotoG/p.jpg"), 100);
        // One existing file, shown under the "restore" view.
        SendData.getInstance().setSelected_img_list(new ArrayList<>(Arrays.asList(p.getPath())));
        Activity shown = Host.open(new Intent(app, ShowRestorePhotos.class).putExtra("sel", "Photo").putExtra("view", "restore"));
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.recyclerview_showlist)).getAdapter().getItemCount());
        assertEquals(View.GONE, shown.findViewById(R.id.no_found).getVisibility());

        // With an empty list, no_found shows, the RecyclerView is hidden and no adapter is set.
        SendData.getInstance().setSelected_img_list(new ArrayList<>());
        Activity empty = Host.open(new Intent(app, ShowRestorePhotos.class).putExtra("sel", "Photo"));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_found).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerview_showlist).getVisibility());
        assertNull(((RecyclerView) empty.findViewById(R.id.recyclerview_showlist)).getAdapter());
    }
}
