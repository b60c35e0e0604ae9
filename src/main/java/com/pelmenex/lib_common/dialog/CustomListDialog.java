/*
 * Shows a titled, scrollable list of strings in an AlertDialog with cancel and confirm buttons.
 * Tapping a row stores its index in selectPosition and passes it to the inner ListAdapter, which
 * colors that row and draws the others in the normal color. The buttons only call the OnItemClick
 * listener, and onConfirmListener receives the stored index; closing the dialog is left to the
 * listener. Title and list are read once in initView during onCreate, so the chained setters must
 * be called before the dialog is first shown.
 */
package com.pelmenex.lib_common.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.lib_common.R;

import java.util.ArrayList;
import java.util.List;

public class CustomListDialog extends AlertDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context context;
    private String title;
    private List<String> stringList;
    private ListAdapter adapter;
    private TextView mTvTitle;
    private OnItemClick listener;
    private TextView tv_confirm;
    private TextView tv_cancel;
    /**
     * Index passed to onConfirmListener; it changes only when a row is tapped.
     */
    private int selectPosition = -1; //-1 表示未选中
    public CustomListDialog(Context context) {
        // The context is kept for the layout manager, the divider and the row colors.
        super(context, R.style.common_CustomDialog);
        this.context = context;
        initData();

    }

    private void initData() {
        title = "";
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_curstom_list_dialog);
        // A tap outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // With no list supplied, the adapter gets an empty list, so the dialog shows no rows
        // instead of failing.
        if (null == stringList) {
            stringList = new ArrayList<>();
        }
        adapter = new ListAdapter(stringList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.sugar_cane)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter.setOnItemClickListener(this);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Neither branch dismisses the dialog; the listener receives it and must close it
            // itself. The listener has to be set before a button is pressed.
            listener.onCancelListener(this);

        } else if (v.getId() == R.id.tv_confirm) {
            listener.onConfirmListener(this, selectPosition);

        }
    }

    /**
     * Only moves the highlight and leaves selectPosition unchanged. Before onCreate the adapter is
     * null, so the call does nothing.
     */
    public void setSelectItem(int position){
        if (null!=adapter){
            adapter.setSelectPosition(position);
        }
    }

    /**
     * indexOf returns the first match, so for the list [A, B, B] and the value B, row 1 is
     * highlighted. An absent value gives -1, which matches no row and clears the highlight.
     */
    public void setSelectValue(String value){
        if (null!=stringList){
            setSelectItem(stringList.indexOf(value));
        }
    }


    public CustomListDialog setOnCancelAndConfirmClickListener(OnItemClick listener) {
        this.listener = listener;
        return this;
    }

    public CustomListDialog setList(List<String> list) {
        this.stringList = list;
        return this;
    }

    public CustomListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPosition = position;
        setSelectItem(selectPosition);
    }

    public interface OnItemClick {
        void onCancelListener(CustomListDialog dialog);

        void onConfirmListener(CustomListDialog dialog, int position);
    }

    private class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int position=-1;
        public ListAdapter(List<String> data) {
            super(R.layout.common_curstom_list_rv_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item);
            // Every bind sets the row color, because recycled views would otherwise keep the color
            // of their previous row.
            if (position ==helper.getAdapterPosition()) {
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.cyan_aqua));
            }else {
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.textColor));
            }
        }

        public void setSelectPosition(int position) {
            this.position = position;
            // A full refresh rebinds every row, so the previously highlighted row returns to the
            // normal color.
            notifyDataSetChanged();
        }
    }
}
