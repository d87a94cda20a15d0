/*
 * Gathers the paths of restored photos, videos or documents on a background thread, then shows
 * them in a two-column staggered grid, or plays a Lottie "not found" animation when the list is
 * empty. doInBackground picks the source from the select string and the Android version. Below R
 * it lists a folder under external storage through an extension filter and saves the joined paths
 * to the default SharedPreferences as JSON. On R and later, photos and videos come from MediaStore
 * queries filtered to the PhotoG or VideoG bucket, while documents still come from a DocG folder
 * under the public Documents directory. The chosen folder is also written to the static
 * Searching.Directory_restore. onPreExecute resets the result lists, and onPostExecute passes the
 * result to Fetch_Result on the UI thread.
 */
package com.miderel.mrrecovery.Classes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.Activity.Searching;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import com.google.gson.Gson;

public class Async_hidden extends AsyncTask<Void, Void, ArrayList<String>> {

    public Activity activity;
    public File directory;

    /**
     * Both lists only grow inside FetchImages; onPreExecute swaps in fresh ones before the
     * background work starts.
     */
    public ArrayList<String> filenames = new ArrayList<>();
    public ArrayList<String> imagePathList = new ArrayList<>();

    /**
     * Scratch values from FetchImages, left holding whatever was handled last; nothing else in
     * this class reads them.
     */
    public File[] files;
    public String file_name;
    public String paths;
    public RecyclerView recyclerView;
    public String select;
    /**
     * arra holds what doInBackground returns, arraI is filled and returned by fn_imagespath, and
     * arraV by fn_videopath.
     */
    public ArrayList<String> arra = new ArrayList<>();
    public ArrayList<String> arraV = new ArrayList<>();
    public ArrayList<String> arraI = new ArrayList<>();
    public LottieAnimationView tv_notfound;
    /**
     * These flags are set by the grouping loops. While the group list is still empty the loop body
     * does not run, so the flag's existing value, false by default, sends the first row into a new
     * group.
     */
    public boolean boolean_folder;
    public boolean boolean_folderv;

    public SessionManagement sessionManagement;

    /**
     * Only stores the views and the category; nothing is read or queried until the task is
     * executed.
     */
    public Async_hidden(Activity a, RecyclerView r2, LottieAnimationView imageView, String s) {

        this.activity = a;
        this.tv_notfound = imageView;
        this.recyclerView = r2;
        this.select = s;

    }

    public class ImageFileFilter implements FileFilter {

        private ImageFileFilter() {
        }

        @Override
        public boolean accept(File pathname) {
            // Rejecting directories keeps subfolders out of the results; the list is not
            // recursive.
            if (pathname.isDirectory()) {
                return false;
            }
            return isImageFile(pathname.getAbsolutePath());
        }
    }

    private ArrayList<String> FetchImages(String directorypath ) {
        try {
            directory = new File(directorypath);
            // listFiles returns null when the path is missing or not a readable directory. In that
            // case the method returns an empty list and writes nothing to preferences.
            files = directory.listFiles(new ImageFileFilter());
            if (files != null) {
                for (File file : files) {
                    file_name = file.getName();
                    filenames.add(file_name);
                }
              // Paths are built by plain concatenation, so directorypath must end in "/". For
              // example ".../RestoreGallery/PhotoG/" plus "a.jpg" gives
              // ".../RestoreGallery/PhotoG/a.jpg"; every caller passes a trailing slash.
              for (int i=0;i<filenames.size();i++){
                    paths = directorypath + filenames.get(i);
                    imagePathList.add(paths);
                }
                // The same key is used for every category, so each call replaces what the previous
                // one stored.
                saveArrayList(imagePathList, "Arraylist_imagespath");
            }
        } catch (Exception ignored) {
        }
        return imagePathList;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread. If select matches no case, these empty lists are what
        // doInBackground returns, which leads to the not-found view.
        arra=new ArrayList<>();

        imagePathList=new ArrayList<>();
        filenames=new ArrayList<>();
        arraI=new ArrayList<>();
        arraV=new ArrayList<>();

    }


