/*
 * Scans device storage on a background thread for photos, images in hidden folders, videos or
 * documents, and groups the matches by folder into static maps. It also keeps a running count and
 * byte total for display, and at the end turns a Lottie view into a button that opens a list
 * screen. onPreExecute clears the maps, then doInBackground either queries MediaStore for images
 * or walks the directories from Utils.getExternalMounts with a stack. Each stored folder triggers
 * publishProgress, so onProgressUpdate can refresh the count and size text. onPostExecute shows a
 * result or no-result animation, and an interstitial loaded in the constructor is shown after the
 * list screen starts.
 */
package com.miderel.mrrecovery.Classes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.Classes.scan_class.Utils;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.listx.Horizontal_list;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;

import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.model.KeyPath;

/**
 * One instance serves one scan. select must be "Photo", "DeepPhoto", "Video" or "Doc" to produce
 * results. After construction the views passed in are touched only from onProgressUpdate and
 * onPostExecute, which AsyncTask runs on the main thread.
 */
public class Scan_All extends AsyncTask<Void, HashMap<String, ArrayList<String>>, Void> {

    /**
     * Result maps keyed by folder: a directory path from the file walk, or a bucket display name
     * from the MediaStore query. Each value is the list of matching file paths. Being static, they
     * are shared by every instance and outlive the task. onPreExecute clears folderImage,
     * folderDeepImage, folderVideo and folderDoc.
     */
    public static HashMap<String, ArrayList<String>> folderImage = new HashMap<>();
    public static HashMap<String, ArrayList<Uri>> folderImageUri = new HashMap<>();
    public static HashMap<String, ArrayList<String>> folderDeepImage = new HashMap<>();
    public static HashMap<String, ArrayList<String>> folderVideo = new HashMap<>();
    public static HashMap<String, ArrayList<String>> folderDoc = new HashMap<>();

    private static ArrayList<String> list = new ArrayList<>();
    private static ArrayList<String> listz = new ArrayList<>();
    /**
     * Number of matches found so far, written on the background thread. onPostExecute takes zero
     * as the no-result case; otherwise the value is sent as the "size" extra.
     */
    public int count = 0;
    public int countx = 0;
    /**
     * Running sum of matched file lengths in bytes, formatted by convertStorage for size_txt.
     */
    public long total_size = 0;
    public long total_sizex = 0;
    /**
     * Match cap for the file walk. 0 means no cap; any other value ends the walk once count
     * reaches it.
     */
    public int limit = 0;
    public int color = 0;
    public int colorx;
    public int r = 0;
    public int g = 0;
    public int b = 0;
    public Bitmap newBitmap;
    public TextView tap_txt, count_txt;
    public LinearLayout scan_lay;
    private LottieAnimationView lottieAnimationView;
    public TextView size_txt;
    public String ol;
    public int k;
    public String TAG = "SCANALL";
    public boolean boolean_folder = false;
    public boolean boolean_folderv = false;
    /**
     * Scan mode chosen by the caller. The code compares it with equals in several places, so it
     * must not be null.
     */
    public String select;
    public SharedPreferences sharedpreferences;
    public ArrayList<Model_images> al_videofinal = new ArrayList<>();
    private final ArrayList<String> albumPhotoslist = new ArrayList<>();
    /**
     * Folder groups built from MediaStore rows by fn_videopath and fn_imagespath. Each entry holds
     * a bucket display name and its list of paths.
     */
    public ArrayList<Model_images> al_video = new ArrayList<>();
    public ArrayList<Model_images> al_images = new ArrayList<>();
    private Context activity;
    /**
     * Set when an interstitial finishes loading, and cleared on load failure, dismissal or show
     * failure. show only displays an ad while this holds one.
     */
    private InterstitialAd mInterstitialAd;
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Formats a byte count with 1024-based units and one decimal, dropping the decimal above 100
     * of a unit. For example, 1536 gives "1.5 KB" and 157286400 gives "150 MB"; anything below
     * 1024 prints as whole bytes. String.format uses the default locale, so the decimal separator
     * can differ by device.
     */
    public static String convertStorage(long size) {
        final long K = 1024;
        final long M = K * K;
        final long G = M * K;
        if (size >= G) {
            return String.format("%.1f GB", (float) size / G);
        }
        if (size >= M) {
            float f = (float) size / M;
            return String.format((f > 100) ? "%.0f MB" : "%.1f MB", f);
        }
        if (size >= K) {
            float f = (float) size / K;
            return String.format((f > 100) ? "%.0f KB" : "%.1f KB", f);
        }
        return String.format("%d B", size);
    }

