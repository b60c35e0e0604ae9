/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (see BaseQuickAdapter).
 */
package com.chad.library.adapter.base.entity;

/** A row that says which of a BaseMultiItemQuickAdapter's layouts it takes. */
public interface MultiItemEntity {
    int getItemType();
}
