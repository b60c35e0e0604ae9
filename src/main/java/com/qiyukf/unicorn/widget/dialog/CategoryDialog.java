/*
 * A list dialog that offers named choices and reports the tapped row's position, laid out by the
 * gravity passed as type. With Gravity.CENTER it is a fixed-width card; with any other gravity it
 * spans the full width and is anchored at that gravity. The constructor inflates the layout and
 * wires the close button. setItems builds one clickable row per name, and onCreate sizes the
 * window on first show. Each row reads callback only when clicked, so setCallback may come before
 * or after setItems.
 */
package com.qiyukf.unicorn.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;

public final class CategoryDialog extends Dialog implements View.OnClickListener {

    private int type;
    private LinearLayout itemContainer;
    private View titleLayout;
    private View closeButton;
    private TextView titleView;

    private DialogHelper.Callback callback;

    public CategoryDialog(Context context, int type) {
        // Only Gravity.CENTER selects the default dialog style; any other value, e.g.
        // Gravity.BOTTOM, selects the popup style.
        super(context, type == Gravity.CENTER ? R.style.ysf_dialog_default_style : R.style.ysf_popup_dialog_style);

        this.type = type;

        View root = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_category, null);
        if (type == Gravity.CENTER) {
            root.setBackgroundResource(R.drawable.ysf_dialog_bg);
        } else {
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ysf_white));
        }

        titleLayout = root.findViewById(R.id.ysf_dialog_category_title_layout);
        closeButton = root.findViewById(R.id.ysf_dialog_category_close);
        titleView = (TextView) root.findViewById(R.id.ysf_dialog_category_title);
        itemContainer = (LinearLayout) root.findViewById(R.id.ysf_dialog_category_item_container);

        closeButton.setOnClickListener(this);

        setContentView(root);
    }

    public final void setCallback(DialogHelper.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void setTitle(CharSequence title) {
        // Only null hides the title area; an empty string keeps it visible with blank text.
        titleLayout.setVisibility(title == null ? View.GONE : View.VISIBLE);
        titleView.setText(title);
    }

    public final void setItems(String[] names) {
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        itemContainer.removeAllViews();
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so each row's listener captures its own position rather
            // than the loop variable.
            final int index = i;
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_category_item, itemContainer, false);
            TextView nameView = (TextView) itemView.findViewById(R.id.ysf_dialog_category_item_name);
            View divider = itemView.findViewById(R.id.ysf_dialog_category_item_divider);

            nameView.setText(names[index]);
            // Only the last row hides its divider: with three names, rows 0 and 1 show one and row
            // 2 does not.
            divider.setVisibility(index == names.length - 1 ? View.GONE : View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The dialog is cancelled before the callback receives the index; with no
                    // callback, a tap just closes it.
                    cancel();

                    if (callback != null) {
                        callback.onSelect(index);
                    }
                }
            });

            itemContainer.addView(itemView);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the close button uses this listener; rows get their own listeners in setItems.
        if (v == closeButton) {
            cancel();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window attributes are set here rather than in the constructor. A centered dialog takes
        // the ysf_dialog_width dimension, while other gravities use MATCH_PARENT. The gravity
        // value itself positions the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = type == Gravity.CENTER ?
                getContext().getResources().getDimensionPixelSize(R.dimen.ysf_dialog_width) :
                WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = type;
        getWindow().setAttributes(params);
    }
}
