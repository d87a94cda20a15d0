package com.miderel.mrrecovery.Classes.Subclass;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.miderel.mrrecovery.Classes.SessionManagement;
import com.miderel.mrrecovery.databinding.CustdilogeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Folder chooser for the restore folder. It lists the folders of the current path, a tap enters
 * one, back goes up (never above the storage root), and confirm saves the current path through
 * SessionManagement before dismissing.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {
    public Activity activity;
    public CustdilogeBinding binding;
    public File root;
    public File current;
    private final ArrayList<String> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CustdilogeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        root = Environment.getExternalStorageDirectory();
        // Starts in the saved folder when it still exists under the root, else at the root.
        current = root;
        SessionManagement management = new SessionManagement(activity);
        if (management.isCheckedd()) {
            File saved = new File(management.getPath());
            if (saved.isDirectory() && isUnderRoot(saved)) {
                current = saved;
            }
        }

        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, folders);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                current = new File(current, folders.get(position));
                refresh();
            }
        });
        binding.back.setOnClickListener(this);
        binding.confromBtn.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    /**
     * Lists again on every show, so folders made since the last time appear.
     */
    @Override
    protected void onStart() {
        super.onStart();
        refresh();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.back) {
            File parent = current.getParentFile();
            if (parent != null && isUnderRoot(current) && !samePath(current, root)) {
                current = parent;
                refresh();
            }
        } else if (v == binding.confromBtn) {
            new SessionManagement(activity).setPath(current.getAbsolutePath());
            dismiss();
        } else if (v == binding.btnCancel) {
            dismiss();
        }
    }

    /**
     * Shows the current path and its folders in name order. Hidden folders are left out.
     */
    public void refresh() {
        folders.clear();
        File[] files = current.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && !file.getName().startsWith(".")) {
                    folders.add(file.getName());
                }
            }
        }
        Collections.sort(folders, String.CASE_INSENSITIVE_ORDER);
        binding.pathText.setText(current.getAbsolutePath());
        adapter.notifyDataSetChanged();
    }

    private boolean isUnderRoot(File file) {
        String rootPath = root.getAbsolutePath();
        String path = file.getAbsolutePath();
        return path.equals(rootPath) || path.startsWith(rootPath + "/");
    }

    private boolean samePath(File a, File b) {
        return a.getAbsolutePath().equals(b.getAbsolutePath());
    }
}
