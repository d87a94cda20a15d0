/*
 * Robolectric tests of the app's first screens. The launcher screen types the title and then opens
 * Language; a language tap stores its code and opens onboarding; onboarding pages forward and
 * opens Pic_Main; and each main-screen row starts Searching with its scan type. One test seeds
 * Scan_All.folderDoc by hand so Horizontal_list has a row to draw after each language choice, then
 * checks the arrow icons for right-to-left languages.
 */
package com.miderel.mrrecovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.miderel.mrrecovery.Activity.Language;
import com.miderel.mrrecovery.Activity.Searching;
import com.miderel.mrrecovery.Activity.Setting;
import com.miderel.mrrecovery.Activity.MainAct.Pic_Main;
import com.miderel.mrrecovery.Activity.ShowList.ViewWithTab_Main;
import com.miderel.mrrecovery.Activity.onboarding.OnBoardingActivity;
import com.miderel.mrrecovery.Classes.Scan_All;
import com.miderel.mrrecovery.listx.Horizontal_list;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, language choice, onboarding and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.providers();
    }

    @Test
    public void launchTypesTitleAndOpensLanguageAfterFiveSeconds() throws Exception {
        // Uses the launcher intent of the app's own package, so the test opens whatever activity
        // the manifest marks as the launcher rather than naming it.
        Activity splash = Host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        TextView typed = splash.findViewById(R.id.typeWriterView);
        String title = app.getString(R.string.app_name) + "\n" + app.getString(R.string.app_name_subtitle);
        Host.idle(700);
        // After 700 ms the typed text is the first 10 characters of the title, which is the app
        // name, a newline and the subtitle.
        assertEquals(title.substring(0, 10), typed.getText().toString());
        Host.idle(3900);
        // Nothing has started after 4600 ms in total, but Language has after 4700, so the two
        // checks bracket the switch inside that 100 ms step. The splash finishes itself when it
        // switches.
        assertNull(Host.next(splash));
        Host.idle(100);
        assertEquals(Language.class.getName(), Host.next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Host.idle(1000);
        // Typing still completes after the screen has finished: by 5700 ms the whole title is
        // shown.
        assertEquals(title, typed.getText().toString());
    }

    @Test
    public void languageTapSavesCodeAndOpensOnboarding() throws Exception {
        Activity lang = Host.open(new Intent(app, Language.class));
        // Row 5 is French: the tap writes fr under key in the lang_check preferences before
        // onboarding opens.
        Host.tapRow(lang, R.id.recycler_view_lang, 5);
        assertEquals("fr", app.getSharedPreferences("lang_check", Context.MODE_PRIVATE).getString("key", null));
        assertEquals(OnBoardingActivity.class.getName(), Host.next(lang).getComponent().getClassName());
        assertTrue(lang.isFinishing());
    }

    /** Every listed language: ar, iw, fa and ur mirror the arrows of the results screen. */
    @Test
    public void rightToLeftLanguagesFlipResultArrows() throws Exception {
        Scan_All.folderDoc.clear();
        // folderDoc is static, so it is cleared and given one folder with one file, enough for
        // Horizontal_list opened with scanner Doc to draw row 0.
        Scan_All.folderDoc.put("/docs", new ArrayList<>(Arrays.asList("/docs/a.pdf")));
        List<String> rtl = Arrays.asList("ar", "iw", "fa", "ur");
        String[] codes = app.getResources().getStringArray(R.array.scr_lang_codes);
        for (int i = 0; i < codes.length; i++) {
            Activity lang = Host.open(new Intent(app, Language.class));
            // Row i is expected to pick codes[i], so the list order must follow the scr_lang_codes
            // array. The code also serves as the assertion message below, naming the failing
            // language.
            Host.tapRow(lang, R.id.recycler_view_lang, i);
            Horizontal_list list = Host.open(new Intent(app, Horizontal_list.class).putExtra("scanner", "Doc"));
            boolean flipped = rtl.contains(codes[i]);
            // The menu icon and the row arrow both flip for ar, iw, fa and ur, and keep their
            // normal drawables for every other code.
            assertEquals(codes[i], flipped ? R.drawable.ic_farrow : R.drawable.ic_arrow, drawableOf(list.menu));
            ImageView arrow = row(list.recycler_view_hlist, 0).findViewById(R.id.arrowx);
            assertEquals(codes[i], flipped ? R.drawable.ic_back : R.drawable.ic_forward, drawableOf(arrow));
        }
    }

    @Test
    public void onboardingPagesNextAndStartOpenMainScreen() throws Exception {
        Activity onboarding = Host.open(new Intent(app, OnBoardingActivity.class));
        ViewPager2 slider = onboarding.findViewById(R.id.slider);
        // There are three pages, and the first page shows the first entry of scr_onboard_titles.
        assertEquals(3, slider.getAdapter().getItemCount());
        assertTrue(Host.texts(onboarding).contains(app.getResources().getStringArray(R.array.scr_onboard_titles)[0]));
        onboarding.findViewById(R.id.nextBtn).performClick();
        // Next moves the pager from page 0 to page 1.
        Host.idle(500);
        assertEquals(1, slider.getCurrentItem());

        // A full back press, down then up, neither finishes onboarding nor starts a screen, and
        // the manifest pins this activity to portrait.
        onboarding.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        onboarding.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(onboarding.isFinishing());
        assertNull(Host.next(onboarding));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                app.getPackageManager().getActivityInfo(onboarding.getComponentName(), 0).screenOrientation);

        onboarding.findViewById(R.id.startBtn).performClick();
        // Start opens Pic_Main and finishes onboarding.
        assertEquals(Pic_Main.class.getName(), Host.next(onboarding).getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void mainScreenStartsEachScanAndOpensOtherScreens() throws Exception {
        Activity main = Host.open(new Intent(app, Pic_Main.class));
        String[] types = {"Photo", "DeepPhoto", "Video", "Doc"};
        for (int i = 0; i < types.length; i++) {
            // Rows 0 to 3 start Searching with Photo, DeepPhoto, Video and Doc, in that order.
            Host.tapRow(main, R.id.recycler_view_main, i);
            Intent scan = Host.next(main);
            assertEquals(Searching.class.getName(), scan.getComponent().getClassName());
            assertEquals(types[i], scan.getStringExtra("Select"));
        }
        main.findViewById(R.id.nav_restored).performClick();
        assertEquals(ViewWithTab_Main.class.getName(), Host.next(main).getComponent().getClassName());
        main.findViewById(R.id.nav_settings).performClick();
        assertEquals(Setting.class.getName(), Host.next(main).getComponent().getClassName());
        main.findViewById(R.id.language_btn).performClick();
        assertEquals(Language.class.getName(), Host.next(main).getComponent().getClassName());
        // Only the last permission request made by the main screen is checked, and it must include
        // READ_MEDIA_IMAGES.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.READ_MEDIA_IMAGES));
    }

    private static int drawableOf(ImageView view) {
        // Robolectric records the resource a drawable was loaded from, so icons are compared by
        // resource id rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static View row(RecyclerView rv, int pos) {
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView bind its rows, so a view
        // holder exists for pos. A row that is not laid out yields null, and the caller's
        // findViewById then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
