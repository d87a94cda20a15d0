/*
 * Robolectric tests for the generated view bindings and for helpers the scan and result screens
 * use: Scan_All's size formatters, content comparison and dominant colour pick, the largest-first
 * ScanObject order, and RecyclerItemListener's gestures. Scan_All is built around a short-lived
 * activity, gestures are timed by idling between down and up, and the default locale is pinned so
 * number formatting does not vary between machines.
 */
package com.miderel.mrrecovery;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.Activity.Setting;
import com.miderel.mrrecovery.Classes.RecyclerItemListener;
import com.miderel.mrrecovery.Classes.Scan_All;
import com.miderel.mrrecovery.Classes.Subclass.ScanObject;
import com.miderel.mrrecovery.databinding.CustdilogeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** View bindings, and the helpers the scan and result screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BindingsAndHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        Host.providers();
        // Pins the default locale so any number formatting that follows it gives the same strings
        // on every machine.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        Activity activity = Host.open(new android.content.Intent(app, Setting.class));
        // new File(URI) accepts only file: URIs, so this works while the binding classes sit in a
        // class directory, not inside a jar.
        File dir = new File(getClass().getClassLoader().getResource("com/miderel/mrrecovery/databinding").toURI());
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        // The number of generated bindings; adding or removing a bound layout changes it.
        assertEquals(36, names.length);
        for (String name : names) {
            Class<?> binding = Class.forName("com.miderel.mrrecovery.databinding." + name.replace(".class", ""));
            FrameLayout parent = new FrameLayout(activity);
            // inflate(inflater, parent, true) attaches the root to parent, hence the parent check
            // below.
            Object bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, activity.getLayoutInflater(), parent, true);
            View root = (View) binding.getMethod("getRoot").invoke(bound);
            assertSame(name, parent, root.getParent());
            // Public instance fields are the bound views; a null one means the layout lacks a view
            // the binding expects.
            for (Field f : binding.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) assertNotNull(name + "." + f.getName(), f.get(bound));
            }
        }
    }

    @Test
    public void bindingNamesTheFirstMissingView() {
        // The single-argument inflate gives the root no parent.
        CustdilogeBinding dialog = CustdilogeBinding.inflate(LayoutInflater.from(app));
        ((ViewGroup) dialog.pathText.getParent()).removeView(dialog.pathText);
        try {
            // bind looks views up by id and throws on the first missing one, naming it by resource
            // name.
            CustdilogeBinding.bind(dialog.getRoot());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.miderel.mrrecovery:id/path_text", e.getMessage());
        }
    }

    @Test
    public void scanObjectsSortLargestFirstAsTheListSortsThem() {
        // Sizes 10, 5000, 10.5 and 0 in scrambled order.
        List<ScanObject> items = new ArrayList<>(Arrays.asList(new ScanObject("small", "", 10f),
                new ScanObject("large", "", 5000f), new ScanObject("half", "", 10.5f), new ScanObject("none", "", 0f)));
        // The same comparator AllItems_List uses; 10.5 must rank above 10, so a fraction of a unit
        // still decides the order.
        items.sort((a, b) -> (int) Math.signum(a.compareTo(b)));
        List<String> order = new ArrayList<>();
        for (ScanObject o : items) order.add(o.getPath());
        assertEquals(List.of("large", "half", "small", "none"), order);
    }

    @Test
    public void recyclerItemListenerReportsTapAndLongPressOnRowsOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Rows are 100 px tall, so in the 1000 px list row 0 spans y 0 to 100, row 1 100
                // to 200, row 2 200 to 300, and y 800 falls below every row.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        List<String> seen = new ArrayList<>();
        rv.addOnItemTouchListener(new RecyclerItemListener(activity, rv, new RecyclerItemListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                seen.add("tap " + position);
            }

            @Override
            public void onLongItemClick(View v, int position) {
                seen.add("long " + position);
            }
        }));
        activity.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 500, 1000);

        // y 150 held 250 ms taps row 1, y 250 held 1000 ms long-presses row 2, and both touches at
        // y 800 hit no row and report nothing.
        touch(rv, 150, 50);
        touch(rv, 250, 1000);
        touch(rv, 800, 50);
        touch(rv, 800, 1000);
        assertEquals(List.of("tap 1", "long 2"), seen);
    }

    private static void touch(RecyclerView rv, float y, long holdMs) {
        // Both events share the down time, while the up event's time moves on with the idle, so
        // the hold length is what the gesture detector sees.
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
        Host.idle(holdMs);
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, y, 0));
        // The idle after release lets any delayed gesture callback run before the next touch.
        Host.idle(500);
    }

    @Test
    public void storageSizesUseBinaryUnitsAndDropDecimalsForLargeValues() {
        // Binary units: one KB is 1024 bytes.
        long k = 1024, m = k * k, g = m * k;
        // convertStorage shows plain bytes below 1024, keeps one decimal up to 100 in the chosen
        // unit (100.0 KB) and drops it above (101 KB, 150 MB); 1536 bytes is 1536 / 1024 = 1.5 KB.
        assertEquals(List.of("1023 B", "1.0 KB", "1.5 KB", "100.0 KB", "101 KB", "1.0 MB", "150 MB", "1.0 GB", "2.5 GB"),
                List.of(Scan_All.convertStorage(1023), Scan_All.convertStorage(k), Scan_All.convertStorage(1536),
                        Scan_All.convertStorage(100 * k), Scan_All.convertStorage(101 * k), Scan_All.convertStorage(m),
                        Scan_All.convertStorage(150 * m), Scan_All.convertStorage(g), Scan_All.convertStorage(5 * g / 2)));
        // convertStoragefor keeps two decimals up to 1000 in the unit, 1000.00 KB, and none at
        // 1001 KB.
        assertEquals(List.of("900 B", "15.00 KB", "1000.00 KB", "1001 KB", "2.50 MB", "1.00 GB"),
                List.of(Scan_All.convertStoragefor(900), Scan_All.convertStoragefor(15 * k), Scan_All.convertStoragefor(1000 * k),
                        Scan_All.convertStoragefor(1001 * k), Scan_All.convertStoragefor(5 * m / 2), Scan_All.convertStoragefor(g)));
        // convertStoragefloat gives the bare number in the chosen unit: 15 KB is 15, 2.5 MB is
        // 2.5, 3 GB is 3.
        assertEquals(List.of(500f, 15f, 2.5f, 3f),
                List.of(Scan_All.convertStoragefloat(500), Scan_All.convertStoragefloat(15 * k),
                        Scan_All.convertStoragefloat(5 * m / 2), Scan_All.convertStoragefloat(3 * g)));
    }

    @Test
    public void sameContentComparesSizeThenBytesInMemoryOrStreamed() throws Exception {
        Scan_All scan = scanAll();
        Path dir = Files.createTempDirectory("same");
        // "same texT" has the same length as "same text" and differs only in its last byte; the
        // 5000-byte arrays differ only at index 4999.
        byte[] small = "same text".getBytes(), big = new byte[5000];
        Arrays.fill(big, (byte) 7);
        byte[] bigOther = big.clone();
        bigOther[4999] = 8;
        byte[] smallOther = "same texT".getBytes();
        assertTrue(scan.sameContent(write(dir, "a", small), write(dir, "b", small)));
        assertFalse(scan.sameContent(write(dir, "c", small), write(dir, "d", smallOther)));
        // 5000 and 5001 bytes differ in size, which alone makes the files unequal.
        assertFalse("sizes differ", scan.sameContent(write(dir, "e", big), write(dir, "f", Arrays.copyOf(big, 5001))));
        assertTrue(scan.sameContent(write(dir, "g", big), write(dir, "h", big.clone())));
        assertFalse(scan.sameContent(write(dir, "i", big), write(dir, "j", bigOther)));
    }

    private static Path write(Path dir, String name, byte[] bytes) throws Exception {
        // Files.write creates or replaces the file and returns its path.
        return Files.write(dir.resolve(name), bytes);
    }

    private Scan_All scanAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        // Minimal Scan_All for the Photo group, with one TextView passed for all three text slots
        // and 0 as the last argument.
        return new Scan_All(activity, new LinearLayout(activity), new LottieAnimationView(activity), "Photo", text, text, text, 0);
    }

    @Test
    public void dominantColorSamplesLargeBitmapsAndKeepsThePreviousForSmallOnes() {
        Scan_All scan = scanAll();
        // 100 by 100 has no pixel at (100, 100), since indexes run 0 to 99.
        Bitmap small = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        small.eraseColor(Color.BLUE);
        // With no earlier result the answer is 0.
        assertEquals(0, scan.getDominantColor(small));
        Bitmap large = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        large.eraseColor(Color.GREEN);
        large.setPixel(100, 100, Color.RED);
        // Green covers all but one pixel, yet the answer is red, so the pick follows the pixel at
        // (100, 100) rather than the most common colour.
        assertEquals(Color.RED, scan.getDominantColor(large));
        // Too-small and null bitmaps return the last result instead of computing a new one.
        assertEquals(Color.RED, scan.getDominantColor(small));
        assertEquals(Color.RED, scan.getDominantColor(null));
        Bitmap wide = Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888);
        assertEquals(Color.RED, scan.getDominantColor(wide)); // too short for (100, 100): the last colour
    }
}
