/*
 * A horizontal, snapping strip of day bars. Each item is a Bar view that draws one
 * FatigueDataBean2 as a vertical band from min_value to max_value on a 0–100 scale, with its label
 * underneath. Its colours come from the outer view's fields and from centreData, which the bars
 * compare by reference. setData replaces the list and jumps to the last item. addBeginDatas
 * inserts older items in front and links the neighbours at the seam. When scrolling settles,
 * onScrollStateChanged takes the snapped child's bean as centreData, redraws the visible bars and
 * reports it through the CallBack.
 */
package com.pelmenex.lib_common.views.fatigueview2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Days of fatigue or stress as bars of their range (0-100), oldest on the left. The day that
 * snaps to the centre is told to the CallBack (at first the newest); reaching the oldest day asks
 * for more (onStartPosition), which addBeginDatas puts in front.
 */
public class FatigueRecyclerView extends RecyclerView {

    public interface CallBack {
        void onCenterPosition(FatigueDataBean2 bean);

        void onStartPosition();
    }

    /**
     * The adapter's backing list; getDatas hands out this same list, so a caller that changes it
     * must also notify the adapter.
     */
    private final List<FatigueDataBean2> datas = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private CallBack callBack;
    /**
     * Bar.onDraw compares against this by identity (==), so only the very same bean instance is
     * drawn in the centre colours.
     */
    private FatigueDataBean2 centreData;
    private int barColor = 0xFFFFCC73, centreColor = 0xFFFCA200, textColor = 0xFFFFFFFF, textDarkColor = 0xFFFFFABD;

    public FatigueRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not reversed, so index 0 sits at the left and the last index at the right; reshView
        // relies on the last index being the newest day.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // From here on the LinearSnapHelper settles every fling on the child nearest the centre,
        // and findSnapView in onScrollStateChanged reads that same child.
        snapHelper.attachToRecyclerView(this);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Bar bar = new Bar(parent.getContext());
                // Each bar is 48 dp wide, converted to pixels (at density 2.0 that is 96 px), and
                // as tall as the list.
                bar.setLayoutParams(new LayoutParams((int) (48 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT));
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // hold the Bar.
                return new ViewHolder(bar) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((Bar) holder.itemView).bean = datas.get(position);
                // A recycled Bar may still show a previous bean, so it is redrawn after the new
                // bean is set.
                holder.itemView.invalidate();
            }

            @Override
            public int getItemCount() {
                return datas.size();
            }
        });
    }

    /** The bars' colours: bar, bar end, track, text, centred bar, centred bar end. */
    public void initColor(int bar, int barEnd, int track, int text, int centre, int centreEnd) {
        // Bars already on screen keep their old colours until something invalidates them, such as
        // a bind or the redraw after a scroll settles.
        barColor = bar;
        textColor = text;
        centreColor = centre;
    }

    public void setTextDarkColor(int color) {
        textDarkColor = color;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setData(List<FatigueDataBean2> list) {
        datas.clear();
        datas.addAll(list);
        getAdapter().notifyDataSetChanged();
        // After the adapter is told, reshView scrolls to the newest item and reports it as
        // centred; an empty list leaves both steps out.
        reshView();
    }

    /** Older days, in front of those shown. */
    public void addBeginDatas(List<FatigueDataBean2> list) {
        // The seam is linked only when both lists have items: the last item of the new batch and
        // the current first item become each other's neighbours.
        if (!datas.isEmpty() && !list.isEmpty()) {
            list.get(list.size() - 1).right_data = datas.get(0);
            datas.get(0).left_data = list.get(list.size() - 1);
        }
        // Adapter positions shift by the batch size; with 5 days shown and 3 added, the old first
        // day moves from index 0 to index 3, and notifyItemRangeInserted keeps the view in line
        // with that.
        datas.addAll(0, list);
        getAdapter().notifyItemRangeInserted(0, list.size());
    }

    /** Shows the newest day in the centre. */
    public void reshView() {
        if (datas.isEmpty()) {
            return;
        }
        // scrollToPosition only brings the item into view without snapping, so centreData is set
        // here directly rather than waiting for a scroll to settle.
        scrollToPosition(datas.size() - 1);
        centreData = datas.get(datas.size() - 1);
        if (callBack != null) {
            // The callback runs at once, on the calling thread, as part of setData or reshView.
            callBack.onCenterPosition(datas.get(datas.size() - 1));
        }
    }

    public List<FatigueDataBean2> getDatas() {
        return datas;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled scroll counts. Without a callback nothing here runs, so centreData keeps
        // its last value while the user scrolls.
        if (state != SCROLL_STATE_IDLE || callBack == null) {
            return;
        }
        // The snap helper picks the attached child closest to the centre; with no children it
        // yields null and the position check below skips the update.
        View centre = snapHelper.findSnapView(getLayoutManager());
        int position = centre == null ? NO_POSITION : getChildAdapterPosition(centre);
        if (position != NO_POSITION) {
            centreData = datas.get(position);
            // Both the old and the new centred bar change colour, so every attached child is
            // invalidated, not just the new one.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).invalidate();
            }
            callBack.onCenterPosition(centreData);
        }
        // When the oldest item is in view, every settled scroll asks for more. The request repeats
        // until addBeginDatas pushes index 0 out of view.
        if (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() == 0) {
            callBack.onStartPosition();
        }
    }

    /** One day's bar. */
    private class Bar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        FatigueDataBean2 bean;

        Bar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            // An 11 sp text size, converted with the font scale so it follows the user's text-size
            // setting.
            paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bean == null) {
                return;
            }
            // The bottom two text heights are kept for the label. At a height of 200 px and a text
            // size of 22 px, the chart area is 156 px.
            float chart = getHeight() - paint.getTextSize() * 2;
            paint.setColor(bean == centreData ? centreColor : barColor);
            // Values map top-down, so 100 reaches the top. With chart 156, max 80 and min 20, the
            // band runs from y 31.2 to y 124.8, across the middle third of the width (32–64 px on
            // a 96 px bar).
            canvas.drawRect(getWidth() / 3f, chart * (1 - bean.max_value / 100f), getWidth() * 2 / 3f,
                    chart * (1 - bean.min_value / 100f), paint);
            paint.setColor(bean == centreData ? textColor : textDarkColor);
            // With centre alignment, the x position is the middle of the label. Its baseline sits
            // half a text height above the bottom edge.
            canvas.drawText(bean.label, getWidth() / 2f, getHeight() - paint.getTextSize() / 2, paint);
        }
    }
}
