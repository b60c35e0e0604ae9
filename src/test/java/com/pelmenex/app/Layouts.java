/*
 * Measures a window's decor view at a fixed 720 by 1480 px, draws it to a PNG, and walks its view
 * tree, printing each shown view with its screen rectangle and collecting fault messages. check is
 * the entry point. layOut must run first, because walk and savePicture read the sizes and
 * positions that layout sets. walk passes each view's absolute offset, its depth and a bit mask of
 * its ancestors' scroll directions down the recursion, while hasContent, shows, background and
 * sameColour decide which views count and which are faulty.
 */
package com.pelmenex.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays a window out on a phone of 360 by 740 dp (720 by 1480 px) and finds the views that the user
 * can't use there: shown, yet 0 px, off the screen, or with text in its background's colour.
 */
public final class Layouts {

    public static final int WIDTH = 720;
    public static final int HEIGHT = 1480;

    private Layouts() {
    }

    /** Lays the window's decor view out as the phone would; a dialog's window keeps its own width. */
    private static void layOut(View decor, WindowManager.LayoutParams params) {
        // A window whose attributes ask for a fixed or wrapped size gets AT_MOST, so a
        // WRAP_CONTENT dialog measures to its content up to 720 px instead of filling the phone;
        // null attributes count as full screen.
        int width = params == null || params.width == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST);
        int height = params == null || params.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST);
        decor.measure(width, height);
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    }

    /** Lays out, saves a picture to target/screens/name.png, prints each view, and gives the faults. */
    public static List<String> check(String name, View decor, WindowManager.LayoutParams params) {
        layOut(decor, params);
        File dir = new File("target/screens");
        dir.mkdirs();
        savePicture(decor, new File(dir, name + ".png"));
        List<String> faults = new ArrayList<>();
        StringBuilder tree = new StringBuilder("== " + name + "\n");
        // Where the app made the status bar see-through, its coloured stand-in lies over the window.
        View statusBar = decor.findViewWithTag("TAG_STATUS_BAR");
        // Views whose top lies above this height are reported as under the status bar; with no
        // visible tagged view it is 0, and that check never fires.
        int bar = statusBar != null && statusBar.getVisibility() == View.VISIBLE ? statusBar.getHeight() : 0;
        walk(decor, 0, 0, 0, 0, bar, faults, tree);
        System.out.print(tree);
        for (String fault : faults) {
            System.out.println("FAULT " + name + ": " + fault);
        }
        return faults;
    }

    /** Draws the laid-out view into a PNG file. */
    public static void savePicture(View view, File file) {
        // Bitmap.createBitmap rejects a width or height of 0, so a view laid out empty still gives
        // a 1 by 1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** scrolled: 1 where a scroller moves the view up and down, 2 where one moves it sideways. */
    private static void walk(View view, int left, int top, int depth, int scrolled, int bar,
                             List<String> faults, StringBuilder tree) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect at = new Rect(left, top, left + view.getWidth(), top + view.getHeight());
        String name = describe(view);
        tree.append("  ".repeat(depth)).append(name).append(' ').append(at.toShortString()).append('\n');
        // A view counts as used when it is clickable with an id, or shows text or a drawable;
        // other views are printed but not checked. The depth > 0 test skips the decor view itself.
        boolean used = view.isClickable() && view.getId() != View.NO_ID || hasContent(view);
        if (used && depth > 0) {
            if ((view.getWidth() == 0 || view.getHeight() == 0)
                    && !(view instanceof AdapterView && ((AdapterView<?>) view).getCount() == 0)) {
                faults.add(name + " is " + view.getWidth() + " by " + view.getHeight() + " px");
            } else if ((scrolled & 1) == 0 && (at.bottom <= 0 || at.top >= HEIGHT || at.bottom > HEIGHT + 1)
                    || (scrolled & 2) == 0 && (at.right <= 0 || at.left >= WIDTH || at.left < -1 || at.right > WIDTH + 1)) {
                faults.add(name + " is off the screen at " + at.toShortString());
            } else if ((scrolled & 1) == 0 && at.top < bar) {
                faults.add(name + " lies under the status bar at " + at.toShortString());
            }
            if (view instanceof TextView && hasContent(view)) {
                Integer background = background(view);
                if (background != null && sameColour(((TextView) view).getCurrentTextColor(), background)) {
                    faults.add(name + " is written in its background's colour");
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Bit 1 marks vertical scrollers and bit 2 horizontal ones. RecyclerView, ViewPager
            // and any class whose name contains ViewPager set both bits (3). The OR keeps the
            // outer scrollers' bits, so the mask only grows on the way down.
            int scrolls = scrolled
                    | (view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView ? 1 : 0)
                    | (view instanceof HorizontalScrollView ? 2 : 0)
                    | (view instanceof RecyclerView || view instanceof ViewPager
                    || view.getClass().getName().contains("ViewPager") ? 3 : 0);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Each later sibling is compared with every earlier one. Two clickable views that
                // overlap are reported, and so is a non-clickable text lying over an earlier
                // non-clickable text. Frames are in the parent's coordinates, which is why only
                // siblings are compared.
                for (int j = 0; j < i; j++) {
                    View other = group.getChildAt(j);
                    if (shows(child) && shows(other) && (child.isClickable() ? other.isClickable()
                            : child instanceof TextView && other instanceof TextView && !other.isClickable())
                            && Rect.intersects(frame(child), frame(other))) {
                        faults.add(describe(child) + " lies on " + describe(other));
                    }
                }
                // A child's absolute offset is the parent's offset plus the child's position,
                // minus the parent's scroll, so children scrolled out of view land outside the
                // screen rectangle.
                walk(child, left + child.getLeft() - view.getScrollX(), top + child.getTop() - view.getScrollY(),
                        depth + 1, scrolls, bar, faults, tree);
            }
        }
    }

    /** A text that holds words or an image that holds a picture. */
    private static boolean hasContent(View view) {
        return view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
    }

    /** Whether the view draws something the user sees: content, a button, or a clickable shape. */
    private static boolean shows(View view) {
        return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0
                && (hasContent(view) || view.isClickable() && (view instanceof TextView || view.getBackground() != null));
    }

    private static Rect frame(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private static Integer background(View view) {
        // Climbs from the view through its parents to the first one with a background, and that
        // background decides. An opaque ColorDrawable gives its colour; any other drawable,
        // including a fully transparent colour, gives null, and the text is then not
        // colour-checked.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable drawable = v.getBackground();
            if (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getAlpha() > 0) {
                return ((ColorDrawable) drawable).getColor();
            }
            if (drawable != null) return null;
        }
        return null;
    }

    private static boolean sameColour(int a, int b) {
        int dr = ((a >> 16) & 0xff) - ((b >> 16) & 0xff);
        int dg = ((a >> 8) & 0xff) - ((b >> 8) & 0xff);
        int db = (a & 0xff) - (b & 0xff);
        // The text's alpha must exceed 0x40 and the squared RGB distance must be under 1600; the
        // background's alpha is ignored. For example, 0xFF101010 on 0xFF000000 gives 3 × 16² =
        // 768, the same colour, while 0xFF202020 gives 3072, a different one.
        return ((a >>> 24) > 0x40) && dr * dr + dg * dg + db * db < 40 * 40;
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                name += "#" + view.getId();
            }
        }
        if (view instanceof TextView && hasContent(view)) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Texts are cut to 24 characters, with line breaks turned into spaces, so each entry
            // stays on one line of the printed tree.
            name += " \"" + (text.length() > 24 ? text.substring(0, 24) : text) + "\"";
        }
        return name;
    }
}
