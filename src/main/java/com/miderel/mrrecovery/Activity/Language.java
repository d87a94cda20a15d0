package com.miderel.mrrecovery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miderel.mrrecovery.Activity.onboarding.OnBoardingActivity;
import com.miderel.mrrecovery.Classes.AdmobAdsX;
import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.databinding.ActivityLanguageBinding;
import com.miderel.mrrecovery.databinding.ItemStyleBinding;

/**
 * Language choice. A tap saves the language code under "lang_check"/"key" and opens the
 * onboarding screens.
 */
public class Language extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLanguageBinding binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new AdmobAdsX(this, AppClass.ADMOB_AD_UNIT_ID_Lang, binding.myTemplateLang);

        String[] names = getResources().getStringArray(R.array.scr_lang_names);
        String[] codes = getResources().getStringArray(R.array.scr_lang_codes);
        binding.recyclerViewLang.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLang.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemStyleBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemStyleBinding.bind(holder.itemView).lanTvs.setText(names[position]);
                holder.itemView.setOnClickListener(v -> choose(codes[holder.getAdapterPosition()]));
            }

            @Override
            public int getItemCount() {
                return names.length;
            }
        });
    }

    /**
     * Saves the code, read by Setting and Horizontal_list for right-to-left layouts, and moves on
     * to onboarding.
     */
    private void choose(String code) {
        getSharedPreferences("lang_check", MODE_PRIVATE).edit().putString("key", code).apply();
        startActivity(new Intent(this, OnBoardingActivity.class));
        finish();
    }
}
