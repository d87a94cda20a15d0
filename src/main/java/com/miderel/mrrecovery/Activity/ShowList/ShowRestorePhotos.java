package com.miderel.mrrecovery.Activity.ShowList;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miderel.mrrecovery.Classes.ImagesAdapter;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.databinding.ActivityShowRestorePhotosBinding;

import java.util.ArrayList;

/**
 * Shows the list handed over through SendData, or through the "allrest" JSON extra when the
 * restore notification opens it. "sel" is the file type and "view" the adapter mode.
 */
public class ShowRestorePhotos extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowRestorePhotosBinding binding = ActivityShowRestorePhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.menuS.setOnClickListener(v -> finish());

        ArrayList<String> list = SendData.getInstance().getSelected_img_list();
        String allrest = getIntent().getStringExtra("allrest");
        if (allrest != null) {
            // The notification may outlive the process, and with it the SendData list.
            list = new Gson().fromJson(allrest, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        if (list == null || list.isEmpty()) {
            binding.recyclerviewShowlist.setVisibility(View.GONE);
            binding.noFound.setVisibility(View.VISIBLE);
            return;
        }
        binding.noFound.setVisibility(View.GONE);
        binding.recyclerviewShowlist.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerviewShowlist.setAdapter(new ImagesAdapter(this, getIntent().getStringExtra("sel"), list,
                getIntent().getStringExtra("view")));
    }
}
