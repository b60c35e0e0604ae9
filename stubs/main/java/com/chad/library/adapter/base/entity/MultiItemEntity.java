/*
 * Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of
 * BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which no registry serves.
 */
package com.chad.library.adapter.base.entity;

/** A data item that says which of a multi-type adapter's row types shows it. */
public interface MultiItemEntity {
    int getItemType();
}