    /**
     * Returns the size in the largest unit it reaches but drops the unit name: 10240 gives 10.0
     * (KB) and 2097152 gives 2.0 (MB). Callers must learn the unit from convertStoragefor's suffix
     * before comparing the number.
     */
    public static float convertStoragefloat(long size) {
        long K = 1024;
        long M = K * K;
        long G = M * K;

        if (size >= G)
            return (float) size / G;
        if (size >= M)
            return (float) size / M;
        if (size >= K)
            return (float) size / K;
        return size;
    }

    /**
     * Same scaling as convertStorage, but with two decimals and a threshold of 1000. The scan uses
     * the unit suffix as a size filter: 500 bytes gives "500 B" and 1073741824 bytes gives "1.00
     * GB", and neither contains "MB" or "KB".
     */
    @SuppressLint("DefaultLocale")
    public static String convertStoragefor(long size) {
        final long K = 1024;
        final long M = K * K;
        final long G = M * K;
        if (size >= G) {
            return String.format("%.2f GB", (float) size / G);
        }
        if (size >= M) {
            float f = (float) size / M;
            return String.format((f > 1000) ? "%.0f MB" : "%.2f MB", f);
        }
        if (size >= K) {
            float f = (float) size / K;
            return String.format((f > 1000) ? "%.0f KB" : "%.2f KB", f);
        }
        return String.format("%d B", size);
    }

