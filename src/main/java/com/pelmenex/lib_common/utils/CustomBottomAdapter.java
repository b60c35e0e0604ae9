/*
 * Shows a list of strings in rows of the adapter_bottom_item layout. Each string becomes the text
 * of the view with id item, and that view is registered for the adapter's child click callbacks.
 */
package com.pelmenex.lib_common.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.lib_common.R;

import java.util.List;

public class CustomBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CustomBottomAdapter(List<String> list) {
        super(R.layout.adapter_bottom_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item, item);
        helper.addOnClickListener(R.id.item);
    }
}
