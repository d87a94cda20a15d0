/*
 * Builds a three-column grid of the files whose paths SendData holds, ordered by ScanObject's
 * comparison, and lets the user check them by tap, by long press or all at once. Checked flags
 * live on the ScanObject items, which the adapter, delete, chosen and select all read or write.
 * Delete removes each checked file that the file system really deletes and broadcasts the running
 * list of removals. Restore copies the checked paths into the static fields, then either stores
 * them and offers a purchase for videos, or starts the restore task that suits the API level,
 * which reports back through select.
 */
package com.miderel.mrrecovery.listx;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.Glide;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.Classes.Interface.Rest_back;
import com.miderel.mrrecovery.Classes.RecyclerItemListener;
import com.miderel.mrrecovery.Classes.Scan_All;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.Classes.Subclass.RestorePictures;
import com.miderel.mrrecovery.Classes.Subclass.RestorePicturesandroid11;
import com.miderel.mrrecovery.Classes.Subclass.ScanObject;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.databinding.ActivityAllItemsListBinding;
import com.miderel.mrrecovery.databinding.AllListItemBinding;
import com.miderel.mrrecovery.databinding.CustDialogPurBinding;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The files of one group, largest first. Files are chosen by tapping; the chosen ones can be
 * deleted or restored. A Video restore is paid: the choice is saved as "p_pur" and the purchase
 * of AppClass.product1 is offered.
 */
public class AllItems_List extends AppCompatActivity implements Rest_back {
    /**
     * The paths being restored and their count, read by RestorePictures and
     * RestorePicturesandroid11.
     */
    public static ArrayList<String> selected_img_list = new ArrayList<>();
    public static int folder_size;

    /**
     * One entry per path from SendData, in sorted order; positions in this list are the adapter
     * positions that toggle receives.
     */
    private final ArrayList<ScanObject> items = new ArrayList<>();
    /**
     * Every path deleted on this screen. Horizontal_list replaces its deleted list on each
     * broadcast, so the whole list is sent each time.
     */
    private final ArrayList<String> deleted = new ArrayList<>();
    private ActivityAllItemsListBinding binding;
    /**
     * Group name from the "select" extra; "Video" and "Doc" change how rows show and how restore
     * runs, and any other value, null included, takes the default branch.
     */
    private String select;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllItemsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        select = getIntent().getStringExtra("select");

        // A null list leaves the grid empty rather than failing.
        ArrayList<String> paths = SendData.getInstance().getSelected_img_list();
        if (paths != null) {
            for (String path : paths) {
                File file = new File(path);
                // File.length() and lastModified() return 0 for a missing file, so such a path
                // still gets a row, with zero size and a zero timestamp.
                items.add(new ScanObject(path, false, Scan_All.convertStorage(file.length()), file.length(),
                        DateFormat.getDateInstance().format(new Date(file.lastModified()))));
            }
        }
        // Math.signum reduces compareTo's result to -1, 0 or 1 before the int cast, so a
        // fractional result such as 0.5 keeps its sign instead of truncating to 0.
        Collections.sort(items, (a, b) -> (int) Math.signum(a.compareTo(b)));

        binding.recyclerViewAll.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewAll.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row root.
                return new RecyclerView.ViewHolder(AllListItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The binding is rebuilt from the recycled view on each bind, so every view below
                // must be set here, or a reused row would keep the previous item's state.
                AllListItemBinding row = AllListItemBinding.bind(holder.itemView);
                ScanObject item = items.get(position);
                row.countsInB.setText(item.getBytesvalue());
                row.countsInDate.setText(item.getDate());
                // INVISIBLE keeps the check mark's space, so rows don't shift as they are checked.
                row.checkImg.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
                // row.image appears only for the Video group and is GONE, taking no space, for the
                // others.
                row.image.setVisibility("Video".equals(select) ? View.VISIBLE : View.GONE);
                // Documents show a fixed drawable instead of Glide decoding the file; other groups
                // load the path itself.
                if ("Doc".equals(select)) {
                    Glide.with(row.imagev).load(R.drawable.doc).into(row.imagev);
                } else {
                    Glide.with(row.imagev).load(item.getPath()).into(row.imagev);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Tap and long press both flip the same flag, so either gesture checks or unchecks a file.
        binding.recyclerViewAll.addOnItemTouchListener(new RecyclerItemListener(this, binding.recyclerViewAll,
                new RecyclerItemListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        toggle(position);
                    }

                    @Override
                    public void onLongItemClick(View v, int position) {
                        toggle(position);
                    }
                }));

