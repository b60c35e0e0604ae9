/*
 * A full-width dialog pinned to the screen bottom that shows a wrapping grid of text chips and a
 * free-text field. It also holds a static helper that rounds a bitmap's corners. setBuilder must
 * be called before the dialog is shown, because initView runs from onStart and reads builder at
 * once. Chip clicks and preselection both go through handlerSelectItem, so selectList holds the
 * chosen item positions in the order they were picked. The main button hands those positions and
 * the trimmed input to the listener. The close icon and the skip button dismiss the dialog and
 * then call onCancel.
 */
package com.pelmenex.lib_common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelmenex.lib_common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomBottomDialog extends Dialog {

    private RecyclerView recyclerView;
    private Builder builder;
    private View rootView;
    private Context context;
    /**
     * Item positions in the order they were selected, with no duplicates; kept by
     * handlerSelectItem.
     */
    private List<Integer> selectList = new ArrayList<>();
    private Button btnSingle;
    private TextView tvTitle;
    private Button button_skip;
    private ImageView ivClose;
    private EditText etInput;
    private TextView tvInputSize;
    private static final int MAX_SIZE = 500;

    private OnButtonListener listener;

    public CustomBottomDialog(Context context) {
        super(context, R.style.common_CustomDialog);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_custom_bottom_dialog);
    }

    @Override
    protected void onStart() {
        Window window = getWindow();
        // Width, height and gravity are set here, before the views are bound, so the dialog fills
        // the screen width and sits at the bottom.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);

        onWindowAttributesChanged(layoutParams);

        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        rootView = findViewById(R.id.rootView);
        recyclerView = findViewById(R.id.recyclerView);
        btnSingle = findViewById(R.id.button);
        etInput = findViewById(R.id.et_input);
        ivClose = findViewById(R.id.iv_close);
        tvInputSize = findViewById(R.id.tv_input_size);
        button_skip=findViewById(R.id.button_skip);

        // The skip button and the close icon are exclusive: exactly one of them is visible, chosen
        // by builder.isShowSkip.
        button_skip.setVisibility(builder.isShowSkip?View.VISIBLE:View.GONE);
        ivClose.setVisibility(!builder.isShowSkip?View.VISIBLE:View.GONE);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against MAX_SIZE; for example, typing "hello" displays
                // "5/500".
                tvInputSize.setText(s.toString().length() + "/" + MAX_SIZE);
            }
        });

        // Chips flow left to right and wrap onto new rows when a row runs out of width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context,
                FlexDirection.ROW, FlexWrap.WRAP);

        recyclerView.setLayoutManager(flexboxLayoutManager);

        CustomBottomAdapter adapter = new CustomBottomAdapter(builder.itemText);
        recyclerView.setAdapter(adapter);

        // Prefills the input and puts the caret after the last character; a null or empty
        // selectText leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(builder.selectText)) {
            etInput.setText(builder.selectText);
            etInput.setSelection(builder.selectText.length());
        }

        // 初始化选中项及文字
        recyclerView.post(new Runnable() {
            @Override
            public void run() {

                // Posted so that it runs after the RecyclerView has laid out its items;
                // findViewByPosition returns null for items that are not laid out. Every
                // preselected string is compared with every item, so each matching position is
                // recorded, duplicates included. handlerSelectItem records the position even when
                // no view was found.
                for(int selectText=0;selectText<builder.selectItemText.size();selectText++){
                    for(int itemText=0;itemText<builder.itemText.size();itemText++){
                        if(builder.selectItemText.get(selectText).equals(builder.itemText.get(itemText))){
                            View itemView = flexboxLayoutManager.findViewByPosition(itemText);
                            if (itemView != null) {
                                itemView.setSelected(true);
                            }
                            handlerSelectItem(itemText,true);
                        }
                    }

                }
            }
        });

        // Toggles the clicked chip's selected state and text colour, then records the new state.
        // view.isSelected() is read after the toggle, so it reports the new value.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                if (view instanceof TextView) {
                    TextView tv = (TextView) view;

                    if (tv.isSelected()) {
                        tv.setSelected(false);
                        tv.setTextColor(ColorUtils.getColor(R.color.textColor));
                    } else {
                        tv.setSelected(true);
                        tv.setTextColor(ColorUtils.getColor(R.color.textColorPrimary));
                    }

                    handlerSelectItem(position, view.isSelected());
                }
            }
        });

        btnSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // The listener gets the dialog and must dismiss it itself. The list passed is
                    // the live selectList, and the text has its surrounding whitespace trimmed.
                    listener.onMsgCallback(CustomBottomDialog.this, selectList,etInput.getText().toString().trim());
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before onCancel is called, so the listener sees it
                // already closing.
                dismiss();

                if (listener != null) {
                    listener.onCancel();
                }

            }
        });

        // 跳过按钮监听
        button_skip.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Does the same as the close icon: dismiss first, then notify onCancel.
                dismiss();

                if (listener != null) {
                    listener.onCancel();
                }

            }
        });
    }

    /**
     * Must be called before show, because initView dereferences builder when the dialog starts.
     */
    public CustomBottomDialog setBuilder(Builder builder) {

        this.builder = builder;
        return this;
    }

    /**
     * itemText must be set, since the adapter and the preselection loop read it. selectItemText
     * defaults to an empty list, so the preselection loop then does nothing.
     */
    public static class Builder {

        private List<String> itemText;
        private String selectText;
        private List<String> selectItemText = new ArrayList<>();
        private boolean isShowSkip;

        public Builder setItemText(List<String> itemText) {
            this.itemText = itemText;
            return this;
        }

        public Builder setShowSkip(boolean isShowSkip) {
            this.isShowSkip = isShowSkip;
            return this;
        }

        /**
         * Replaces both the preselected chip labels and the prefilled input text in one call.
         */
        public Builder setSelectItemWithText(List<String> selectItemText, String selectText) {
            this.selectItemText = selectItemText;
            this.selectText = selectText;
            return this;
        }
    }

    /**
     * 选中多个item
     */
    private void handlerSelectItem(int position, boolean select) {

        // Treats selectList as an ordered set. Adding a position that is already there is ignored.
        // Removal first looks up the element's index, so List.remove(int) removes by index and not
        // by value. For example, with [3, 0], deselecting 0 gives indexOf = 1, and removing index
        // 1 leaves [3].
        if (select) {
            if (!selectList.contains(position)) {
                selectList.add(position);
            }
        } else {
            final int remove = selectList.indexOf(position);
            if (remove != -1) {
                selectList.remove(remove);
            }
        }
    }

    public interface OnButtonListener {

        /**
         * consult holds item positions in selection order; result holds the trimmed input text.
         */
        void onMsgCallback(Dialog dialog, List<Integer> consult, String result);
        void onCancel();
    }

    /**
     * 图片加圆角
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        // A transparent ARGB_8888 bitmap of the same size as the source. An opaque rounded
        // rectangle is drawn on it first. With SRC_IN, the source bitmap is then kept only where
        // that shape has alpha, so the corners outside the radius stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff000000;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * The listener is read at click time, so it may be set at any point before a button is
     * pressed.
     */
    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }
}
