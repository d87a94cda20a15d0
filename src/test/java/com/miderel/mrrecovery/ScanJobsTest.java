/*
 * Robolectric tests of the storage scan and its result screens. Each test writes files of a chosen
 * size and opening bytes under the emulated external storage root, starts Searching with a
 * "Select" type of Photo, DeepPhoto, Video or Doc, and waits for its Scan_All task. It then checks
 * the count and size texts, the animation resource, and the folder-to-files maps that Scan_All
 * keeps in static fields. Those maps and Searching.Directory_restore are static, so each assertion
 * reads whatever the most recent scan left there. The last two tests follow a tap into
 * Horizontal_list and AllItems_List, check folder order and the files handed on through SendData,
 * then delete files and check the list again after the activity restarts.
 */
package com.miderel.mrrecovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.Activity.Searching;
import com.miderel.mrrecovery.Activity.MainAct.Pic_Main;
import com.miderel.mrrecovery.Classes.Scan_All;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.Classes.SessionManagement;
import com.miderel.mrrecovery.listx.AllItems_List;
import com.miderel.mrrecovery.listx.Horizontal_list;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The scan with its rules, and the results by folder. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    /**
     * make writes these as ISO-8859-1, one byte per char, so a file starts with the opening bytes
     * of a JPEG or a PNG. The deep-scan test uses them to check that images are recognised by
     * content, whatever their name.
     */
    private static final String JPEG = "\u00FF\u00D8\u00FF", PNG = "\u0089PNG";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every path given to make is relative to this directory, and names strips its path and the
     * following slash, so results read as folders like Docs/A.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        Host.providers();
    }

    @Test
    public void docScanCountsLiveAndTapOpensResults() throws Exception {
        make("Docs/a.pdf", 2048, "");
        make("Docs/b.txt", 4096, "");
        make("Work/Reports/c.docx", 5000, "");
        Activity main = Host.open(new Intent(app, Pic_Main.class));
        // Position 3 of the main list is the Doc scan, matching the Photo, DeepPhoto, Video, Doc
        // order checked in StartJobsTest.
        Host.tapRow(main, R.id.recycler_view_main, 3);
        Searching searching = scan(Host.next(main));
        assertEquals("3", searching.count_txt.getText().toString());
        // The expected text comes from Scan_All's own formatter applied to 2048 + 4096 + 5000 =
        // 11144 bytes, so the test fixes the total, not the display format. The nested
        // Work/Reports file counts too.
        assertEquals(Scan_All.convertStorage(2048 + 4096 + 5000), searching.size_txt.getText().toString());
        assertEquals(app.getString(R.string.tapsdoc), searching.tap_txt.getText().toString());
        assertEquals(R.raw.doc_view, animation(searching));
        searching.lottieAnimationView.performClick();
        Intent results = Host.next(searching);
        // Once something is found, tapping the animation opens Horizontal_list with the scan type
        // and the number of files found, here 3.
        assertEquals(Horizontal_list.class.getName(), results.getComponent().getClassName());
        assertEquals("Doc", results.getStringExtra("scanner"));
        assertEquals(3, results.getIntExtra("size", 0));
    }

    @Test
    public void nothingFoundShowsNoFoundAnimationAndTapDoesNothing() throws Exception {
        for (String type : new String[]{"Photo", "Doc"}) { // empty storage: the media store (Photo) and the walk (Doc) find nothing
            Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", type));
            assertEquals(View.GONE, searching.tap_txt.getVisibility());
            assertEquals(View.VISIBLE, searching.lottieAnimationView.getVisibility());
            assertEquals(R.raw.no_found, animation(searching));
            searching.lottieAnimationView.performClick();
            // An empty result must start no screen, so the next started intent is null.
            assertNull(Host.next(searching));
        }
    }

    @Test
    public void restoreFolderPerTypeFromSettingOrDefaults() throws Exception {
        // Doc's default is absolute, under the public Documents directory. The expected defaults
        // of the other three types are the relative strings as written, with no storage root in
        // front.
        String docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DocG/";
        String[] types = {"Photo", "DeepPhoto", "Video", "Doc"};
        String[] defaults = {"DCIM/PhotoG/", "DCIM/PhotoG/", "Movies/VideoG/", docs};
        String[] custom = {"PhotoG/", "PhotoG/", "VideoG/", "DocG/"};
        for (int i = 0; i < types.length; i++) {
            scan(new Intent(app, Searching.class).putExtra("Select", types[i]));
            assertEquals(defaults[i], Searching.Directory_restore);
        }
        // Once a path is saved, each type's folder is that path plus a per-type subfolder, e.g.
        // root/Saved/ + PhotoG/ for both Photo and DeepPhoto.
        new SessionManagement(app).setPath(root + "/Saved");
        for (int i = 0; i < types.length; i++) {
            scan(new Intent(app, Searching.class).putExtra("Select", types[i]));
            assertEquals(root + "/Saved/" + custom[i], Searching.Directory_restore);
        }
        Searching none = Host.open(new Intent(app, Searching.class)); // no type: no folder change, no scan
        // Directory_restore is static, so it still holds the Doc value from the last loop pass.
        // Opening Searching without a type leaves it unchanged, and scan_all stays null, which is
        // why the scan helper cannot be used here.
        assertEquals(root + "/Saved/DocG/", Searching.Directory_restore);
        assertNull(none.scan_all);
    }

    /** From Android 11 Photo asks the media store (no hidden folders) and groups the rows by bucket name. */
    @Test
    public void photoScanGroupsMediaStoreRowsByBucket() throws Exception {
        // The expected size sums the real lengths of the three encoded images, since their byte
        // count depends on the encoder. d.jpg is left out because it sits in a hidden folder.
        long size = Host.jpeg(new File(root, "DCIM/Camera/a.jpg"), 64, 64).length()
                + Host.jpeg(new File(root, "Pictures/Screens/b.jpg"), 64, 64).length()
                + Host.jpeg(new File(root, "DCIM/Camera/c.jpg"), 64, 64).length();
        Host.jpeg(new File(root, "Pictures/.hidden/d.jpg"), 64, 64);
        Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", "Photo"));
        assertEquals("3", searching.count_txt.getText().toString());
        assertEquals(Scan_All.convertStorage(size), searching.size_txt.getText().toString());
        // Keys are the bare bucket name, not the full folder path, and both Camera files share one
        // list, a before c.
        assertEquals(Arrays.asList(root + "/DCIM/Camera/a.jpg", root + "/DCIM/Camera/c.jpg"), Scan_All.folderImage.get("Camera"));
        assertEquals(Arrays.asList(root + "/Pictures/Screens/b.jpg"), Scan_All.folderImage.get("Screens"));
        // Only two buckets: the hidden folder's image added no entry.
        assertEquals(2, Scan_All.folderImage.size());
    }

    /** Deep scan: image content (any name) of at least 10 KB, in a folder under a hidden one; Size in bytes. */
    @Test
    public void deepScanTakesOnlyImagesInHiddenFolders() throws Exception {
        // Exactly 10240 bytes is taken while small below, at 10239, is not, so the 10 KB floor is
        // inclusive. The name cache.0 shows that the extension plays no part.
        make("Pictures/.thumbs/cache.0", 10240, JPEG);
        make("Pictures/.thumbs/big", 1990000, PNG);
        make("Pictures/.thumbs/p", 20000, PNG);
        make("Pictures/.thumbs/g", 20000, "GIF89a");
        // WEBP inside a RIFF header is taken while the WAVE one below is not, so the check looks
        // past the first four bytes.
        make("Pictures/.thumbs/w", 20000, "RIFF\0\0\0\0WEBP");
        make("Pictures/.thumbs/b", 20000, "BM");
        // A subfolder of the hidden folder counts too, and its file is grouped under its own key,
        // Pictures/.thumbs/deeper.
        make("Pictures/.thumbs/deeper/x.jpg", 20000, JPEG);
        make("Pictures/.thumbs/small", 10239, JPEG);
        make("Pictures/.thumbs/sound", 20000, "RIFF\0\0\0\0WAVE");
        make("Pictures/.thumbs/text", 20000, "plain text");
        // Neither DCIM file is taken: one is in a visible folder, and the other is a dot file but
        // not inside a hidden folder.
        make("DCIM/shown.jpg", 20000, JPEG);
        make("DCIM/.dotfile.jpg", 20000, JPEG);
        Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", "DeepPhoto"));
        // names turns the full paths into root-relative folders in a TreeMap of TreeSets, so the
        // expected string below is sorted and stable.
        Map<String, TreeSet<String>> found = names(Scan_All.folderDeepImage.values());
        assertEquals("{Pictures/.thumbs=[b, big, cache.0, g, p, w], Pictures/.thumbs/deeper=[x.jpg]}", found.toString());
        // The files taken are cache.0, big and five 20000-byte files (p, g, w, b, x.jpg): 10240 +
        // 1990000 + 100000 = 2100240 bytes.
        assertEquals(Scan_All.convertStorage(10240 + 1990000 + 5 * 20000), searching.size_txt.getText().toString());
    }

    /** Video and Doc by case-sensitive extension from 1 KB; Photo (the walk below Android 11) from 10 KB. */
    @Test
    public void extensionAndSizeRulesPerType() throws Exception {
        make("Movies/a.mp4", 1024, "");
        make("Movies/b.webm", 5000, "");
        // At 1023 bytes this file is just under the 1 KB floor and is dropped, while a.mp4 at
        // exactly 1024 is kept. upper.MP4 is dropped because the extension check is
        // case-sensitive, and c.mkv is dropped as well.
        make("Movies/tiny.mp4", 1023, "");
        make("Movies/upper.MP4", 5000, "");
        make("Movies/c.mkv", 5000, "");
        scan(new Intent(app, Searching.class).putExtra("Select", "Video"));
        assertEquals("{Movies=[a.mp4, b.webm]}", names(Scan_All.folderVideo.values()).toString());

        // Of these five names only e.xls is left out. tiny.pdf tests the same 1024-byte floor as
        // the videos.
        for (String name : new String[]{"a.txt", "b.doc", "c.pdf", "d.docx", "e.xls"}) make("Docs/" + name, 1024, "");
        make("Docs/tiny.pdf", 1023, "");
        Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", "Doc"));
        assertEquals("{Docs=[a.txt, b.doc, c.pdf, d.docx]}", names(Scan_All.folderDoc.values()).toString());

        make("DCIM/a.jpg", 10240, JPEG);
        make("DCIM/b.png", 20000, PNG);
        make("DCIM/c.jpeg", 20000, JPEG);
        // 2000000 bytes is still taken, while small.jpg at 10239 falls under the 10240 floor.
        // d.gif is dropped here, although the deep scan takes GIF content.
        make("DCIM/e.jpg", 2000000, JPEG);
        make("DCIM/small.jpg", 10239, JPEG);
        make("DCIM/d.gif", 20000, "GIF89a");
        // The walk is reached by building a Scan_All with type Photo and calling AllDatascan
        // directly on the test thread instead of through Searching. A limit of 0 takes all four
        // matching files here.
        walk(searching, "Photo", 0).AllDatascan();
        assertEquals("{DCIM=[a.jpg, b.png, c.jpeg, e.jpg]}", names(Scan_All.folderImage.values()).toString());
    }

    /** A limit stops the whole walk once that many files are taken. */
    @Test
    public void limitStopsTheWalk() throws Exception {
        for (String name : new String[]{"A/1.pdf", "A/2.pdf", "A/3.pdf", "B/1.pdf", "B/2.pdf", "B/3.pdf"}) make("Docs/" + name, 2048, "");
        // This Photo scan only provides a finished Searching whose views walk can reuse; the
        // limited Doc walk follows.
        Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", "Photo"));
        Scan_All limited = walk(searching, "Doc", 2);
        limited.AllDatascan();
        // Six pdfs across A and B match, but both the task's count and the files stored over all
        // Doc folders are 2. The limit therefore ends the whole walk, not just one folder.
        assertEquals(2, limited.count);
        int taken = 0;
        for (List<String> files : Scan_All.folderDoc.values()) taken += files.size();
        assertEquals(2, taken);
    }

    /** Folders largest first; a row opens its files; files deleted there are gone on return. */
    @Test
    public void resultsByFolderOpenFilesAndDropDeletedOnes() throws Exception {
        // Folder sizes are A 2, B 1 and C 3, so largest first gives the rows C, A, B and the
        // counts 3, 2, 1.
        for (String name : new String[]{"A/1.pdf", "A/2.pdf", "B/1.pdf", "C/1.pdf", "C/2.pdf", "C/3.pdf"}) make("Docs/" + name, 2048, "");
        Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", "Doc"));
        searching.lottieAnimationView.performClick();
        ActivityController<Horizontal_list> controller = Robolectric.buildActivity(Horizontal_list.class, Host.next(searching)).setup();
        Horizontal_list list = controller.get();
        assertEquals(Arrays.asList("3", "2", "1"), counts(list));
        // Row 0 is folder C, and each row carries its own horizontal strip of files. Tapping the
        // strip's item at position 2 hands over all three of C's files, not only the tapped one.
        RecyclerView strip = list.recycler_view_hlist.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerViewhori);
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(AllItems_List.class.getName(), Host.next(list).getComponent().getClassName());
        assertEquals("{Docs/C=[1.pdf, 2.pdf, 3.pdf]}", handed());

        // Row 1 is folder A; tapping the row itself opens AllItems_List with select set to Doc and
        // A's two files.
        Host.tapRow(list, R.id.recycler_view_hlist, 1);
        Intent files = Host.next(list);
        assertEquals(AllItems_List.class.getName(), files.getComponent().getClassName());
        assertEquals("Doc", files.getStringExtra("select"));
        assertEquals("{Docs/A=[1.pdf, 2.pdf]}", handed());
        // Pausing and stopping here lets restart and resume later run the list's return path,
        // where files deleted in between must be dropped.
        controller.pause().stop();

        Activity all = Host.open(files);
        // Select then del removes A's files; the check below reads only 1.pdf, and the counts
        // afterwards show folder A gone.
        all.findViewById(R.id.select).performClick();
        all.findViewById(R.id.del).performClick();
        Host.idle(300);
        assertFalse(new File(root, "Docs/A/1.pdf").exists());
        controller.restart().resume();
        Host.idle(300);
        // After the restart A's row is gone, and C (3) and B (1) remain in the same order.
        assertEquals(Arrays.asList("3", "1"), counts(list));
    }

    @Test
    public void whatsAppVideoFolderComesFirst() throws Exception {
        // Movies gets 3 files, DCIM/Camera 2 and the WhatsApp Video folder 1.
        for (String name : new String[]{"Movies/1.mp4", "Movies/2.mp4", "Movies/3.mp4", "DCIM/Camera/1.mp4",
                "DCIM/Camera/2.mp4", "WhatsApp/Media/WhatsApp Video/1.mp4"}) make(name, 2048, "");
        Searching searching = scan(new Intent(app, Searching.class).putExtra("Select", "Video"));
        searching.lottieAnimationView.performClick();
        ActivityController<Horizontal_list> controller = Robolectric.buildActivity(Horizontal_list.class, Host.next(searching)).setup();
        Horizontal_list list = controller.get();
        // The WhatsApp Video folder comes first despite holding one file, followed by Camera (2)
        // and Movies (3).
        assertEquals(Arrays.asList("1", "2", "3"), counts(list));
        Host.tapRow(list, R.id.recycler_view_hlist, 1);
        assertEquals("{DCIM/Camera=[1.mp4, 2.mp4]}", handed());
        controller.pause().stop();

        Activity all = Host.open(Host.next(list)); // every file of a folder deleted: the rest still show
        all.findViewById(R.id.select).performClick();
        all.findViewById(R.id.del).performClick();
        Host.idle(300);
        controller.restart().resume();
        Host.idle(300);
        // With Camera emptied, WhatsApp (1) and Movies (3) are left.
        assertEquals(Arrays.asList("1", "3"), counts(list));
    }

    /** Starts Searching from the intent and waits until its scan has finished. */
    private static Searching scan(Intent intent) throws Exception {
        Searching searching = Host.open(intent);
        // Polls the task at most 200 times, 50 ms each, then settles another 200 ms so work posted
        // after the task ends reaches the views before any assertion. A task still running after
        // the polls raises no error here; the assertions fail instead. The intent needs a Select
        // type, since without one scan_all is null and getStatus throws.
        for (int i = 0; i < 200 && searching.scan_all.getStatus() != AsyncTask.Status.FINISHED; i++) Host.settle(50);
        Host.settle(200);
        return searching;
    }

    private static Scan_All walk(Searching s, String type, int limit) {
        // Builds an extra Scan_All on an existing Searching's views, with limit capping the files
        // taken. Nothing runs until the caller calls AllDatascan, and the results land in the same
        // static maps.
        return new Scan_All(s, s.scan_lay, s.lottieAnimationView, type, s.tap_txt, s.count_txt, s.size_txt, limit);
    }

    /** A file of the given size that starts with the given bytes (ISO-8859-1). */
    private void make(String path, int size, String head) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // copyOf pads the head with zero bytes up to size, so the file is exactly size bytes. An
        // empty head gives a file of zeros, which the Video and Doc tests use since only name and
        // size matter there.
        byte[] bytes = Arrays.copyOf(head.getBytes(StandardCharsets.ISO_8859_1), size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /** Folders relative to the storage root, each with its sorted file names. */
    private Map<String, TreeSet<String>> names(Collection<? extends List<String>> groups) {
        Map<String, TreeSet<String>> names = new TreeMap<>();
        for (List<String> files : groups) {
            for (String path : files) {
                File file = new File(path);
                // Cuts root's path and the slash after it, so root/Docs/A/1.pdf is filed under
                // Docs/A as 1.pdf. Every path must lie in a subfolder of root; otherwise the cut
                // starts past the end and substring throws.
                names.computeIfAbsent(file.getParent().substring(root.getPath().length() + 1), k -> new TreeSet<>()).add(file.getName());
            }
        }
        return names;
    }

    /** The files handed to the next screen, by folder. */
    private String handed() {
        // Wraps the SendData list as one group, so the result reads like the folder maps, e.g.
        // {Docs/A=[1.pdf, 2.pdf]}.
        return names(Collections.singletonList(SendData.getInstance().getSelected_img_list())).toString();
    }

    private static List<String> counts(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recycler_view_hlist);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows.
        // Only laid-out positions have a view holder, so in a list longer than the screen the
        // later holders would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            counts.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.pic_count)).getText().toString());
        }
        return counts;
    }

    /** The raw animation the screen last set (Lottie keeps it in a private field). */
    private static int animation(Searching searching) throws Exception {
        // Reads Lottie's private animationResId by reflection, so this breaks if the library
        // renames that field.
        Field field = LottieAnimationView.class.getDeclaredField("animationResId");
        field.setAccessible(true);
        return field.getInt(searching.lottieAnimationView);
    }
}
