package com.miderel.mrrecovery.Classes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.databinding.ShowlistItemBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of restored files: a thumbnail, the file name, and for videos the play mark. Documents show
 * the fixed doc drawable instead of a thumbnail.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    public Activity activity;
    public String select;
    public ArrayList<String> paths;
    /**
     * Which screen built the list, as passed by the caller.
     */
    public String oldnew;

    public ImagesAdapter(Activity activity, String select, ArrayList<String> paths, String oldnew) {
        this.activity = activity;
        this.select = select;
        this.paths = paths;
        this.oldnew = oldnew;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShowlistItemBinding binding = ShowlistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = paths.get(position);
        holder.binding.imageTxt.setText(new File(path).getName());
        // Only videos carry the play mark.
        holder.binding.imagec.setVisibility("Video".equals(select) ? View.VISIBLE : View.GONE);

        if ("Doc".equals(select)) {
            Glide.with(holder.binding.image.getContext()).load(R.drawable.doc)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(android.R.color.black)
                    .into(holder.binding.image);
        } else {
            Glide.with(holder.binding.image.getContext()).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(android.R.color.black)
                    .into(holder.binding.image);
        }
    }

    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ShowlistItemBinding binding;

        public ViewHolder(ShowlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
