/*
 * Drives the lib_common dialogs under Robolectric inside a fully set-up MainActivity. The tests
 * check the texts and visibilities that each dialog's builder or setters produce, and which
 * callbacks fire on which taps. Each test shows a dialog and runs idle() so the paused main looper
 * delivers anything posted. It then clicks views by id through tap(), which idles again, and
 * records callback names in the calls list. JUnit builds a fresh instance for each test, so every
 * test's asserts on calls start from an empty list.
 */
package com.pelmenex.lib_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.app.MainActivity;
import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.utils.CustomBlurBgDialog;
import com.pelmenex.lib_common.utils.CustomBottomDialog;
import com.pelmenex.lib_common.utils.HintDialogFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The lib_common dialogs as the app's screens show them, hosted by the app's main activity. */
@RunWith(RobolectricTestRunner.class)
public class LibCommonDialogsTest {

    private MainActivity activity;
    /**
     * Callback names in the order they fired; the tests compare it with exact lists, so an extra
     * or reordered callback fails them.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume and makes it visible, so a
        // dialog shown from it has a window to attach to.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, so work a dialog posts on show or on
        // click is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Dialog dialog, int id) {
        // performClick runs the view's click listener at once; the id must be in the dialog's
        // layout, as findViewById gives null otherwise and this line would throw.
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void hintDialogShowsItsTextsAndCallsBack() {
        // The content and button texts passed here are the ones the asserts below read back from
        // content and btn_confirm.
        DialogHint hint = HintDialogFactory.Companion.getInstance()
                .showHint(activity, true, "Battery", "Battery low", "Got it", true)
                .setClickCallBack(new DialogHint.ClickCallBack() {
                    @Override public void onOk() { calls.add("ok"); }
                    @Override public void onCancel() { calls.add("cancel"); }
                });
        hint.show();
        idle();
        assertEquals("Battery low", ((TextView) hint.findViewById(R.id.content)).getText().toString());
        assertEquals("Got it", ((TextView) hint.findViewById(R.id.btn_confirm)).getText().toString());
        assertEquals(View.VISIBLE, hint.findViewById(R.id.btn_cancel).getVisibility());

        // Confirm must both call onOk and dismiss; the dialog is shown again so cancel is tapped
        // on a showing window, which makes the expected order ok, then cancel.
        tap(hint, R.id.btn_confirm);
        assertFalse(hint.isShowing());
        hint.show();
        tap(hint, R.id.btn_cancel);
        assertEquals(Arrays.asList("ok", "cancel"), calls);
    }

    @Test
    public void bottomDialogReturnsPreselectedAndTappedTagsWithTheNote() {
        CustomBottomDialog dialog = new CustomBottomDialog(activity);
        // Three tag texts, with "Chest pain" (index 1) preselected together with a note; the
        // listener receives indices, not texts.
        dialog.setBuilder(new CustomBottomDialog.Builder()
                .setItemText(Arrays.asList("Palpitation", "Chest pain", "Dizziness"))
                .setSelectItemWithText(Collections.singletonList("Chest pain"), "after a run"));
        List<Integer> selected = new ArrayList<>();
        String[] note = new String[1];
        dialog.setOnButtonListener(new CustomBottomDialog.OnButtonListener() {
            @Override public void onMsgCallback(Dialog d, List<Integer> consult, String result) {
                selected.addAll(consult);
                note[0] = result;
            }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        dialog.show();
        idle();
        // With this builder setup the skip button is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.button_skip).getVisibility());
        // The counter reads note length, then "/500"; "after a run" has 11 characters, so the
        // expected text is "11/500".
        assertEquals("after a run".length() + "/500",
                ((TextView) dialog.findViewById(R.id.tv_input_size)).getText().toString());

        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Row 2 ("Dizziness") is tapped on top of the preselected row 1; its view holder exists
        // only because show and idle laid the list out, and an off-screen position would give
        // null.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item).performClick();
        tap(dialog, R.id.button);
        // The result is [1, 2], the preselected index and then the tapped one, and the note from
        // the builder comes back unchanged.
        assertEquals(Arrays.asList(1, 2), selected);
        assertEquals("after a run", note[0]);

        // The close icon both dismisses the dialog and reports onCancel once.
        tap(dialog, R.id.iv_close);
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList("cancel"), calls);
    }

    @Test
    public void blurDialogShowsTwoButtonsAndDismissesOnTheOneWithoutListener() {
        CustomBlurBgDialog dialog = new CustomBlurBgDialog(activity);
        // The status holds a %s that the single link text fills, as the tv_status assert shows.
        dialog.setBuilder(new CustomBlurBgDialog.Builder()
                .setTitle("Privacy")
                .setStatus("Please read the %s first")
                .setLinkText(Collections.singletonList("privacy policy"))
                .setLeftText("Decline")
                .setRightText("Agree")
                .setRightClickListener(v -> calls.add("agree"))
                // A blurred screen smaller than the dialog is stretched over it.
                .setImageBg(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        dialog.show();
        idle();
        // The bitmap given to setImageBg ends up as the root view's background, wrapped in a
        // BitmapDrawable.
        assertTrue(dialog.findViewById(R.id.rootView).getBackground() instanceof BitmapDrawable);
        // With left and right texts set, the single-button view is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_single).getVisibility());
        assertEquals("Please read the privacy policy first",
                ((TextView) dialog.findViewById(R.id.tv_status)).getText().toString());

        // The right button has a listener, so tapping it records "agree" and leaves the dialog
        // showing; the left one has none and dismisses it.
        tap(dialog, R.id.btn_right);
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.btn_left);
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList("agree"), calls);
    }

    @Test
    public void simpleDialogWithOneButtonLeavesClosingToItsCallback() {
        SimpleDialog dialog = new SimpleDialog(activity, false, false);
        dialog.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
            @Override public void onOk() { calls.add("ok"); }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        dialog.show();
        // Both setters are called only after show() here; the asserts then find the text set and
        // the cancel button gone.
        dialog.GoneCancelBtn();
        dialog.setTextView("Turn Bluetooth off?");
        idle();
        assertEquals("Turn Bluetooth off?",
                ((TextView) dialog.findViewById(R.id.simple_dialog_text)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_cancel).getVisibility());

        // The ok tap only calls onOk and the dialog stays up; the callback would have to dismiss
        // it.
        tap(dialog, R.id.bt_ok);
        assertTrue(dialog.isShowing());
        assertEquals(Collections.singletonList("ok"), calls);
    }

    @Test
    public void listDialogConfirmsTheTappedRow() {
        // -2 marks that no confirm has arrived yet, distinct from every row index and from -1.
        int[] confirmed = {-2};
        CustomListDialog dialog = new CustomListDialog(activity)
                .setTitle("Unit")
                .setList(Arrays.asList("kg", "lb", "st"))
                .setOnCancelAndConfirmClickListener(new CustomListDialog.OnItemClick() {
                    // The cancel listener dismisses by itself; the confirm listener only records
                    // the position.
                    @Override public void onCancelListener(CustomListDialog d) { d.dismiss(); }
                    @Override public void onConfirmListener(CustomListDialog d, int position) {
                        confirmed[0] = position;
                    }
                });
        dialog.show();
        idle();
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        // Clicking row 1 ("lb") selects it, so the confirm tap reports position 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(dialog, R.id.tv_confirm);
        assertEquals(1, confirmed[0]);
    }
}
