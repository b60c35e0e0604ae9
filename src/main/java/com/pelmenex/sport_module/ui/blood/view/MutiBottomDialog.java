/*
 * Builds its layout in code: a column of check boxes over an OK button, with the window placed at
 * the bottom. setData makes one box per WeekRepeat, and ticking a box writes straight into that
 * item. The list handed to the listener on OK is therefore the list given to setData, with its
 * ticks changed in place.
 */
package com.pelmenex.sport_module.ui.blood.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.blood.bean.WeekRepeat;

import java.util.List;

/** A list of choices to tick at the bottom of the screen, and an OK button that hands them on. */
public class MutiBottomDialog extends Dialog {

    public interface OnMeasureListener {
        void showChecked(List<WeekRepeat> list);
    }

    private final LinearLayout choices;
    private List<WeekRepeat> data;
    private OnMeasureListener listener;

    public MutiBottomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        choices = new LinearLayout(context);
        choices.setOrientation(LinearLayout.VERTICAL);
        root.addView(choices);
        Button ok = new Button(context);
        ok.setId(R.id.sport_module_muti_dialog_ok);
        ok.setText(R.string.device_module_common_cormfir_yes);
        // Dismisses before calling the listener; without a listener, OK only closes the dialog,
        // and if setData was never called the listener receives null.
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.showChecked(data);
            }
        });
        root.addView(ok);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setData(List<WeekRepeat> data) {
        this.data = data;
        // Removes the boxes of an earlier list so that calling setData again does not show a
        // second set.
        choices.removeAllViews();
        for (WeekRepeat item : data) {
            CheckBox box = new CheckBox(getContext());
            box.setText(item.getDay());
            box.setChecked(item.isCheck());
            box.setOnCheckedChangeListener((button, checked) -> item.setCheck(checked));
            choices.addView(box);
        }
    }

    public void setListener(OnMeasureListener listener) {
        this.listener = listener;
    }
}