        binding.menuA.setOnClickListener(v -> finish());
        // Checks every item but never clears; unchecking happens per item or through
        // select(false).
        binding.select.setOnClickListener(v -> {
            for (ScanObject item : items) {
                item.setCheck(true);
            }
            binding.recyclerViewAll.getAdapter().notifyDataSetChanged();
        });
        binding.del.setOnClickListener(v -> delete());
        binding.rest.setOnClickListener(v -> restore());
    }

    private void toggle(int position) {
        // Guards against items.get(-1), which would throw if the listener passed a touch that maps
        // to no row.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        items.get(position).setCheck(!items.get(position).isCheck());
        // Only the touched row rebinds, which redraws its check mark.
        binding.recyclerViewAll.getAdapter().notifyItemChanged(position);
    }

    /**
     * Paths of checked items in list order, which is the sorted order; empty when nothing is
     * checked.
     */
    private ArrayList<String> chosen() {
        ArrayList<String> paths = new ArrayList<>();
        for (ScanObject item : items) {
            if (item.isCheck()) {
                paths.add(item.getPath());
            }
        }
        return paths;
    }

    /**
     * Deletes the chosen files, drops them from the list and tells Horizontal_list through the
     * local broadcast "Deleted image".
     */
    private void delete() {
        // Walks backwards so removing index i leaves the indexes still to visit unchanged; a file
        // whose delete() returns false stays listed and checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isCheck() && new File(items.get(i).getPath()).delete()) {
                deleted.add(items.remove(i).getPath());
            }
        }
        // Whole-set refresh because several rows may have gone.
        binding.recyclerViewAll.getAdapter().notifyDataSetChanged();
        // Sent on every press, even when nothing new was deleted, carrying a copy of the
        // accumulated list so later additions don't alter what was sent.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent("Deleted image").putStringArrayListExtra("Deleted List", new ArrayList<>(deleted)));
    }

    private void restore() {
        ArrayList<String> paths = chosen();
        // With nothing checked the toast shows and the static fields keep their previous values.
        if (paths.isEmpty()) {
            Toast.makeText(this, R.string.scr_select_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before branching, so the restore tasks and the paid video path see the same list.
        selected_img_list = paths;
        folder_size = paths.size();
        if ("Video".equals(select)) {
            // Gson writes the list as a JSON array string, so two paths become for example
            // ["/a.mp4","/b.mp4"]; apply() saves in the background.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("p_pur", new Gson().toJson(paths)).apply();
            showPurchaseDialog();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            new RestorePictures(this, select, binding.smileyView, binding.ratingBar, binding.ratingview,
                    binding.submitRate, binding.cancelRate, binding.reviewBox, binding.countRest, this,
                    binding.animationViewshow, binding.activityPhotoSheet, binding.showLay, binding.showBtn,
                    binding.showGallery).execute();
        } else {
            new RestorePicturesandroid11(this, select, binding.smileyView, binding.ratingBar, binding.ratingview,
                    binding.submitRate, binding.cancelRate, binding.reviewBox, binding.countRest, this,
                    binding.animationViewshow, binding.activityPhotoSheet, binding.showLay, binding.showBtn,
                    binding.showGallery).execute();
        }
    }

    /**
     * Shows the stored price; ok asks the billing client for the product and starts its purchase
     * flow. The restore itself happens in MyWorker once the purchase is confirmed.
     */
    private void showPurchaseDialog() {
        Dialog dialog = new Dialog(this);
        CustDialogPurBinding pur = CustDialogPurBinding.inflate(getLayoutInflater());
        dialog.setContentView(pur.getRoot());
        // Shows an empty string when no price has been stored.
        pur.text3.setText(getSharedPreferences("MySharedPref", MODE_PRIVATE).getString("price1", ""));
        // The restore button only closes the dialog.
        pur.restore.setOnClickListener(v -> dialog.dismiss());
        pur.ok.setOnClickListener(v -> {
            dialog.dismiss();
            BillingClient billingClient = ((AppClass) getApplication()).billingClient;
            // Asks the application's shared billing client for the details of the single in-app
            // product AppClass.product1.
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                    .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(AppClass.product1).setProductType(BillingClient.ProductType.INAPP).build()))
                    .build(), (billingResult, list) -> {
                // A failed query or an empty result ends here with no message to the user.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                    // runOnUiThread calls this at once when the callback already runs on the UI
                    // thread and posts it otherwise.
                    runOnUiThread(() -> billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(list.get(0)).build()))
                            .build()));
                }
            });
        });
        dialog.show();
    }

    /**
     * Called when the restore result panel closes: every file is unchosen again.
     */
    @Override
    public void select(boolean selecting) {
        // A true argument changes nothing; only false clears the checks.
        if (!selecting) {
            for (ScanObject item : items) {
                item.setCheck(false);
            }
            binding.recyclerViewAll.getAdapter().notifyDataSetChanged();
        }
    }
}
