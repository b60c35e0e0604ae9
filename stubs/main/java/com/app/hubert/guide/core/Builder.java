/*
 * Stand-in for NewbieGuide's Builder (see NewbieGuide): shows the pages one after another over the
 * fragment's activity, unless the guide with this label was shown before.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the label as shown before drawing, so an unfinished guide is not shown again; with no
 * pages, nothing is marked. Pages go on the decor view one at a time, and each close removes its
 * layer and adds the next.
 */
public class Builder {
    private final Fragment fragment;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        Activity activity = fragment.requireActivity();
        SharedPreferences prefs = activity.getSharedPreferences(NewbieGuide.PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(label, false) || pages.isEmpty()) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        showPage(activity, (ViewGroup) activity.getWindow().getDecorView(), 0);
    }

    private void showPage(Activity activity, ViewGroup decor, int index) {
        if (index >= pages.size()) {
            return;
        }
        GuidePage page = pages.get(index);
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(page.getBackgroundColor());
        layer.setClickable(true);
        LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, true);
        View.OnClickListener close = v -> {
            decor.removeView(layer);
            showPage(activity, decor, index + 1);
        };
        if (page.isEverywhereCancelable()) {
            layer.setOnClickListener(close);
        }
        for (int id : page.getCloseIds()) {
            View view = layer.findViewById(id);
            if (view != null) {
                view.setOnClickListener(close);
            }
        }
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
