/*
 * Restores the paths in AllItems_List.selected_img_list into Searching.Directory_restore on a
 * background thread. The select value picks one of three routes for each item: photos are decoded
 * and re-encoded as JPEG into the MediaStore images table, videos are streamed into a new
 * MediaStore video row, and anything else is copied as a file and announced to the media scanner.
 * doInBackground counts the items that succeed and updates progress. onPostExecute then replaces
 * the progress sheet with a result view showing the count and a rating prompt. Its submit and
 * cancel handlers reset the counters, reveal buttons that open the restored list or a file picker,
 * and call rest_backv.select(false).
 */
package com.miderel.mrrecovery.Classes.Subclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class RestorePicturesandroid11  extends AsyncTask<Void, Void, Void> {



    public Context context;
    /**
     * Restore mode, compared against "Photo", "DeepPhoto", "Video" and "Doc". It picks the write
     * route in doInBackground and the texts, animations and MIME types in onPostExecute.
     */
    public String select;
    public SmileyRatingView smileyRatingView;
    public RatingBar ratingBar;
    public RelativeLayout rateview;
    public Button show_btn;
    public Button show_gallery;
    public LinearLayout show_lay;
    public Button submit_rate;
    public Button cancel_rate;
    public EditText review_box;
    public TextView count_rest;
    /**
     * Callback that receives select(false) when the rating view is submitted or cancelled.
     */
    public Rest_back rest_backv;
    /**
     * Number of items written without error; it drives progress and the result text, and the
     * rating handlers reset it to 0.
     */
    private int count_copied = 0;
    /**
     * Incremented for each failed item in doInBackground, then overwritten in onPostExecute as
     * AllItems_List.folder_size minus count_copied.
     */
    private int count_error = 0;
    /**
     * Whole-number percent of the selected list already written, from 0 to 100.
     */
    private int progress = 0;
    public LottieAnimationView animationViewshow;
    public ConstraintLayout activity_photoSheet;
    /**
     * Copies one file into a new MediaStore video row under Searching.Directory_restore. The
     * display name is always "video_<millis>.mp4", whatever the source file is called. A failed
     * insert or copy removes the row and throws, so the caller counts the item as failed.
     */
    private void addToApi29Gallery(File folder, Context context) throws IOException {
        @SuppressLint("SimpleDateFormat") String videoFileName = "video_" + System.currentTimeMillis() + ".mp4";

        // Create a ContentValues object to hold the file properties
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Searching.Directory_restore);
        // The restore directory and the "vid" marker are written to "MySharedPref" on every call
        // before the insert is tried, so they are stored even when the copy later fails.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("directory", Searching.Directory_restore);
        myEdit.putString("vid", "Video");
        myEdit.apply();
        values.put(MediaStore.Video.Media.TITLE, videoFileName);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division by 1000 only
        // for the first.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        // IS_PENDING 1 keeps the row hidden from other apps until it is set back to 0 after the
        // copy.
        values.put(MediaStore.Video.Media.IS_PENDING, 1);

        Uri contentUri = context.getContentResolver().insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(contentUri, "w");
             FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
             FileInputStream fis = new FileInputStream(folder)) {

            // Copies in 8 KiB chunks until read reports end of stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            // The streams are closed before IS_PENDING is cleared, so the bytes are written before
            // the row becomes visible; try-with-resources closes them again on exit.
            fos.close();
            fis.close();
            pfd.close();
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(contentUri, values, null, null);



        } catch (Exception e) {

            e.printStackTrace();
            if (contentUri != null) {
                context.getContentResolver().delete(contentUri, null, null);
            }
            throw new IOException(e);
        }
    }


    /**
     * Copies a single file, or a whole directory tree recursively, to targetLocation and creates
     * missing directories on the way. For example, copying directory a that holds b/c.txt to t
     * creates t, then t/b, then t/b/c.txt. An IOException stops the copy and leaves whatever was
     * already copied in place.
     */
    public void copyDirectory(File sourceLocation , File targetLocation)
            throws IOException {

        if (sourceLocation.isDirectory() ) {
            if (!targetLocation.exists() && !targetLocation.mkdirs() ) {
                throw new IOException("Cannot create dir " + targetLocation.getAbsolutePath());
            }

            // list() returns null on an I/O error, and in that case the directory's contents are
            // skipped without an error.
            String[] children = sourceLocation.list();
            if (children != null) {
                for (int i=0; i<children.length; i++) {
                    copyDirectory(new File(sourceLocation, children[i]),
                            new File(targetLocation, children[i]));
                }
            }
        } else {

            // make sure the parent directory of the target exists
            File directory = targetLocation.getParentFile();
            // The parent is null for a bare relative name, and then no directory is created.
            if (directory != null && !directory.exists() && !directory.mkdirs()) {
                throw new IOException("Cannot create dir " + directory.getAbsolutePath());
            }



            // Uses a 1 KiB buffer; an existing target file is overwritten.
            try (InputStream in = new FileInputStream(sourceLocation );
                 OutputStream out = new FileOutputStream(targetLocation )) {

                // Copy the bits from input stream to output stream
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0 ) {

                    out.write(buf, 0, len);
                }
            }

        }
    }

    /**
     * Only stores the views and the callback; no view is touched until onPostExecute runs on the
     * UI thread.
     */
    public RestorePicturesandroid11(Context context, String select, SmileyRatingView smileyRatingView,
                                    RatingBar ratingBar, RelativeLayout rateview, Button submit_rate, Button cancel_rate,
                                    EditText review_box, TextView count_rest, Rest_back rest_back, LottieAnimationView animationViewshow, ConstraintLayout activity_photoSheet,
                                    LinearLayout show_lay, Button show_btn, Button show_gallery){


        this.context = context;
        this.select = select;
        this.smileyRatingView = smileyRatingView;
        this.ratingBar = ratingBar;
        this.rateview = rateview;
        this.submit_rate = submit_rate;
        this.cancel_rate = cancel_rate;
        this.review_box = review_box;
        this.count_rest=count_rest;
        this.rest_backv = rest_back;
        this.animationViewshow = animationViewshow;
        this.activity_photoSheet = activity_photoSheet;
        this.show_lay = show_lay;
        this.show_btn = show_btn;
        this.show_gallery = show_gallery;

    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public Void doInBackground(final Void... arg0) {


        try  {


            // Each entry is a file path. A failure on one item is caught inside the loop, so the
            // loop moves on to the next item.
            for(String str_img : AllItems_List.selected_img_list){

                // The last path segment is used as the file name.
                String [] parts = str_img.split("/");

                File
                        sourceLocation = new File(str_img);


                // name stays empty when no listed suffix matches, and for .mp4 when select is
                // neither DeepPhoto nor Video. Only the .0, .webp, .wav, .mp3, .wmv and DeepPhoto
                // .mp4 cases change the extension, always to .jpg; for example /x/img123.0 becomes
                // img123.jpg.
                String name = "";

                if(sourceLocation.getAbsolutePath().endsWith(".0")){

                    // String.replace swaps every occurrence of the text in the name, not only the
                    // trailing suffix.
                    name = parts[parts.length - 1].replace(".0", ".jpg");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".txt")){

                    name = parts[parts.length - 1].replace(".txt", ".txt");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".doc")){

                    name = parts[parts.length - 1].replace(".doc", ".doc");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".pdf")){

                    name = parts[parts.length - 1].replace(".pdf", ".pdf");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".docx")) {

                    name = parts[parts.length - 1].replace(".docx", ".docx");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".jpg")) {

                    name = parts[parts.length - 1].replace(".jpg", ".jpg");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".png")) {

                    name = parts[parts.length - 1].replace(".png", ".png");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".jpeg")) {

                    name = parts[parts.length - 1].replace(".jpeg", ".jpeg");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".mp4")) {

                    if(select.equals("DeepPhoto")) {

                        name = parts[parts.length - 1].replace(".mp4", ".jpg");
                    }
                    if(select.equals("Video")) {

                        name = parts[parts.length - 1].replace(".mp4", ".mp4");
                    }
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".webm")) {

                    name = parts[parts.length - 1].replace(".webm", ".webm");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".gif")){

                    name = parts[parts.length - 1].replace(".gif", ".gif");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".webp")){

                    name = parts[parts.length - 1].replace(".webp", ".jpg");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".wav")){

                    name = parts[parts.length - 1].replace(".wav", ".jpg");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".mp3")){

                    name = parts[parts.length - 1].replace(".mp3", ".jpg");
                }
                else if(sourceLocation.getAbsolutePath().endsWith(".wmv")){

                    name = parts[parts.length - 1].replace(".wmv", ".jpg");
                }

                try{

                    // The file is decoded for every item, whatever the mode, but only the Photo
                    // and DeepPhoto branch uses the bitmap.
                    Bitmap bmp = BitmapFactory.decodeFile(sourceLocation.getAbsolutePath());

                    if (select.equals("Photo") || select.equals("DeepPhoto")) {

                        // Re-encodes as JPEG whatever the source format was, under the name
                        // derived above.
                        saveBitmap(context, bmp, Bitmap.CompressFormat.JPEG, "image/jpeg", name);

                    } else if (select.equals("Video")) {

                        getMimeType(context, Uri.parse(str_img));
                        // The video row gets its own clock-based name, so the name derived above
                        // is not applied on this route.
                        addToApi29Gallery(sourceLocation,context);
                    } else {
                        // The target is the plain string concatenation of
                        // Searching.Directory_restore and name; no path separator is inserted
                        // between them.
                        Log.d("RWW",Searching.Directory_restore +name);
                        copyDirectory(sourceLocation, new File( Searching.Directory_restore +name));

                        // The media-scanner broadcast makes the copied file appear in media
                        // queries.
                        Intent intent = new Intent (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(new File( Searching.Directory_restore +name));
                        intent.setData(contentUri);
                        context.sendBroadcast(intent);

                    }



                    count_copied += 1;
                    // Integer percent of the selected list; for example, 2 of 3 items gives
                    // 2*100/3 = 66. The size is non-zero here because the loop is iterating over
                    // it.
                    progress = count_copied*100/AllItems_List.selected_img_list.size();
                    // Schedules onProgressUpdate on the UI thread.
                    publishProgress();
                }

                catch (Exception e){

                    count_error += 1;

                    e.printStackTrace();
                }

            }

        } catch (Exception e1) {



            // Reached only by errors outside the per-item handler, such as while iterating the
            // list; the remaining items are then skipped.
            e1.printStackTrace();
        }

        return null;
    }
    /**
     * Content URIs are resolved through the ContentResolver, and anything else by extension
     * through MimeTypeMap. A plain path passed through Uri.parse has no scheme, so it takes the
     * extension branch; for example, a path ending in .mp4 yields video/mp4. The result is null
     * when the type is unknown.
     */
    public String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Recomputed from the folder size, so the per-item failure count from doInBackground is
        // replaced here.
        count_error = AllItems_List.folder_size - count_copied;
        // Shows the result layout and the rating view. The show buttons and the animation stay
        // hidden until the rating view is submitted or cancelled.
        activity_photoSheet.setVisibility(View.GONE);
        show_lay.setVisibility(View.VISIBLE);

        rateview.setVisibility(View.VISIBLE);
        show_btn.setVisibility(View.GONE);
        show_gallery.setVisibility(View.GONE);
        animationViewshow.setVisibility(View.GONE);

        try{
                // Sets the result text for each mode; a select value other than these four leaves
                // count_rest and show_btn unchanged.
                if (select.equals("Photo") || select.equals("DeepPhoto")) {

                    count_rest.setText(context.getResources().getString(R.string.success)
                            + " " + count_copied + " " +
                            context.getResources().getString(R.string.restore));
                    show_btn.setText(context.getResources().getString(R.string.show_restore_photos));
                    animationViewshow.setAnimation(R.raw.photo_view);
                }
                if (select.equals("Video")) {

                    count_rest.setText(context.getResources().getString(R.string.success) +
                            " " + count_copied + " " +
                            context.getResources().getString(R.string.restorev));
                    animationViewshow.setAnimation(R.raw.video_view);
                    show_btn.setText(context.getResources().getString(R.string.show_restore_videos));

                }
                if (select.equals("Doc")) {
                    count_rest.setText(context.getResources().getString(R.string.success)
                            + " " + count_copied + " "
                            + context.getResources().getString(R.string.restored));
                    animationViewshow.setAnimation(R.raw.doc_view);
                    show_btn.setText(context.getResources().getString(R.string.show_restore_doc));
            }


            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {

                    // Listeners are attached only while the activity is not finishing. The cast
                    // needs context to be an Activity; a ClassCastException is caught by the
                    // handler below.
                    if(!((Activity) context).isFinishing()) {



                        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                            @Override
                            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                                // A rating of 4 or more opens the app's store page, trying the
                                // market: scheme first and falling back to the web page when no
                                // app handles it.
                                if (rating >= 4.0f) {

                                    final String appPackageName = context.getPackageName();
                                    try {

                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                                    } catch (android.content.ActivityNotFoundException anfe) {

                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                    // only a rating of exactly 4 still updates the smiley
                                    if (rating != 4f) return;
                                }
                                smileyRatingView.setSmiley(rating);
                            }
                        });



                        submit_rate.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Accepts only a rating above 0 and at most 5. With 0 the rating
                                // view stays open and a toast asks for a review.
                                if(ratingBar.getRating()>0 && ratingBar.getRating() <= 5) {

                                    rateview.setVisibility(View.GONE);


                                    if (select.equals("Photo") || select.equals("DeepPhoto")) {
                                        show_btn.setText(context.getResources().getString(R.string.show_restore_photos));
                                        animationViewshow.setAnimation(R.raw.photo_view);

                                    }

                                    if (select.equals("Video")) {

                                        animationViewshow.setAnimation(R.raw.video_view);
                                        show_btn.setText(context.getResources().getString(R.string.show_restore_videos));
                                    }

                                    if (select.equals("Doc")) {
                                        animationViewshow.setAnimation(R.raw.doc_view);
                                        show_btn.setText(context.getResources().getString(R.string.show_restore_doc));
                                    }


                                    // The counters go back to 0 once the result has been shown.
                                    progress = 0;
                                    count_copied = 0;
                                    count_error = 0;

                                    show_btn.setVisibility(View.VISIBLE);
                                    show_gallery.setVisibility(View.VISIBLE);
                                    animationViewshow.setVisibility(View.VISIBLE);
                                }
                                else{
                                    Toast.makeText(context, "Please submit review",Toast.LENGTH_SHORT).show();
                                }

                                // Runs whether or not the rating was accepted.
                                rest_backv.select(false);

                            }
                        });

                        cancel_rate.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Closes the rating view without checking the rating, then sets up
                                // the same button and animation state as an accepted submit.
                                rateview.setVisibility(View.GONE);

                                if (select.equals("Photo") || select.equals("DeepPhoto")) {

                                    show_btn.setText(context.getResources().getString(R.string.show_restore_photos));
                                    animationViewshow.setAnimation(R.raw.photo_view);

                                }
                                if (select.equals("Video")) {

                                    animationViewshow.setAnimation(R.raw.video_view);
                                    show_btn.setText(context.getResources().getString(R.string.show_restore_videos));
                                }

                                if (select.equals("Doc")) {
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
        }
        catch (Exception e){

            e.printStackTrace();
        }

        show_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Hands the selected paths to the SendData singleton before the list screen
                // starts. The "sel" and "view" extras carry the mode and the value "restore".
                SendData.getInstance().setSelected_img_list(AllItems_List.selected_img_list);

                Intent showr = new Intent(context, ShowRestorePhotos.class);
                showr.putExtra("sel",select);
                showr.putExtra("view","restore");
                showr.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                showr.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showr.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(showr);
            }
        });

        show_gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent sintent = new Intent(Intent.ACTION_GET_CONTENT);
                // The folder is a fixed path under external storage, not
                // Searching.Directory_restore. Only the MIME type varies by mode; any other select
                // value leaves the intent without data or type.
                Uri fintent = Uri.parse(Environment.getExternalStorageDirectory() + "/RestoreGallery/PhotoG");


                if(select.equals("Photo") || select.equals("DeepPhoto")){

                    sintent.setDataAndType(fintent, "image/*");

                }
                if(select.equals("Video")){

                    sintent.setDataAndType(fintent, "video/mp4");
                }

                if(select.equals("Doc")){

                    sintent.setDataAndType(fintent, "*/*");
                }

                sintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);



                try {
                    // Shows a chooser, and a toast appears instead when no app can handle the
                    // intent.
                    context.startActivity(Intent.createChooser(sintent, "Open folder"));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();

                }



        }
        });
    }

    /**
     * Runs on the UI thread after each publishProgress and does nothing beyond the base call.
     */
    @Override
    public void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);


    }


    /**
     * Inserts a pending image row under Searching.Directory_restore, writes the bitmap to it and
     * clears IS_PENDING, then returns the row's URI. Any IOException deletes the half-made row and
     * is rethrown; other exceptions escape without the delete.
     */
    @Nullable
    public Uri saveBitmap(@NonNull Context context, @NonNull Bitmap bitmap,
                          @NonNull Bitmap.CompressFormat format,
                          @NonNull String mimeType,
                          @NonNull String displayName)
            throws IOException
    {

        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Searching.Directory_restore);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        final ContentResolver resolver = context.getContentResolver();
        Uri uri = null;

        try
        {
            // Always the images table on external storage, whatever mimeType is passed.
            final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = resolver.insert(contentUri, values);

            if (uri == null)
            {
                throw new IOException("Failed to create new MediaStore record.");
            }

            try (OutputStream stream = resolver.openOutputStream(uri))
            {
                if (stream == null)
                {
                    throw new IOException("Failed to open output stream.");
                }

                // compress reports failure by returning false rather than throwing, so the failure
                // is turned into an IOException to reach the cleanup below.
                if (!bitmap.compress(format, 100, stream))
                {
                    throw new IOException("Failed to save bitmap.");
                }
            }

            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);

            return uri;
        }
        catch (IOException e)
        {
            if (uri != null)
            {
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(uri, null, null);
            }

            throw e;
        }
    }


}
