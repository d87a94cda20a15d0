/*
 * Shows recovered files grouped by folder as a vertical list of rows, each holding a count, a type
 * label and a horizontal strip of thumbnails. onCreate picks one of the Scan_All folder maps from
 * the "scanner" extra, and onResume rebuilds the groups on every return to the screen. On each
 * pass it drops paths named by the last local "Deleted image" broadcast, sorts the groups by size
 * and binds the outer adapter. That adapter builds a thumbnail adapter per row, and tapping a row
 * or thumbnail hands the group's paths to SendData and opens AllItems_List.
 */
package com.miderel.mrrecovery.listx;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miderel.mrrecovery.Classes.Scan_All;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class Horizontal_list extends AppCompatActivity {
    public ArrayList<String> deleted_images = new ArrayList<>();
    public RecyclerView recycler_view_hlist;
    public ArrayList<String> HorList = new ArrayList<>();
    public String scans;
    /**
     * Starts as an empty map but onCreate may replace it with a Scan_All map itself, so the group
     * lists read in onResume are the same list objects that map holds.
     */
    private HashMap<String, ArrayList<String>> lists = new HashMap<>();
    public ArrayList<ArrayList<String>> path = new ArrayList<>();
    /**
     * Static, so it is shared by every instance, and onResume only appends to it.
     */
    public static ArrayList<String> folder = new ArrayList<>();
    public ArrayList<ArrayList<String>> pathhold = new ArrayList<>();
    public ImageView menu;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces the list with the latest broadcast's extra rather than merging, so the next
            // onResume removes only the paths from the most recent broadcast.
            deleted_images = new ArrayList<>();
            deleted_images = intent.getStringArrayListExtra("Deleted List");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Register the receiver with the app-local broadcast manager
        IntentFilter filter = new IntentFilter("Deleted image");
        // Registered on each resume, so deletions reported while AllItems_List is open are applied
        // when this screen resumes.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, filter);
        HorList.clear();
        path.clear();
        for (String c : lists.keySet()) {
            // Empty groups are left out before deletions are applied; a group emptied by deletions
            // is still added.
            if (lists.get(c).size() > 0) {
                path.add(lists.get(c));
            }
        }
        for (ArrayList<String> array : path) {
            for (String dl : deleted_images) {
                // Removes from the shared group list, so the deletion also shows in the Scan_All
                // map the list came from.
                array.remove(dl);
            }

            try {
                // Throws on a group that deletions left empty; the catch then skips both the
                // preview and the name for that group.
                HorList.add(array.get(0));
                String aString = array.get(0);
                String[] aArray = aString.split("/");

                // Keeps the text after the last slash: for "/sdcard/DCIM/a.jpg" the last segment
                // "a.jpg" has length 5, so the substring starts five characters from the end.
                folder.add(aString.substring(aString.length() - aArray[aArray.length - 1].length()));
            } catch (Exception ee) {
                Log.d("YHg", ee.getMessage());
            }

        }
        Collections.sort(path, new Comparator<ArrayList<String>>() {
            @Override
            public int compare(ArrayList<String> f1, ArrayList<String> f2) {
                // Larger groups come first: with sizes 3 and 7 the comparison is positive, so the
                // group of 7 sorts ahead.
                return Integer.compare(f2.size(), f1.size());
            }
        });
        // A null scan type throws here. The catch then skips the whole adapter setup, so the list
        // is not shown. A group emptied by deletions is skipped by the WhatsApp check.
        try {
            if (scans.equals("Video")) {
                for (int x = 0; x < path.size(); x++) {

                    boolean check = !path.get(x).isEmpty() && path.get(x).get(0).contains("WhatsApp Video");

                    if (check) {

                        // Each match is swapped to the front, so the last match wins: [A, V1, B,
                        // V2] becomes [V1, A, B, V2] at x=1, then [V2, A, B, V1] at x=3.
                        Collections.swap(path, x, 0);
                    }
                }


            }
            // Vertical, the default orientation
            LinearLayoutManager layoutManager = new LinearLayoutManager(Horizontal_list.this);
            // Row count comes from HorList while each row's group is read from path at the same
            // index.
            RecyclerView.Adapter adapter = new RecyclerViewMainHorListAdapter(Horizontal_list.this, HorList, path, scans, recycler_view_hlist);
            recycler_view_hlist.setLayoutManager(layoutManager);
            // Empties the recycled view pool so row views built for the previous adapter are not
            // reused with the new one.
            recycler_view_hlist.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
            recycler_view_hlist.setAdapter(adapter);
        } catch (Exception e) {
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forces portrait again on each configuration change, so rotation never leaves the screen
        // in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal_list);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        recycler_view_hlist = findViewById(R.id.recycler_view_hlist);
        menu = findViewById(R.id.menu);
        SharedPreferences share = getSharedPreferences("lang_check", MODE_PRIVATE);
        String lang = share.getString("key", "en");
        // These codes are right-to-left languages, which get the mirrored back arrow.
        if (lang.equals("ar") || lang.equals("iw")||lang.equals("fa")||lang.equals("ur"))
            menu.setImageResource(R.drawable.ic_farrow);
        else
            menu.setImageResource(R.drawable.ic_arrow);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        scans = getIntent().getStringExtra("scanner");
        // Clears only the activity's own empty map; if the extra is null or matches no case, that
        // empty map stays and onResume builds no groups.
        lists.clear();
        if (scans != null) {
            switch (scans) {
                case "Video":
                    lists = Scan_All.folderVideo;
                    break;

                case "Photo":
                    lists = Scan_All.folderImage;

                    break;
                case "DeepPhoto":
                    lists = Scan_All.folderDeepImage;

                    break;
                case "Doc":
                    lists = Scan_All.folderDoc;
                    break;
            }
        }

    }

    /**
     * Thumbnail strip for one group: each position is one file path of that group.
     */
    public static class RecyclerViewHorizontalListAdapter extends RecyclerView.Adapter<RecyclerViewHorizontalListAdapter.ViewHolderHor> {


        public ArrayList<String> pathadaptx = new ArrayList<>();
        public String select;
        public RecyclerView recyclerViewhori;
        private Context mContext;

        public RecyclerViewHorizontalListAdapter(Context mContext, ArrayList<String> HorList, ArrayList<String> pathadapt, String scans, RecyclerView recyclerViewhori) {

            this.mContext = mContext;
            this.pathadaptx = pathadapt;
            this.select = scans;
            this.recyclerViewhori = recyclerViewhori;


        }

        @Override
        public int getItemCount() {

            // A null list reports zero items instead of throwing.
            return pathadaptx == null ? 0 : pathadaptx.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolderHor holder, int position) {
            // With no scan type, neither the overlay visibility nor any image is set, so a reused
            // view keeps its previous state.
            if (select != null) {
                switch (select) {
                    case "Video":
                        // The second image is shown only for videos and hidden for the other three
                        // types.
                        holder.imageViewx.setVisibility(View.VISIBLE);
                        break;

                    case "Photo":
                        holder.imageViewx.setVisibility(View.GONE);
                        break;
                    case "DeepPhoto":
                        holder.imageViewx.setVisibility(View.GONE);
                        break;
                    case "Doc":
                        holder.imageViewx.setVisibility(View.GONE);
                        break;
                }

                if (select.equals("Doc")) {
                    // Clearing first cancels any pending load for this recycled view, so an older
                    // image cannot land on the new position.
                    Glide.with(holder.imageView.getContext())
                            .clear(holder.imageView);
                    // Documents show a fixed drawable instead of loading the file path.
                    Glide.with(holder.imageView.getContext()).load(R.drawable.doc)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(android.R.color.black)
                            .into(holder.imageView);

                } else {
                    Glide.with(holder.imageView.getContext())
                            .clear(holder.imageView);
                    Glide.with(holder.imageView.getContext()).load(pathadaptx.get(position))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(android.R.color.black)
                            .into(holder.imageView);

                }
            }
            // Any thumbnail opens the whole group, not only the tapped file.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AllItems_List.class);
                    // NEW_TASK lets startActivity work even when the stored context is not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An empty group opens nothing, but the refresh below still runs.
                    if (pathadaptx.size() > 0) {
                        SendData.getInstance().setSelected_img_list(pathadaptx);
                        intent.putExtra("select", select);
                        mContext.startActivity(intent);
                    }

                    Objects.requireNonNull(recyclerViewhori.getAdapter()).notifyDataSetChanged();

                }
            });
        }

        @Override
        public ViewHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_list_item, parent, false);
            return new ViewHolderHor(view);
        }

        /**
         * Holds the thumbnail view and the second image shown only for videos.
         */
        public static class ViewHolderHor extends RecyclerView.ViewHolder {
            public ImageView imageView, imageViewx;

            public ViewHolderHor(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imagev);
                imageViewx = itemView.findViewById(R.id.image);

            }
        }
    }


    /**
     * Not static, so it can read the activity's shared preferences when binding rows.
     */
    public class RecyclerViewMainHorListAdapter extends RecyclerView.Adapter<RecyclerViewMainHorListAdapter.ViewHolderMainHor> {


        private ArrayList<String> mValues = new ArrayList<>();
        public RecyclerView recyclerView;
        public RecyclerViewHorizontalListAdapter adapterlist;
        private ArrayList<ArrayList<String>> pathadapt;
        public String scanselect;
        private Context mContext;

        public RecyclerViewMainHorListAdapter(Context mContext, ArrayList<String> homlist, ArrayList<ArrayList<String>> patharrayList, String scans, RecyclerView recyclerView) {

            this.mContext = mContext;
            this.mValues = homlist;
            this.pathadapt = patharrayList;
            this.scanselect = scans;
            this.recyclerView = recyclerView;


        }

        @Override
        public int getItemCount() {

            return mValues == null ? 0 : mValues.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(final ViewHolderMainHor holder, @SuppressLint("RecyclerView") final int position) {
            // The count is the size of the group at this position, after deletions were removed.
            holder.pic_count.setText(String.valueOf(pathadapt.get(position).size()));

            if (scanselect != null) {
                if (scanselect.equals("Photo") || scanselect.equals("DeepPhoto")) {
                    holder.pic_txt.setText(mContext.getResources().getString(R.string.pic_s));
                } else if (scanselect.equals("Video")) {
                    holder.pic_txt.setText(mContext.getResources().getString(R.string.vid_s));
                } else if (scanselect.equals("Doc")) {
                    holder.pic_txt.setText(mContext.getResources().getString(R.string.doc_s));
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AllItems_List.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Checks only that some group exists; the group at this position is sent even
                    // if it is empty.
                    if (pathadapt.size() > 0) {
                        SendData.getInstance().setSelected_img_list(pathadapt.get(position));
                        intent.putExtra("select", scanselect);
                        mContext.startActivity(intent);
                    }
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

                }
            });
            // Preferences are read on every bind to pick the arrow direction for the row.
            SharedPreferences share = getSharedPreferences("lang_check", MODE_PRIVATE);
            String lang = share.getString("key", "en");
            if (lang != null) {
                if (lang.equals("ar") || lang.equals("iw")||lang.equals("fa")||lang.equals("ur"))
                    holder.arrow.setImageResource(R.drawable.ic_back);
                else
                    holder.arrow.setImageResource(R.drawable.ic_forward);
            }


            // A new thumbnail adapter is built on each bind; the field keeps only the most
            // recently bound row's adapter.
            adapterlist = new RecyclerViewHorizontalListAdapter(mContext, mValues, pathadapt.get(position), scanselect, holder.recyclerViewhori);
            // Horizontal and not reversed, so thumbnails run left to right in group order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerViewhori.setLayoutManager(layoutManager);
            holder.recyclerViewhori.getRecycledViewPool().clear();
            adapterlist.notifyDataSetChanged();
            holder.recyclerViewhori.setAdapter(adapterlist);


        }

        @Override
        public ViewHolderMainHor onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_horizontallist_item, parent, false);
            return new ViewHolderMainHor(view);
        }

        /**
         * Holds the count, the type label, the row arrow and the nested thumbnail strip.
         */
        public class ViewHolderMainHor extends RecyclerView.ViewHolder {
            public TextView pic_count, pic_txt;
            public RecyclerView recyclerViewhori;
            public ImageView arrow;

            public ViewHolderMainHor(View itemView) {
                super(itemView);
                recyclerViewhori = itemView.findViewById(R.id.recyclerViewhori);
                pic_count = itemView.findViewById(R.id.pic_count);
                pic_txt = itemView.findViewById(R.id.pic_txt);
                arrow = itemView.findViewById(R.id.arrowx);

            }
        }
    }


}