    /**
     * Initializes the Mobile Ads SDK and starts an asynchronous interstitial load. The result
     * arrives later through the callbacks, so mInterstitialAd can still be null when show is
     * called.
     */
    public void loadad(Context mContext) {
        // The initialization result is not awaited; the load request below is issued right after.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callbacks below set mInterstitialAd on load, with the full-screen callback assigned
        // after this call (set by then), and null it on failure. show() depends on that field
        // being non-null.
        InterstitialAd.load(mContext,
                AppClass.ADMOB_AD_UNIT_ID_scanner_INS, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // Attaching the callback here lets dismissal and show failure clear
                        // mInterstitialAd.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {

                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // Clearing the reference keeps show from reusing a dismissed ad; another ad needs
                // a new loadad call.
                mInterstitialAd = null;


            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

                Log.e(TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        };

    }

    /**
     * Runs on the main thread after doInBackground returns. count holds the matches from whichever
     * scan ran, and zero switches to the no-result animation.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        if (count != 0) {
            // Photo and DeepPhoto share one animation and prompt. A select outside the four modes
            // leaves the animation unchanged but still installs the click listener.
            if (select.equals("Photo") || select.equals("DeepPhoto")) {
                lottieAnimationView.setAnimation(R.raw.photo_view);
                lottieAnimationView.playAnimation();
                lottieAnimationView.loop(true);
                tap_txt.setText(activity.getResources().getString(R.string.tapsphoto));
            } else if (select.equals("Video")) {
                lottieAnimationView.setAnimation(R.raw.video_view);
                lottieAnimationView.playAnimation();
                lottieAnimationView.loop(true);
                tap_txt.setText(activity.getResources().getString(R.string.tapsvideo));
            } else if (select.equals("Doc")) {
                lottieAnimationView.setAnimation(R.raw.doc_view);
                lottieAnimationView.playAnimation();
                lottieAnimationView.loop(true);
                tap_txt.setText(activity.getResources().getString(R.string.tapsdoc));
            }
            // Tapping the animation opens Horizontal_list with the match count and mode, then
            // tries to show the interstitial over the current screen.
            lottieAnimationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(activity, Horizontal_list.class);
                    it.putExtra("size", count);

                    // For all four modes the "scanner" extra ends up equal to select. This first
                    // if is not chained to the else-if, so "Photo" is set here and falls through
                    // both later tests.
                    if (select.equals("Photo")) {
                        it.putExtra("scanner", "Photo");
                    }
                    if (select.equals("DeepPhoto")) {
                        it.putExtra("scanner", "DeepPhoto");
                    } else if (select.equals("Video") || select.equals("Doc")) {
                        it.putExtra("scanner", select);
                    }

                    // The two setFlags calls below each replace the whole flag set. The intent is
                    // therefore started with FLAG_ACTIVITY_NO_ANIMATION alone, and the flags added
                    // here have no effect.
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    it.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(it);
                    // show casts activity to Activity, so once an ad has loaded this tap needs the
                    // constructor's Context to be an Activity.
                    show(activity);
                }
            });
        } else {
            // The prompt is hidden and the same view plays the not-found animation; this branch
            // sets no click listener.
            tap_txt.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation(R.raw.no_found);
            int primaryColor = ContextCompat.getColor(activity, R.color.colorPrimary);
            SimpleColorFilter porterDuffColorFilter = new SimpleColorFilter(primaryColor);

            // The "**" key path matches every layer, so the whole animation is tinted with
            // colorPrimary.
            KeyPath keyPath = new KeyPath("**");
            LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(porterDuffColorFilter);
            lottieAnimationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
            lottieAnimationView.playAnimation();
            lottieAnimationView.loop(true);

        }
    }

    @Override
    public void onProgressUpdate(HashMap<String, ArrayList<String>>... values) {
        super.onProgressUpdate(values);
        // The published map is ignored. The text comes from count and total_size, which the
        // background thread updates before each publishProgress call.
        if (count != 0) {
            count_txt.setText(String.valueOf(count));
            size_txt.setText(convertStorage(total_size));
        } else {
            count_txt.setText("0");
            size_txt.setText("0");
        }
    }

    /**
     * Stores the views and mode, and starts loading the interstitial straight away so an ad may be
     * ready by the time the user taps the result.
     */
    public Scan_All(Context context, LinearLayout scan_lay, LottieAnimationView lottieAnimationView
            , String select, TextView text, TextView count_txt, TextView size_txt, int limit) {
        activity = context;
        this.select = select;
        this.lottieAnimationView = lottieAnimationView;
        this.tap_txt = text;
        this.count_txt = count_txt;
        this.scan_lay = scan_lay;
        this.size_txt = size_txt;
        // Lottie leaves merge paths off by default; they must be enabled for animations that use
        // them.
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        loadad(activity);
        count = 0;
        this.limit = limit;
    }

    /**
     * Walks storage depth-first with an explicit stack instead of recursion, so deep trees do not
     * grow the call stack. Each popped directory is listed once: subdirectories are pushed, and
     * files are tested against select. A directory's matches are stored under its absolute path in
     * the mode's static map, then one publishProgress call follows. Directories without matches,
     * empty ones and unreadable ones (listFiles null) add nothing.
     */
    public void AllDatascan() {
        int find = 0;

        Stack<String> stack = new Stack<>();

        // A null or empty set of mounts leaves the stack empty, and the scan finds nothing.
        HashSet<String> paths = Utils.getExternalMounts();

        if (paths != null && paths.size() > 0) {
            for (String i : paths) {
                File file = new File(i);
                File[] files = file.listFiles();
                if (files != null && files.length >= 1) {
                    // Only the children of each root are pushed. Files lying directly in a root
                    // are dropped by the isFile check below and never tested.
                    for (File value : files) {
                        stack.push(value.getAbsolutePath());

                    }
                }

            }
        }
        while (!stack.isEmpty()) {

            // The last pushed entry comes out first, so folders are visited depth-first, not in
            // sorted order.
            String path = stack.pop();

            File fileString = new File(path);
            if (fileString.isFile()) continue;

            File[] loadedFiles = fileString.listFiles();

            // Fresh lists for each directory; only the list for the current mode gets filled.
            if (loadedFiles != null && loadedFiles.length >= 1) {
                ArrayList<String> video = new ArrayList<>();
                ArrayList<String> imageq = new ArrayList<>();
                ArrayList<String> imageDeep = new ArrayList<>();
                ArrayList<String> doc = new ArrayList<>();
                for (File i : loadedFiles) {
                    // Hidden directories are pushed as well, which is how DeepPhoto reaches them.
                    if (i.isDirectory()) {
                        stack.push(i.getAbsolutePath());
                    } else if (i.exists()) {
                        switch (select) {
                            case "DeepPhoto":
                                // path is the parent folder, so "/." matches when any folder on
                                // the path starts with a dot, for example
                                // /storage/emulated/0/.thumbs/x.jpg. The file must also pass
                                // Utils.isImageFile.
                                if (path.contains("/.") && Utils.isImageFile(i)) {
                                    float a = convertStoragefloat(i.length());
                                    String s = convertStoragefor(i.length());
                                    // Size filter shared with Photo. "KB" or "MB" means at least
                                    // 1024 bytes and under 1024 MB, and a KB value must be at
                                    // least 10. For example, 5000 bytes gives 4.88 KB and is
                                    // skipped, 20000 bytes gives 19.53 KB and is kept, and 3 MB is
                                    // kept.
                                    if (s.contains("MB") || s.contains("KB")) {
                                        if (s.contains("MB") || a >= 10) {
                                            imageDeep.add(i.getAbsolutePath());
                                            total_size = total_size + i.length();
                                            count = count + 1;
                                            // At the cap, the stack is emptied so the walk ends
                                            // and find stops the file loop. This break only leaves
                                            // the switch.
                                            if (limit != 0) {
                                                if (count >= limit) {
                                                    stack.clear();
                                                    find = 1;
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                }
                                break;
                            case "Video":
                                // Extension checks are case-sensitive, so names ending in ".MP4"
                                // are not matched. Any file from 1024 bytes to just under 1024 MB
                                // passes the size test.
                                if (i.getAbsolutePath().endsWith(".mp4") || i.getAbsolutePath().endsWith(".webm")) {
                                    String s = convertStoragefor(i.length());
                                    if (s.contains("MB") || s.contains("KB")) {
                                        video.add(i.getAbsolutePath());
                                        total_size = total_size + i.length();
                                        count = count + 1;
                                        if (limit != 0) {
                                            if (count >= limit) {
                                                stack.clear();
                                                find = 1;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case "Doc":
                                // Four document extensions, matched case-sensitively at the end of
                                // the full path, with the same 1 KB to 1024 MB size window as
                                // Video.
                                if (i.getAbsolutePath().endsWith(".txt") || i.getAbsolutePath().endsWith(".doc") || i.getAbsolutePath().endsWith(".pdf") || i.getAbsolutePath().endsWith(".docx")) {
                                    String s = convertStoragefor(i.length());
                                    if (s.contains("MB") || s.contains("KB")) {
                                        doc.add(i.getAbsolutePath());
                                        total_size = total_size + i.length();
                                        count = count + 1;
                                        if (limit != 0) {
                                            if (count >= limit) {
                                                stack.clear();
                                                find = 1;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case "Photo":
                                // Photo matches by extension only. DeepPhoto instead uses
                                // Utils.isImageFile and requires a hidden folder.
                                if (i.getAbsolutePath().endsWith(".png") || i.getAbsolutePath().endsWith(".jpg") || i.getAbsolutePath().endsWith(".jpeg")) {
                                    String s = convertStoragefor(i.length());
                                    float aa = convertStoragefloat(i.length());
                                    if (s.contains("MB") || s.contains("KB")) {
                                        if (s.contains("MB") || aa >= 10) {
                                            imageq.add(i.getAbsolutePath());
                                            total_size = total_size + i.length();
                                            count = count + 1;
                                            if (limit != 0) {
                                                if (count >= limit) {
                                                    stack.clear();
                                                    find = 1;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                        // limit reached: stop scanning the remaining files of this folder
                        if (find == 1) {
                            break;
                        }
                    }
                }

                // This runs even after the cap stops the file loop, so matches found in the
                // current folder up to the cap are still stored and published.
                switch (select) {
                    case "Doc":
                        if (doc.size() > 0) {
                            // put replaces any earlier list stored under the same path key.
                            folderDoc.put(path, doc);
                            // The whole static map is passed, but onProgressUpdate reads only
                            // count and total_size.
                            publishProgress(folderDoc);
                        }
                        break;
                    case "DeepPhoto":
                        if (imageDeep.size() > 0) {
                            folderDeepImage.put(path, imageDeep);
                            publishProgress(folderDeepImage);
                        }
                        break;
                    case "Photo":
                        if (imageq.size() > 0) {
                            folderImage.put(path, imageq);
                            publishProgress(folderImage);
                        }
                        break;
                    case "Video":
                        if (video.size() > 0) {
                            folderVideo.put(path, video);
                            publishProgress(folderVideo);
                        }
                        break;
                }
            }
        }

    }

    /**
     * On API 30 and newer, Photo is answered by the MediaStore query alone, Video, DeepPhoto and
     * Doc fall through to the file walk, and any other mode returns with nothing. On older
     * versions every mode goes to the file walk, where an unknown mode matches no files.
     */
    @SuppressLint("Range")
    @Override
    public Void doInBackground(Void... voids) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (select.equals("Photo")) {
                al_images.clear();
                fn_imagespath(select, activity);
                return null;
            } else if (select.equals("Video")) {
                al_video.clear();
            } else if (!select.equals("DeepPhoto") && !select.equals("Doc")) {
                return null;
            }
        }
        AllDatascan();
        return null;
    }

    /**
     * Queries MediaStore images and groups the rows by bucket display name into al_images. Each
     * row adds its file length to total_size and one to count, and limit is not applied. Each
     * group is then stored in folderImage or folderDeepImage under that name, with a publish after
     * each. Any exception is printed, and whatever was gathered so far stays.
     */
    @SuppressLint("Recycle")
    public void fn_imagespath(String select, Context context) {
        try {

            String pathOfImage;
            String a;
            Uri uri;
            // Below API 29 the projection stays an empty array and both column indexes below stay
            // 0.
            String[] projection = new String[0];
            al_images.clear();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                projection = new String[]{
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA};
            }
            Cursor cursor;
            // No selection or sort order is given, so rows are read in whatever order the resolver
            // returns them.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    try {
                        int column_index_data = 0;
                        int column_index_folder_name = 0;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            column_index_data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                            column_index_folder_name = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                        }

                        int olds = 0;
                        // Each row is matched to an existing group by a linear search over
                        // al_images, so grouping costs rows times groups comparisons.
                        while (cursor.moveToNext()) {
                            pathOfImage = cursor.getString(column_index_data);
                            a = cursor.getString(column_index_folder_name);
                            // boolean_folder is a field reused across rows. The loop sets it for
                            // each group it checks; for the first row al_images is empty, so it
                            // keeps its initial false.
                            for (int i = 0; i < al_images.size(); i++) {
                                // A null bucket name never equals an existing group, so each such
                                // row starts a group of its own.
                                if (al_images.get(i).getStr_folder() != null && a != null && al_images.get(i).getStr_folder().equals(a)) {
                                    boolean_folder = true;
                                    olds = i;
                                    break;
                                } else {
                                    boolean_folder = false;
                                }
                            }

                            if (boolean_folder) {
                                ArrayList<String> al_path;
                                // The path list is copied, extended and set back, so every append
                                // copies the whole list.
                                al_path = new ArrayList<>(al_images.get(olds).getAl_imagepath());
                                al_path.add(pathOfImage);
                                al_images.get(olds).setAl_imagepath(al_path);
                                // File.length returns 0 for a path that does not exist, so such
                                // rows raise count but not total_size.
                                total_size = total_size + new File(pathOfImage).length();
                                count = count + 1;
                            } else {
                                ArrayList<String> al_path;
                                al_path = new ArrayList<>();
                                al_path.add(pathOfImage);
                                Model_images obj_model = new Model_images();
                                obj_model.setStr_folder(a);
                                obj_model.setAl_imagepath(al_path);
                                al_images.add(obj_model);
                                total_size = total_size + new File(pathOfImage).length();
                                count = count + 1;
                            }
                        }

                    } finally {
                        cursor.close();
                    }
                } else {
                    cursor.close();
                }
            }

            // Groups are keyed by bucket display name, so folders with the same name in different
            // places share one group and one map key.
            if (al_images.size() != 0) {
                for (int i = 0; i < al_images.size(); i++) {
                    // Only Photo and DeepPhoto store results; for any other select the groups stay
                    // only in al_images.
                    if (select.equals("Photo")) {
                        folderImage.put(al_images.get(i).getStr_folder(), al_images.get(i).getAl_imagepath());
                        publishProgress(folderImage);
                    } else if (select.equals("DeepPhoto")) {
                        folderDeepImage.put(al_images.get(i).getStr_folder(), al_images.get(i).getAl_imagepath());
                        publishProgress(folderDeepImage);
                    }

                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Runs the same MediaStore query and grouping as fn_imagespath, over videos into al_video,
     * storing each group in folderVideo under its bucket name. Unlike the image query, count and
     * total_size are updated per group after all rows are read.
     */
    @SuppressLint("Recycle")
    public void fn_videopath(String select, Context context) {
        try {
            String pathOfVideo, a;
            Uri uri;
            String[] projection = new String[0];
            al_video.clear();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                projection = new String[]{
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA};
            }
            Cursor cursor;
            cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    try {
                        int column_index_data = 0;
                        int column_index_folder_name = 0;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            column_index_data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                            column_index_folder_name = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                        }
                        int olds = 0;
                        while (cursor.moveToNext()) {

                            pathOfVideo = cursor.getString(column_index_data);
                            a = cursor.getString(column_index_folder_name);

                            for (int i = 0; i < al_video.size(); i++) {

                                if (al_video.get(i).getStr_folder() != null && a != null && al_video.get(i).getStr_folder().equals(a)) {
                                    boolean_folderv = true;
                                    olds = i;
                                    break;
                                } else {
                                    boolean_folderv = false;
                                }
                            }

                            if (boolean_folderv) {
                                ArrayList<String> al_path;
                                al_path = new ArrayList<>(al_video.get(olds).getAl_imagepath());
                                al_path.add(pathOfVideo);
                                al_video.get(olds).setAl_imagepath(al_path);
                            } else {
                                ArrayList<String> al_path;
                                al_path = new ArrayList<>();
                                al_path.add(pathOfVideo);
                                Model_images obj_model = new Model_images();
                                // This reads the bucket name from the cursor again; it is the same
                                // value already held in a.
                                obj_model.setStr_folder(cursor.getString(column_index_folder_name));
                                obj_model.setAl_imagepath(al_path);
                                al_video.add(obj_model);
                            }

                        }
                    } finally {
                        cursor.close();
                    }

                } else {
                    cursor.close();
                }
            }

            if (al_video.size() != 0) {
                for (int i = 0; i < al_video.size(); i++) {
                    // total_size grows by the number of paths in each group, so here it ends up
                    // holding a path count rather than bytes, which convertStorage then formats as
                    // a size.
                    total_size = total_size + al_video.get(i).getAl_imagepath().size();
                    count = count + al_video.get(i).getAl_imagepath().size();
                    folderVideo.put(al_video.get(i).getStr_folder(), al_video.get(i).getAl_imagepath());
                    publishProgress(folderVideo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the previous colorx (0 at first) when the bitmap is null or no larger than 100 in
     * either dimension. Otherwise it samples the pixel at (100, 100) of a same-size copy.
     */
    public int getDominantColor(Bitmap mBitmap) {
        if (mBitmap != null) {
            newBitmap = Bitmap.createScaledBitmap(mBitmap, mBitmap.getWidth(), mBitmap.getHeight(), true);
            if (100 < mBitmap.getWidth() && 100 < mBitmap.getHeight()) {
                // (100, 100) is one fixed sample point, so the result reflects a single pixel
                // rather than an average.
                colorx = newBitmap.getPixel(100, 100);
                newBitmap.recycle();
            }
        }
        return colorx;
    }

    /**
     * Runs on the main thread before doInBackground, so the static maps start empty for image,
     * deep image, video and document scans.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        folderImage.clear();
        folderDeepImage.clear();
        folderVideo.clear();
        folderDoc.clear();
    }

    /**
     * Compares two files by size, then by content. Under 4096 bytes both are read whole into
     * memory; otherwise both streams are read one byte at a time in step. Below API 26 none of
     * this runs, and the method returns true for any pair.
     */
    public boolean sameContent(Path file1, Path file2) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final long size = Files.size(file1);
            if (size != Files.size(file2))
                return false;

            if (size < 4096)
                return Arrays.equals(Files.readAllBytes(file1), Files.readAllBytes(file2));

            try (InputStream is1 = Files.newInputStream(file1);
                 InputStream is2 = Files.newInputStream(file2)) {
                // Compare byte-by-byte.
                int data;
                // The sizes already matched, so both streams are expected to end together; the
                // first differing byte returns false.
                while ((data = is1.read()) != -1)
                    if (data != is2.read())
                        return false;
            }
        }
        return true;
    }

    /**
     * Shows the loaded interstitial over the given screen. mContext must be an Activity or the
     * cast throws; with no ad loaded, only a log line is written.
     */
    public void show(Context mContext) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) mContext);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
