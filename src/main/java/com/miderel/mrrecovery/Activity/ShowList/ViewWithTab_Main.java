package com.miderel.mrrecovery.Activity.ShowList;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.miderel.mrrecovery.Classes.Async_hidden;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.databinding.ActivityViewWithTabMainBinding;
import com.miderel.mrrecovery.databinding.FragmentDocBinding;
import com.miderel.mrrecovery.databinding.FragmentPhotoBinding;
import com.miderel.mrrecovery.databinding.FragmentVideoBinding;

/**
 * Restored-files viewer: Photo, Video and Doc tabs, each page listing its restore folder through
 * Async_hidden.
 */
public class ViewWithTab_Main extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewWithTabMainBinding binding = ActivityViewWithTabMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.menuS.setOnClickListener(v -> finish());

        String[] titles = getResources().getStringArray(R.array.scr_tab_titles);
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page;
                if (position == 0) {
                    FragmentPhotoBinding photo = FragmentPhotoBinding.inflate(getLayoutInflater(), container, false);
                    new Async_hidden(ViewWithTab_Main.this, photo.recyclerviewShowlistPhoto, photo.animationViewPhoto, "Photo").execute();
                    page = photo.getRoot();
                } else if (position == 1) {
                    FragmentVideoBinding video = FragmentVideoBinding.inflate(getLayoutInflater(), container, false);
                    new Async_hidden(ViewWithTab_Main.this, video.recyclerviewShowlistVideo, video.animationViewVideo, "Video").execute();
                    page = video.getRoot();
                } else {
                    FragmentDocBinding doc = FragmentDocBinding.inflate(getLayoutInflater(), container, false);
                    new Async_hidden(ViewWithTab_Main.this, doc.recyclerviewShowlistDoc, doc.animationViewDoc, "Doc").execute();
                    page = doc.getRoot();
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabs.setupWithViewPager(binding.viewpager);
    }
}
