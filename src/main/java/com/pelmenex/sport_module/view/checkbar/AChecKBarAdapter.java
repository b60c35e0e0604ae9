/*
 * Supplies the item views of a check bar: the bar asks getCount for how many items there are,
 * getView for each position, and getChecked for the one to mark. getView inflates the layout anew
 * on every call, unattached, and passes the view with its item to the subclass's bindCheckRes to
 * fill in.
 */
package com.pelmenex.sport_module.view.checkbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The items of a check bar: one view of the layout each, bound by bindCheckRes; checked the one checked. */
public abstract class AChecKBarAdapter<T> {
    private final Context context;
    private final int layoutRes;
    private final List<T> items;
    /**
     * ALinearCheckBar.setCheck marks no item when this position is outside 0 to count-1, and
     * nothing here checks the range.
     */
    private final int checked;

    public AChecKBarAdapter(Context context, int layoutRes, List<T> items, int checked) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
        this.checked = checked;
    }

    public abstract void bindCheckRes(View convertView, T item);

    public int getCount() {
        return items.size();
    }

    public int getChecked() {
        return checked;
    }

    public View getView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        bindCheckRes(view, items.get(position));
        return view;
    }
}
