/*
 * Robolectric tests that drive CategoryDialog and InputDialog through their views and check both
 * the callbacks and whether each dialog is still showing. A single activity hosts every dialog.
 * The InputDialog callbacks record strings such as "submit:<text>" or "discard" in the events
 * list, so a test can check both their order and their count. The click helper reaches the
 * confirmation dialog shown on top through ShadowDialog.
 */
package com.qiyukf.unicorn.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QiyuDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> events = new ArrayList<>();

    private InputDialog showInput(String text) {
        InputDialog dialog = new InputDialog(activity).setTextAndHint(text, "hint").setCallback(new InputDialog.InputCallback() {
            @Override
            public void onSubmit(String submitted) {
                events.add("submit:" + submitted);
            }

            @Override
            public void onDiscard() {
                events.add("discard");
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Looks up views in the whole decor view whose text equals the given string resource, so
     * buttons can be found without knowing their ids.
     */
    private static void click(Dialog dialog, int text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, dialog.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        // The message may hold the button's word too; the buttons come after it.
        found.get(found.size() - 1).performClick();
    }

    @Test
    public void categoryDialogReportsTheChosenIndexAndCloses() {
        CategoryDialog dialog = new CategoryDialog(activity, Gravity.BOTTOM);
        dialog.setTitle("咨询分类");
        dialog.setItems(new String[]{"售前", "售后", "投诉"});
        // A one-element array lets the lambda store the chosen index. The -1 shows that no
        // callback arrived.
        int[] chosen = {-1};
        dialog.setCallback(id -> chosen[0] = id);
        dialog.show();

        LinearLayout items = dialog.findViewById(R.id.ysf_dialog_category_item_container);
        assertEquals(3, items.getChildCount());
        // The last of the three items must hide its divider.
        assertEquals(View.GONE, items.getChildAt(2).findViewById(R.id.ysf_dialog_category_item_divider).getVisibility());
        items.getChildAt(1).performClick();
        assertEquals(1, chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inputDialogSubmitsTheTrimmedTextOnceThereIsSome() {
        InputDialog dialog = showInput(null);
        EditText edit = dialog.findViewById(R.id.ysf_dialog_input_edit);
        View submit = dialog.findViewById(R.id.ysf_dialog_input_submit);

        // Text of only spaces must leave submit disabled. " 很好 " is then sent trimmed as "很好".
        edit.setText("   ");
        assertFalse(submit.isEnabled());
        edit.setText(" 很好 ");
        submit.performClick();
        assertEquals(List.of("submit:很好"), events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingAfterAnEditAsksBeforeDiscarding() {
        InputDialog dialog = showInput("old");
        ((EditText) dialog.findViewById(R.id.ysf_dialog_input_edit)).setText("new");

        // After "old" is edited to "new", close hides the input dialog and shows a confirmation
        // instead of discarding at once.
        dialog.findViewById(R.id.ysf_dialog_input_close).performClick();
        assertFalse(dialog.isShowing());
        click(ShadowDialog.getLatestDialog(), R.string.ysf_cancel);
        assertTrue(dialog.isShowing());
        assertTrue(events.isEmpty());

        // Each close opens a new confirmation, so the latest dialog is looked up again.
        dialog.findViewById(R.id.ysf_dialog_input_close).performClick();
        click(ShadowDialog.getLatestDialog(), R.string.ysf_ok);
        assertEquals(List.of("discard"), events);
    }
}