    @Override
    public ArrayList<String> doInBackground(Void... Void) {
        // When isCheckedd is true, Directory_restore first takes getPath(). The Doc case and every
        // case below R overwrite it, but the MediaStore branches for Photo and Video on R and
        // later leave the getPath() value in place.
        sessionManagement = new SessionManagement(activity);
        if (sessionManagement.isCheckedd()){
            Searching.Directory_restore=sessionManagement.getPath();
            // Below R the RestoreGallery folder is read directly. On R and later, photos and
            // videos are read through MediaStore instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                switch (select) {
                    case "Photo":
                    case "DeepPhoto":

                        Searching.Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/PhotoG/";
                        arra = FetchImages(Searching.Directory_restore);
                        break;
                    case "Video":

                        Searching.Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/VideoG/";
                        arra = FetchImages(Searching.Directory_restore);
                        break;
                    case "Doc":
                        Searching.Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/DocG/";
                        arra = FetchImages(Searching.Directory_restore);
                        break;

                }
            }
            else {


                switch (select) {
                    case "Photo":
                    case "DeepPhoto":
                        arra = fn_imagespath();
                        break;
                    case "Video":
                        arra = fn_videopath();
                        break;
                    case "Doc":
                        Searching.Directory_restore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DocG/";
                        arra = FetchImages(Searching.Directory_restore);
                        break;
                }
            }
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            switch (select) {
                case "Photo":
                case "DeepPhoto":
                    Searching.Directory_restore = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreGallery/PhotoG/";
                    arra = FetchImages(Searching.Directory_restore);

                    break;
                case "Video":
                    Searching.Directory_restore = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreGallery/VideoG/";
                    arra = FetchImages(Searching.Directory_restore);
                    break;
                case "Doc":
                    Searching.Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/DocG/";
                    arra = FetchImages(Searching.Directory_restore);

                    break;
            }
        }
        else {


            switch (select) {
                case "Photo":
                case "DeepPhoto":
                    Searching.Directory_restore = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreGallery/PhotoG/";
                    arra=fn_imagespath();
                    break;
                case "Video":
                    Searching.Directory_restore = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoreGallery/VideoG/";
                    arra = fn_videopath();
                    break;
                case "Doc":
                    Searching.Directory_restore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DocG/";
                    arra = FetchImages(Searching.Directory_restore);
                    break;
            }
        }

        return arra;
    }


    @SuppressLint("NotifyDataSetChanged")
    private void Fetch_Result(ArrayList<String> imagePath, String oldnew) {
        // An empty list hides the grid and plays the animation; any other size builds a new
        // adapter.
        if (imagePath.size() != 0) {

            tv_notfound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);


            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Gaps left by items of unequal height are not closed up.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);

            ImagesAdapter restoreAdapter = new ImagesAdapter(activity,select,imagePath,oldnew);
            // Clearing the pool stops view holders built for a previous adapter from being reused
            // by the new one.
            recyclerView.getRecycledViewPool().clear();
            restoreAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(restoreAdapter);
            
        } else {

            recyclerView.setVisibility(View.GONE);
            tv_notfound.setVisibility(View.VISIBLE);
            tv_notfound.playAnimation();
        }
    }

    @Override
    public void onPostExecute(ArrayList<String> ImagePath) {
        super.onPostExecute(ImagePath);
        // "viewrest" is passed unchanged to ImagesAdapter as its oldnew argument.
        Fetch_Result(ImagePath,"viewrest");
        
    }





    private boolean isImageFile(String filePath) {
        // The suffix test is case-sensitive, so "a.JPG" is rejected while "a.jpeg" is accepted.
        // The same set is used for every category, so a PhotoG listing also returns any .pdf or
        // .mp4 files in that folder.
        return filePath.endsWith(".doc")
                || filePath.endsWith(".txt")
                || filePath.endsWith(".docx")
                || filePath.endsWith(".pdf")
                || filePath.endsWith(".jpg")
                || filePath.endsWith(".png")
                || filePath.endsWith(".mp4")
                || filePath.endsWith(".webm")
                || filePath.endsWith(".jpeg");
    }

    @SuppressLint("Recycle")
    public ArrayList<String> fn_imagespath() {

        ArrayList<Model_images> al_images = new ArrayList<>();


        Uri u = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // With null selection and sort arguments, the query returns every image row on the
        // external volume in the provider's default order.
        Cursor cursor = activity.getContentResolver().query(u, projection, null, null, null);

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {

                    int index = 0;
                    int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    // Rows are grouped by bucket name. If rows arrive from buckets "PhotoG",
                    // "Camera" and "PhotoG", the third row is appended to group 0, leaving two
                    // groups.
                    while (cursor.moveToNext()) {
                        String absolutePathOfImage = cursor.getString(column_index_data);

                        for (int i = 0; i < al_images.size(); i++) {
                            if (al_images.get(i).getStr_folder() != null && cursor.getString(column_index_folder_name) != null && al_images.get(i).getStr_folder().equals(cursor.getString(column_index_folder_name))) {
                                boolean_folder = true;
                                index = i;
                                break;
                            } else {
                                boolean_folder = false;
                            }
                        }


                        if (boolean_folder) {

                            // The group's list is copied, extended and set back rather than
                            // changed in place.
                            ArrayList<String> al_path = new ArrayList<>(al_images.get(index).getAl_imagepath());
                            al_path.add(absolutePathOfImage);
                            al_images.get(index).setAl_imagepath(al_path);
                        } else {
                            ArrayList<String> al_path = new ArrayList<>();
                            al_path.add(absolutePathOfImage);
                            Model_images obj_model = new Model_images();
                            // A null bucket name never matches in the loop above, so each such row
                            // starts its own group.
                            obj_model.setStr_folder(cursor.getString(column_index_folder_name));
                            obj_model.setAl_imagepath(al_path);

                            al_images.add(obj_model);
                        }
                    }
                }
            } finally {
                // The finally block closes the cursor even when getColumnIndexOrThrow throws, and
                // the exception then leaves doInBackground.
                cursor.close();
            }
        }

        // A path is kept only if its bucket is exactly "PhotoG" and the path itself contains
        // "PhotoG". For example, ".../RestoreGallery/PhotoG/x.jpg" in bucket PhotoG is kept.
        for (int i = 0; i < al_images.size(); i++) {

           if ("PhotoG".equals(al_images.get(i).getStr_folder())){
               for (int j = 0; j < al_images.get(i).getAl_imagepath().size(); j++) {
                   if (al_images.get(i).getAl_imagepath().get(j).contains("PhotoG")){
                       arraI.add(al_images.get(i).getAl_imagepath().get(j));
                   }
               }
           }
        }
        return arraI;
    }


    @SuppressLint("Recycle")
    public ArrayList<String> fn_videopath() {

        ArrayList<Model_images> al_images = new ArrayList<>();

        // VOLUME_EXTERNAL_PRIMARY exists from API 29, and this method is only reached on R and
        // later.
        Uri vu = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        String[] videoprojection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor1 = activity.getContentResolver().query(vu, videoprojection, null, null, null);
        if (cursor1 != null) {
            try {
                if (cursor1.getCount() > 0) {
                    int index = 0;
                    int column_index_data = cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int column_index_folder_name = cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                    while (cursor1.moveToNext()) {
                        // Same grouping as fn_imagespath, using boolean_folderv as the flag.
                        String absolutePathOfImage = cursor1.getString(column_index_data);
                        for (int i = 0; i < al_images.size(); i++) {
                            if (al_images.get(i).getStr_folder() != null && cursor1.getString(column_index_folder_name) != null && al_images.get(i).getStr_folder().equals(cursor1.getString(column_index_folder_name))) {
                                boolean_folderv = true;
                                index = i;
                                break;
                            } else {
                                boolean_folderv = false;
                            }
                        }
                        if (boolean_folderv) {
                            ArrayList<String> al_path = new ArrayList<>(al_images.get(index).getAl_imagepath());
                            al_path.add(absolutePathOfImage);
                            al_images.get(index).setAl_imagepath(al_path);
                        } else {
                            ArrayList<String> al_path = new ArrayList<>();
                            al_path.add(absolutePathOfImage);
                            Model_images obj_model = new Model_images();
                            obj_model.setStr_folder(cursor1.getString(column_index_folder_name));
                            obj_model.setAl_imagepath(al_path);
                            al_images.add(obj_model);
                        }
                    }
                }
            } finally {
                cursor1.close();
            }
        }
        // Keeps only rows whose bucket is exactly "VideoG" and whose path contains "VideoG".
        for (int i = 0; i < al_images.size(); i++) {

            if ("VideoG".equals(al_images.get(i).getStr_folder())){

                for (int j = 0; j < al_images.get(i).getAl_imagepath().size(); j++) {
                    if (al_images.get(i).getAl_imagepath().get(j).contains("VideoG")){
                        arraV.add(al_images.get(i).getAl_imagepath().get(j));
                    }
                }
            }
        }
       return arraV;
    }



    public void saveArrayList(ArrayList<String> list, String key){
        // Gson turns the list into a JSON array string. apply() commits it to memory at once and
        // writes it to disk asynchronously.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }


}
