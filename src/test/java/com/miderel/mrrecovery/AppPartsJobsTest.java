/*
 * Robolectric tests that open the app's screens through the Host helpers, act on their views, and
 * check what they show, start, store or log. They cover the restored-files viewer per file type,
 * the Settings screen's rows, links and right-to-left background, its storage permission request
 * and folder chooser, the stored price, native ad templates, the splash and scan interstitials,
 * and the app-open ad. Fixture files are written under the external storage root, and private ad
 * fields are reached by reflection so a test can attach its own FullScreenContentCallback and see
 * whether an ad was shown.
 */
package com.miderel.mrrecovery;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.miderel.mrrecovery.Activity.MainAct.Pic_Main;
import com.miderel.mrrecovery.Activity.Searching;
import com.miderel.mrrecovery.Activity.Setting;
import com.miderel.mrrecovery.Activity.SplashActivity;
import com.miderel.mrrecovery.Classes.AdmobAdsX;
import com.miderel.mrrecovery.Classes.FacebookAds;
import com.miderel.mrrecovery.Classes.SessionManagement;
import com.miderel.mrrecovery.Classes.Subclass.CustomDialogClass;
import com.miderel.mrrecovery.listx.Horizontal_list;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Restored files viewer, Settings, price lookup, ads. */
@RunWith(RobolectricTestRunner.class)
public class AppPartsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * External storage root that fixture files are placed under and that the folder chooser starts
     * from.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void host() {
        Host.providers();
    }

    /**
     * Writes 2048 zero bytes, creating missing parent folders first, so each fixture has a real
     * non-zero size.
     */
    private static File file(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        return f;
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses; the unchecked
     * cast means a wrong T fails where the caller uses the value, not here.
     */
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        @SuppressWarnings("unchecked") T value = (T) f.get(owner);
        return value;
    }

    @Test
    public void restoredViewerListsEachTypeFromItsRestoreFolderOrShowsNotFound() throws Exception {
        // The media store gives files at the top of the volume no bucket name.
        for (String name : new String[]{"top.jpg", "DCIM/PhotoG/kept.jpg", "DCIM/Camera/PhotoG_other.jpg"}) Host.jpeg(new File(root, name), 8, 8);
        // Document fixtures go in the public Documents folder under DocG, mixing names that should
        // and should not be listed.
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        file(new File(docs, "DocG/report.pdf"));
        file(new File(docs, "DocG/notes.txt"));
        file(new File(docs, "DocG/upper.PDF"));
        // A directory named like a PDF, to check that only files are listed.
        new File(docs, "DocG/folder.pdf").mkdirs();

        Activity main = Host.open(new Intent(app, Pic_Main.class));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_restored);
        // Selecting the restored tab on the main screen starts the viewer; Host.next hands back
        // that intent so it can be opened.
        Activity viewer = Host.open(Host.next(main));
        Host.settle(1000);
        String photos = Host.texts(viewer);
        // kept.jpg sits in the PhotoG folder and is listed, while PhotoG_other.jpg only carries
        // PhotoG in its name inside Camera and is not, so the folder decides, not the file name.
        assertTrue(photos, photos.contains("kept.jpg"));
        assertFalse(photos, photos.contains("other.jpg"));
        // No video was created, so the video list stays GONE and its not-found animation shows.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.animationView_video).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.recyclerview_showlist_video).getVisibility());

        ((TabLayout) viewer.findViewById(R.id.tabs)).getTabAt(2).select();
        Host.settle(1000);
        String docTexts = Host.texts(viewer);
        // Lower-case .pdf and .txt files are listed, while upper.PDF and the folder.pdf directory
        // are left out, so the extension match is case-sensitive and directories don't count.
        assertTrue(docTexts, docTexts.contains("report.pdf") && docTexts.contains("notes.txt"));
        assertFalse(docTexts, docTexts.contains("upper.PDF") || docTexts.contains("folder.pdf"));
    }

    @Test
    public void settingsHidesFolderChoiceFromApi30MirrorsForRtlLinksMoreAppsAndReturnsToMain() throws Exception {
        Activity main = Host.open(new Intent(app, Pic_Main.class));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_settings);
        // Choosing the settings tab starts Setting, opened from the intent the main screen issued.
        Setting setting = Host.open(Host.next(main));
        // The folder choice row is hidden at the SDK level this test runs under.
        assertEquals(View.GONE, setting.findViewById(R.id.directory_layout).getVisibility());
        // With no right-to-left language stored, the plain diagonals background is used.
        assertEquals(R.drawable.diagonals, background(setting));

        setting.findViewById(R.id.more_layout).performClick();
        Intent more = Host.next(setting);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a VIEW intent aimed at the Play store host.
        assertEquals("play.google.com", more.getData().getHost());

        // set_av goes back to Pic_Main and finishes Settings rather than leaving it on the stack.
        setting.findViewById(R.id.set_av).performClick();
        assertEquals(Pic_Main.class.getName(), Host.next(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());

        // ar, iw, fa and ur are right-to-left language codes; each, stored under "key" in
        // "lang_check" with a synchronous commit, makes a newly opened Setting use diagonalsright.
        for (String code : new String[]{"ar", "iw", "fa", "ur"}) {
            app.getSharedPreferences("lang_check", Context.MODE_PRIVATE).edit().putString("key", code).commit();
            assertEquals(code, R.drawable.diagonalsright, background(Host.open(new Intent(app, Setting.class))));
        }
    }

    private static int background(Activity setting) {
        Drawable d = setting.findViewById(R.id.diagonalLayout).getBackground();
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which names the background without comparing pixels.
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void folderEntryAsksForStorageUnlessOneIsGrantedAndShowsNoDialogOnApi35() throws Exception {
        Setting setting = Host.open(new Intent(app, Setting.class));
        // Without storage permission, tapping the row requests both storage permissions with
        // request code 111.
        setting.findViewById(R.id.directory_layout).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(setting).getLastRequestedPermission();
        assertEquals(111, asked.requestCode);
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                List.of(asked.requestedPermissions));

        // A grant result of 0 is PERMISSION_GRANTED; even with both granted no folder dialog
        // opens.
        setting.onRequestPermissionsResult(111, asked.requestedPermissions, new int[]{0, 0});
        assertFalse(setting.storage_dilouge.isShowing());

        // With READ_EXTERNAL_STORAGE already granted, a fresh screen neither asks again nor opens
        // the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Setting granted = Host.open(new Intent(app, Setting.class));
        granted.findViewById(R.id.directory_layout).performClick();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertFalse(granted.storage_dilouge.isShowing());
    }

    @Test
    public void folderChooserEntersGoesUpNotAboveRootSkipsHiddenAndSavesOnConfirm() throws Exception {
        // The root gets two folders, a nested one, a hidden folder and a plain file; only Alpha
        // and beta should be offered.
        new File(root, "beta").mkdirs();
        new File(root, "Alpha/Inner").mkdirs();
        new File(root, ".hidden").mkdirs();
        file(new File(root, "plain.txt"));
        Setting setting = Host.open(new Intent(app, Setting.class));
        CustomDialogClass dialog = setting.storage_dilouge;
        dialog.show();
        ListView list = dialog.binding.list;
        TextView path = dialog.binding.pathText;
        assertEquals(root.getAbsolutePath(), path.getText().toString());
        // .hidden and plain.txt are skipped, so the chooser lists visible directories only.
        assertEquals(List.of("Alpha", "beta"), items(list));

        // Going back at the root stays at the root.
        dialog.binding.back.performClick();
        assertEquals(root.getAbsolutePath(), path.getText().toString());
        // Position 0 is Alpha; clicking enters it and lists Inner, and clicking position 0 again
        // enters Inner.
        list.performItemClick(null, 0, 0);
        assertEquals(List.of("Inner"), items(list));
        list.performItemClick(null, 0, 0);
        assertEquals(root + "/Alpha/Inner", path.getText().toString());
        // Back goes up one level, from Inner to Alpha.
        dialog.binding.back.performClick();
        assertEquals(root + "/Alpha", path.getText().toString());

        // Cancel leaves the session's check flag unset.
        dialog.binding.btnCancel.performClick();
        assertFalse(new SessionManagement(app).isCheckedd());
        // Reopened, the dialog is still at Alpha, so confirm saves that folder.
        dialog.show();
        dialog.binding.confromBtn.performClick();
        Host.idle(100);
        assertFalse(dialog.isShowing());
        // The saved path ends with a slash, and Searching.Directory_restore takes the same value.
        assertEquals(root + "/Alpha/", new SessionManagement(app).getPath());
        assertEquals(root + "/Alpha/", Searching.Directory_restore);
    }

    /**
     * Reads the adapter's items in order, so the assertion checks both content and ordering.
     */
    private static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(list.getAdapter().getItem(i));
        return items;
    }

    @Test
    public void appStartStoresThePriceOfTheVideoRestore() throws Exception {
        // After the app's startup work has had time to run, MySharedPref holds price1, the key the
        // video purchase dialog in AllItems_List reads.
        Host.idle(100);
        assertEquals("$4.99", app.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("price1", null));
    }

    @Test
    public void nativeTemplatesAppearWhenTheAdLoadsAndHideTheirPlaceholder() throws Exception {
        Setting setting = Host.open(new Intent(app, Setting.class));
        TemplateView screen = setting.findViewById(R.id.my_template_set);
        // The Settings template shows once its ad loads and holds one child view.
        assertEquals(View.VISIBLE, screen.getVisibility());
        assertEquals(1, screen.getChildCount());

        // Two hidden templates, one paired with a Lottie placeholder and one with an image
        // placeholder.
        TemplateView withLottie = new TemplateView(setting), withImage = new TemplateView(setting);
        LottieAnimationView lottie = new LottieAnimationView(setting);
        ImageView image = new ImageView(setting);
        withLottie.setVisibility(View.GONE);
        withImage.setVisibility(View.GONE);
        // Each AdmobAdsX form takes a template and a placeholder view; after the load the template
        // shows and the placeholder is hidden.
        new AdmobAdsX(setting, "unit", withLottie, lottie);
        new AdmobAdsX(setting, "unit", withImage, image);
        Host.idle(100);
        assertEquals(View.VISIBLE, withLottie.getVisibility());
        assertEquals(View.GONE, lottie.getVisibility());
        assertEquals(View.VISIBLE, withImage.getVisibility());
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void splashAndScanShowTheirLoadedInterstitialsWhenTheScreenMovesOn() throws Exception {
        // First splash: the Facebook interstitial loads and is held in the static
        // FacebookAds.interstitialAdc.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(100);
        com.facebook.ads.InterstitialAd facebook = FacebookAds.interstitialAdc;
        assertTrue(facebook.isAdLoaded());
        // One flag per screen; an array lets the anonymous callbacks set values the test then
        // reads.
        boolean[] admobShown = new boolean[3];
        // The callback goes on the splash's private AdMob interstitial so its showing can be seen.
        this.<InterstitialAd>field(first.get(), "mInterstitialAd").setFullScreenContentCallback(shown(admobShown, 0));
        Host.idle(5000);
        // Once the screen moves on, the Facebook ad has been shown and its static cleared, and the
        // AdMob ad did not show as well.
        assertFalse("the Facebook ad was shown", facebook.isAdLoaded());
        assertNull(FacebookAds.interstitialAdc);
        assertFalse(admobShown[0]);

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(100);
        // Clearing the static takes the Facebook ad away, so the splash falls back to AdMob.
        FacebookAds.interstitialAdc = null;
        this.<InterstitialAd>field(second, "mInterstitialAd").setFullScreenContentCallback(shown(admobShown, 1));
        Host.idle(5000);
        assertTrue("without a Facebook ad the AdMob one shows", admobShown[1]);

        // A PDF gives the Doc scan something to find.
        file(new File(root, "Docs/a.pdf"));
        Searching searching = Host.open(new Intent(app, Searching.class).putExtra("Select", "Doc"));
        Host.settle(1500);
        // The scan's ad lives in the Scan_All object inside Searching.
        this.<InterstitialAd>field(searching.scan_all, "mInterstitialAd").setFullScreenContentCallback(shown(admobShown, 2));
        // Tapping the animation moves on to Horizontal_list and shows the scan's ad on the way.
        searching.findViewById(R.id.animationView).performClick();
        Host.idle(100);
        assertEquals(Horizontal_list.class.getName(), Host.next(searching).getComponent().getClassName());
        assertTrue("the scan's ad shows on the way to the results", admobShown[2]);
    }

    /**
     * Returns a callback that sets flags[i] when its ad goes full screen.
     */
    private static FullScreenContentCallback shown(boolean[] flags, int i) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                flags[i] = true;
            }
        };
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsWhenTheAppComesBack() throws Exception {
        // A fresh process lifecycle makes this the first start, and the cleared log keeps only
        // this test's messages.
        Host.freshProcessLifecycle();
        ShadowLog.clear();
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Host.idle(100);
        // On first start the ad is still loading, so nothing can be shown.
        assertEquals(List.of("Can not show ad."), messages());
        // Going to the background and back shows the loaded ad.
        screen.pause().stop();
        Host.idle(1000);
        screen.restart().resume();
        Host.idle(100);
        assertEquals(List.of("Can not show ad.", "Will show ad."), messages());
        screen.pause().stop();
        Host.idle(1000);
        screen.restart().resume();
        Host.idle(100);
        // A third message proves another ad was loaded after the first one was shown.
        assertEquals("a new ad was fetched after the shown one closed",
                List.of("Can not show ad.", "Will show ad.", "Will show ad."), messages());
    }

    private static List<String> messages() {
        List<String> out = new ArrayList<>();
        // Collects messages logged under the AppOpenManager tag, in log order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) out.add(item.msg);
        return out;
    }
}
