/*
 * Gives typed access to the four required children of the activity_slider layout, a TabLayout, a
 * LinearLayout, a Button and a ViewPager. The ScrollView root is returned by getRoot. inflate
 * creates the tree and passes its root to bind. bind finds each child by id and builds the binding
 * only when none is missing.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySliderBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TabLayout indicator;

    @NonNull
    public final LinearLayout ki;

    @NonNull
    public final Button next;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller, so every field it fills is non-null.
     */
    private ActivitySliderBinding(@NonNull ScrollView rootView, @NonNull TabLayout indicator,
                                  @NonNull LinearLayout ki, @NonNull Button next,
                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ki = ki;
        this.next = next;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attach false so the layout root, not the parent, is handed to bind;
        // attaching is done by addView if asked.
        View root = inflater.inflate(R.layout.activity_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySliderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the throw after the block names the view that was not
        // found. Example: with indicator, ki and next present but viewPager absent, the break
        // leaves id equal to R.id.viewPager.
        missingId: {
            id = R.id.indicator;
            TabLayout indicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ki;
            LinearLayout ki = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ki == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = (Button) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ScrollView last, so a wrong root type shows up as
            // ClassCastException only after all four children were found.
            return new ActivitySliderBinding((ScrollView) rootView, indicator, ki, next, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
