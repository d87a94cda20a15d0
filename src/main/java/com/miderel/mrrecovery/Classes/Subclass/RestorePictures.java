/*
 * Copies every path in AllItems_List.selected_img_list into the folder Searching.Directory_restore
 * on a background thread, then turns the result screen into a count message plus a rating panel.
 * doInBackground picks a target name for each path from its extension and the select mode, copies
 * it with copyDirectory and asks the media scanner to index the copy, counting successes in
 * count_copied. onPostExecute, back on the UI thread, hides the working sheet, writes the restored
 * count and wires the rating bar and the submit and cancel buttons. A rated submit or a cancel
 * resets the counters and reveals the buttons that open the restored list or a system picker. All
 * views and the Rest_back callback come in through the constructor and are shared by the
 * background pass and the UI listeners, so they must exist before the task is executed, and as an
 * AsyncTask it can be executed only once.
 */
package com.miderel.mrrecovery.Classes.Subclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.Activity.Searching;
import com.miderel.mrrecovery.Activity.ShowList.ShowRestorePhotos;
import com.miderel.mrrecovery.Classes.Interface.Rest_back;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.listx.AllItems_List;

import dev.yuganshtyagi.smileyrating.SmileyRatingView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RestorePictures extends AsyncTask<Void, Void, Void> {
    /**
     * Files copied without an exception in doInBackground; drives progress and the result text,
     * and is reset to 0 by the submit and cancel handlers.
     */
    private int count_copied = 0;
    /**
     * Failed copies counted in the background pass; onPostExecute overwrites it with a value
     * derived from AllItems_List.folder_size.
     */
    private int count_error = 0;
    public final Handler handler = new Handler();
    /**
     * Percentage of the selected list copied so far, from 0 to 100 by integer division.
     */
    private int progress = 0;
    public Context context;
    /**
     * Target of the most recent copy; reassigned for every path in the loop.
     */
    public File des_file;
    /**
     * Mode string compared against "Photo", "DeepPhoto", "Video" and "Doc"; it decides how .mp4
     * files are named, which texts and animations appear and which picker type is used. Any other
     * value leaves those texts and types unset.
     */
    public String select;

    public Rest_back rest_backv;
    public Bundle rating;
    public SmileyRatingView smileyRatingView;
    public RatingBar ratingBar;
    public RelativeLayout rateview;
    public Button submit_rate;
    public Button cancel_rate;
    public EditText review_box;
    public TextView count_rest;
    public LottieAnimationView animationViewshow;
    public ConstraintLayout activity_photoSheet;
    public LinearLayout show_lay;
    public Button show_btn;
    public Button show_gallery;

    /**
     * Only stores the references; nothing runs until the task is executed.
     */
    public RestorePictures(Context context, String select, SmileyRatingView smileyRatingView, RatingBar ratingBar, RelativeLayout rateview,
                           Button submit_rate, Button cancel_rate, EditText review_box, TextView count_rest, Rest_back rest_backv,
                           LottieAnimationView animationViewshow, ConstraintLayout activity_photoSheet, LinearLayout show_lay,
                           Button show_btn, Button show_gallery) {
        this.context = context;
        this.select = select;
        this.smileyRatingView = smileyRatingView;
        this.ratingBar = ratingBar;
        this.rateview = rateview;
        this.submit_rate = submit_rate;
        this.cancel_rate = cancel_rate;
        this.review_box = review_box;
        this.count_rest = count_rest;
        this.rest_backv = rest_backv;
        this.animationViewshow = animationViewshow;
        this.activity_photoSheet = activity_photoSheet;
        this.show_lay = show_lay;
        this.show_btn = show_btn;
        this.show_gallery = show_gallery;
    }

    /**
     * Recursively copies a file or a whole tree. A directory recreates its target with mkdirs and
     * recurses into each child, and a file gets its parent folders created and is then streamed
     * across. An existing target file is truncated and overwritten, and any IOException propagates
     * to the caller.
     */
    public void copyDirectory(File sourceLocation, File targetLocation) throws IOException {
        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists()) {
                if (!targetLocation.mkdirs())
                    throw new IOException("Cannot create dir " + targetLocation.getAbsolutePath());
            }
            // list() returns null when the folder cannot be read, and the null check then yields
            // an empty target folder rather than an exception.
            String[] children = sourceLocation.list();
            if (children != null)
                for (String child : children)
                    copyDirectory(new File(sourceLocation, child), new File(targetLocation, child));
        } else {
            File directory = targetLocation.getParentFile();
            if (directory != null && !directory.exists() && !directory.mkdirs()) {
                throw new IOException("Cannot create dir " + directory.getAbsolutePath());
            }
            // Try-with-resources closes both streams even when a read or write throws.
            try (InputStream input = new FileInputStream(sourceLocation);
                 OutputStream output = new FileOutputStream(targetLocation)) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file; with a non-empty buffer it does not return 0, so
                // the loop ends only at the end.
                while ((len = input.read(buf)) > 0) {
                    output.write(buf, 0, len);
                }
            }
        }
    }

    /**
     * Runs off the UI thread, so it touches no views and only counts, copies and broadcasts. A
     * failure on one path is counted and the loop moves on to the next.
     */
    @SuppressLint("ObsoleteSdkInt")
    public Void doInBackground(Void... params) {

        try {
            for (String currentPath : AllItems_List.selected_img_list) {
                String namefor = "";
                // The last "/" segment is the bare file name, e.g. "/sdcard/x/a.0" gives "a.0".
                String[] separated = currentPath.split("/");
                File mediaFile = new File(currentPath);
                // getExtension returns the text after the last dot without the dot itself, e.g.
                // "jpg".
                String extension_cur = getExtension(mediaFile.getAbsolutePath());
                String lastSegment = separated[separated.length - 1];

                // Choose the restored file name from the source extension
                if (mediaFile.getAbsolutePath().endsWith(".0")) {
                    // The checks run in order on the full path, and endsWith(".doc") is false for
                    // ".docx", so each known suffix lands in its own branch; e.g. "a.0" becomes
                    // "a.jpg".
                    namefor = lastSegment.replace(".0", ".jpg");
                } else if (mediaFile.getAbsolutePath().endsWith(".txt")) {
                    namefor = lastSegment.replace(".txt", ".txt");
                } else if (mediaFile.getAbsolutePath().endsWith(".doc")) {
                    namefor = lastSegment.replace(".doc", ".doc");
                } else if (mediaFile.getAbsolutePath().endsWith(".pdf")) {
                    namefor = lastSegment.replace(".pdf", ".pdf");
                } else if (mediaFile.getAbsolutePath().endsWith(".docx")) {
                    namefor = lastSegment.replace(".docx", ".docx");
                } else if (mediaFile.getAbsolutePath().endsWith(".jpg")) {
                    namefor = lastSegment.replace(".jpg", ".jpg");
                } else if (mediaFile.getAbsolutePath().endsWith(".png")) {
                    namefor = lastSegment.replace(".png", ".png");
                } else if (mediaFile.getAbsolutePath().endsWith(".jpeg")) {
                    namefor = lastSegment.replace(".jpeg", ".jpeg");
                } else if (mediaFile.getAbsolutePath().endsWith(".mp4")) {
                    // For .mp4 the name depends on the mode; with any mode other than DeepPhoto or
                    // Video, namefor stays empty and the target path is just
                    // Searching.Directory_restore.
                    if (select.equals("DeepPhoto")) {
                        namefor = lastSegment.replace(".mp4", ".jpg");
                    } else if (select.equals("Video")) {
                        namefor = lastSegment.replace(".mp4", ".mp4");
                    }
                } else if (mediaFile.getAbsolutePath().endsWith(".webm")) {
                    namefor = lastSegment.replace(".webm", ".webm");
                } else if (mediaFile.getAbsolutePath().endsWith(".gif")) {
                    namefor = lastSegment.replace(".gif", ".gif");
                } else if (mediaFile.getAbsolutePath().endsWith(".webp")) {
                    // The .webp, .wav, .mp3 and .wmv suffixes are all given a .jpg name here.
                    namefor = lastSegment.replace(".webp", ".jpg");
                } else if (mediaFile.getAbsolutePath().endsWith(".wav")) {
                    namefor = lastSegment.replace(".wav", ".jpg");
                } else if (mediaFile.getAbsolutePath().endsWith(".mp3")) {
                    namefor = lastSegment.replace(".mp3", ".jpg");
                } else if (mediaFile.getAbsolutePath().endsWith(".wmv")) {
                    namefor = lastSegment.replace(".wmv", ".jpg");
                } else if (!extension_cur.endsWith(".")) {
                    // Any other name keeps its own name with ".jpg" added, so each file gets its own
                    // target.
                    String name_end = lastSegment + ".jpg";
                    // lastSegment holds no "/", so the split yields one element, and name_end
                    // always ends with ".jpg"; e.g. "blob" becomes "blob.jpg".
                    String[] str_arr = name_end.split("/");
                    if (name_end.endsWith(".jpg")) {
                        namefor = str_arr[str_arr.length - 1].replace(".jpg", ".jpg");
                    }
                }

                // The folder path is joined to the name with no separator, so
                // Searching.Directory_restore needs to end in "/".
                des_file = new File(Searching.Directory_restore + namefor);

                try {

                    // For a directory source the whole tree is copied under des_file.
                    copyDirectory(mediaFile, des_file);
                    // In Video mode the restore folder and a "vid" marker are saved to
                    // MySharedPref for whatever code reads them.
                    if (select.equals("Video")) {
                        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
                        sharedPreferences.putString("directory", Searching.Directory_restore);
                        sharedPreferences.putString("vid", "Video");
                        sharedPreferences.apply();
                    }
                    // The scan broadcast lets gallery apps see the new copy without waiting for a
                    // full media rescan.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(des_file = new File(Searching.Directory_restore + namefor)));
                    context.sendBroadcast(mediaScanIntent);
                    count_copied += 1;
                    // The list is non-empty inside the loop, so the divisor is never zero; e.g. 3
                    // of 8 copied gives 300 / 8 = 37.
                    progress = (count_copied * 100) / AllItems_List.selected_img_list.size();
                    publishProgress();
                } catch (Exception e) {
                    count_error += 1;
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Only calls super, so the progress value is not shown by this class.
     */
    public void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Takes the text after the last dot of the whole path; e.g. "/a/b.png" gives "png", and null
     * or a path with no dot gives "". A dot in a folder name counts too: "/a.b/c" gives "b/c".
     */
    public String getExtension(String uri) {
        if (uri == null) {
            return "";
        }
        int dot = uri.lastIndexOf(".");
        if (dot != -1) {
            return uri.substring(dot + 1);
        }
        return "";
    }


    /**
     * Runs on the UI thread after doInBackground returns, so the views can be changed directly
     * here.
     */
    public void onPostExecute(Void res) {
        super.onPostExecute(res);
        // Failures become folder_size minus successes; e.g. folder_size 10 and 7 copied gives 3.
        count_error = AllItems_List.folder_size - count_copied;

        // Shows the result layout and the rating panel, and keeps the show buttons and animation
        // hidden until the user submits a rating or cancels.
        activity_photoSheet.setVisibility(View.GONE);
        show_lay.setVisibility(View.VISIBLE);
        rateview.setVisibility(View.VISIBLE);
        show_btn.setVisibility(View.GONE);
        show_gallery.setVisibility(View.GONE);
        animationViewshow.setVisibility(View.GONE);

        try {
            // The count text uses string resources and the count, e.g. "<success> 5 <restore>"; an
            // unknown mode leaves count_rest and show_btn unchanged.
            if (select.equals("Photo") || select.equals("DeepPhoto")) {
                count_rest.setText(context.getResources().getString(R.string.success) + " " + count_copied + " " + context.getResources().getString(R.string.restore));
                show_btn.setText(context.getResources().getString(R.string.show_restore_photos));
                animationViewshow.setAnimation(R.raw.photo_view);
            }
            if (select.equals("Video")) {
                count_rest.setText(context.getResources().getString(R.string.success) + " " + count_copied + " " + context.getResources().getString(R.string.restorev));
                animationViewshow.setAnimation(R.raw.video_view);
                show_btn.setText(context.getResources().getString(R.string.show_restore_videos));
            }
            if (select.equals("Doc")) {
                count_rest.setText(context.getResources().getString(R.string.success) + " " + count_copied + " " + context.getResources().getString(R.string.restored));
                animationViewshow.setAnimation(R.raw.doc_view);
                show_btn.setText(context.getResources().getString(R.string.show_restore_doc));
            }

            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {

                    // A closing Activity gets no rating listeners.
                    if (!((Activity) context).isFinishing()) {


                        // A rating of 4 or more opens the store page through the market: scheme
                        // and falls back to the web URL when no app handles it. Exactly 4 then
                        // updates the smiley, while any higher value, e.g. 4.5 or 5, returns
                        // before it; below 4 only the smiley changes.
                        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                                if (rating >= 4) {
                                    String appPackageName = context.getPackageName();
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException exp) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                        context.startActivity(intent);
                                    }
                                    if (rating != 4) {
                                        return;
                                    }
                                }
                                smileyRatingView.setSmiley(rating);
                            }
                        });

                        submit_rate.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Only a rating above 0 and up to 5 hides the panel and reveals
                                // the show buttons; 0 just shows a toast.
                                if (ratingBar.getRating() > 0 && ratingBar.getRating() <= 5) {
                                    rateview.setVisibility(View.GONE);
                                    if (select.equals("Photo") || select.equals("DeepPhoto")) {
                                        show_btn.setText(context.getResources().getString(R.string.show_restore_photos));
                                        animationViewshow.setAnimation(R.raw.photo_view);
                                    } else if (select.equals("Video")) {
                                        animationViewshow.setAnimation(R.raw.video_view);
                                        show_btn.setText(context.getResources().getString(R.string.show_restore_videos));
                                    } else if (select.equals("Doc")) {
                                        count_rest.setText(context.getResources().getString(R.string.success) + " " + count_copied + " " + context.getResources().getString(R.string.restored));
                                        animationViewshow.setAnimation(R.raw.doc_view);
                                        show_btn.setText(context.getResources().getString(R.string.show_restore_doc));
                                    }

                                    // Resets the counters after the text was written, so
                                    // count_rest keeps its number while later reads see 0.
                                    progress = 0;
                                    count_copied = 0;
                                    count_error = 0;
                                    show_btn.setVisibility(View.VISIBLE);
                                    show_gallery.setVisibility(View.VISIBLE);
                                    animationViewshow.setVisibility(View.VISIBLE);


                                } else {
                                    Toast.makeText(context, "Please submit review", Toast.LENGTH_SHORT).show();
                                }

                                // The callback is told false whether or not a rating was given.
                                rest_backv.select(false);
                            }
                        });

                        // Cancel reveals the same buttons as a rated submit but needs no rating,
                        // and it also calls the callback with false.
                        cancel_rate.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                rateview.setVisibility(View.GONE);
                                if (select.equals("Photo") || select.equals("DeepPhoto")) {
                                    show_btn.setText(context.getResources().getString(R.string.show_restore_photos));
                                    animationViewshow.setAnimation(R.raw.photo_view);
                                } else if (select.equals("Video")) {
                                    animationViewshow.setAnimation(R.raw.video_view);
                                    show_btn.setText(context.getResources().getString(R.string.show_restore_videos));
                                } else if (select.equals("Doc")) {
                                    count_rest.setText(context.getResources().getString(R.string.success) + " " + count_copied + " " + context.getResources().getString(R.string.restored));
                                    animationViewshow.setAnimation(R.raw.doc_view);
                                    show_btn.setText(context.getResources().getString(R.string.show_restore_doc));
                                }
                                progress = 0;
                                count_copied = 0;
                                count_error = 0;
                                show_btn.setVisibility(View.VISIBLE);
                                show_gallery.setVisibility(View.VISIBLE);
                                animationViewshow.setVisibility(View.VISIBLE);
                                rest_backv.select(false);
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener is set outside the try, so it is attached even when the rating setup fails.
        show_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The selection is handed over through the SendData singleton before the list
                // screen starts, and the mode and a "restore" view tag go in as extras.
                SendData.getInstance().setSelected_img_list(AllItems_List.selected_img_list);
                Intent intent = new Intent(context, ShowRestorePhotos.class);
                intent.putExtra("sel", select);
                intent.putExtra("view", "restore");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        show_gallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The type follows the selection. When no app answers the pick intent, a toast is
                // shown instead of a crash.
                Intent intent = new Intent(Intent.ACTION_PICK);
                // A mode outside Doc, Photo, DeepPhoto and Video leaves the intent with no type.
                if (select.equals("Doc")) {

                    intent.setType("*/*");
                } else if (select.equals("Photo") || select.equals("DeepPhoto")) {
                    intent.setType("image/*");
                } else if (select.equals("Video")) {
                    intent.setType("video/*");
                }
                // setFlags replaces any flags already on the intent with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
