/*
 * Stand-in for com.chad.library.adapter.base.BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.x
 * (com.github.CymChad), which no registry serves (3.x is served but is another API). Only the
 * members the app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: every row inflates layoutResId and is filled by convert.
 * Header views (one block above the rows) and footer views (one block below) may be added; with an
 * empty list and an empty view set, the empty view alone is shown.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Rows fade in the first time they are shown. */
    public static final int ALPHAIN = 0x00000001;
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private final int layoutResId;
    private List<T> data;
    protected Context mContext;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private int animationType;
    private int lastAnimatedPosition = -1;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    /** data is kept, not copied; null means an empty list. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** For adapters that pick a layout per row (BaseMultiItemQuickAdapter). */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Shows a new list (null: an empty one). */
    public void setNewData(List<T> data) {
        // Unlike the library, this keeps the fade-in position, so rows that already faded in do
        // not fade again after new data.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void addHeaderView(View header) {
        addHeaderView(header, -1, LinearLayout.VERTICAL);
    }

    /** A header at index (-1: last) of the header row, which is HORIZONTAL in a horizontal list. */
    public void addHeaderView(View header, int index, int orientation) {
        if (headerLayout == null) {
            headerLayout = block(header.getContext());
            if (orientation == LinearLayout.HORIZONTAL) {
                headerLayout.setOrientation(orientation);
                headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        headerLayout.addView(header, index);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = block(footer.getContext());
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** The footer is this view alone. */
    public void setFooterView(View footer) {
        // The library replaces only the first footer view; this stub removes them all.
        if (footerLayout != null) {
            footerLayout.removeAllViews();
        }
        addFooterView(footer);
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** 1 while header views are added (they stand in one row), else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    private static LinearLayout block(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** The layout of a row of the given type (the one layout; multi-type adapters override). */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    /** The type of the row of a data item. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (position - headers < data.size()) {
            return getDefItemViewType(position - headers);
        }
        return FOOTER_VIEW;
    }

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    public void openLoadAnimation() {
        openLoadAnimation(ALPHAIN);
    }

    public View getEmptyView() {
        return emptyLayout == null ? null : emptyLayout.getChildAt(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW) {
            View block = viewType == HEADER_VIEW ? headerLayout : viewType == FOOTER_VIEW ? footerLayout : emptyLayout;
            if (block.getParent() != null) {
                ((ViewGroup) block.getParent()).removeView(block);
            }
            return (K) new BaseViewHolder(block);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // This is always a plain BaseViewHolder, while the library builds the K subclass, so an
        // adapter with its own holder class gets a ClassCastException.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type != HEADER_VIEW && type != FOOTER_VIEW && type != EMPTY_VIEW) {
            convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Headers, footers and the empty view fade in here too; the library animates only data
        // rows.
        if (animationType == ALPHAIN && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }
}
