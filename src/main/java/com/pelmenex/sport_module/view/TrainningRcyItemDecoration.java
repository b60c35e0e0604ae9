/*
 * Adds a fixed horizontal gap, in pixels, after every RecyclerView item except the last, so the
 * spacing appears only between items.
 */
package com.pelmenex.sport_module.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TrainningRcyItemDecoration extends RecyclerView.ItemDecoration{

    private int space_pix = 0;

    /**
     *
     * @param space_pix 间距尺寸,px
     */
    public TrainningRcyItemDecoration(int space_pix) {
        this.space_pix = space_pix;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes the rect, so only the right side is set here.
        super.getItemOffsets(outRect, view, parent, state);
        // 除最后一项外，空出右边的间隔
        if (parent.getLayoutManager().getPosition(view) != parent.getLayoutManager().getItemCount() - 1){
            outRect.right = space_pix;
        }
    }
}
