/*
 * Shows a centered dialog whose title, message, buttons, top icon and optional background image
 * all come from a Builder. setBuilder must be called before the dialog starts, because onStart
 * reads the builder to find the views, fill them and attach click listeners. The message can hold
 * "%s" placeholders that are followed by clickable link texts sharing one listener. A background
 * bitmap is cropped around its centre to the root view's size, given rounded corners and set as
 * the root view's background after layout.
 */
package com.pelmenex.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.pelmenex.lib_common.R;

import java.util.List;
import java.util.Objects;

public class CustomBlurBgDialog extends AlertDialog {

    /**
     * Set only through setBuilder. Each onStart reads it again, so changes made through its
     * setters show the next time the dialog starts.
     */
    private Builder builder;
    private TextView tvTitle;
    private View rootView;
    private TextView tvStatus;
    private Button btnLeft;
    private Button btnRight;
    private Button btnSingle;

    public CustomBlurBgDialog(Context context) {
        super(context, R.style.common_CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_curstom_blur_dialog);
    }

    @Override
    protected void onStart() {
        // requireNonNull throws if the dialog has no window. The height wraps its content and the
        // window is centered, while the width is not changed here.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        onWindowAttributesChanged(params);

        initView();
        initListener();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        rootView = findViewById(R.id.rootView);

        tvStatus = findViewById(R.id.tv_status);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        btnSingle = findViewById(R.id.btn_single);

        initContentText();
        // A null title hides the title view instead of showing empty text.
        if (builder.title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(builder.title);
        }

        // Two buttons need both texts. Otherwise a single text shows the single button, and with
        // no text at all, all three buttons are hidden.
        if (builder.leftText != null && builder.rightText != null) {
            btnSingle.setVisibility(View.GONE);
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setText(builder.leftText);
            btnRight.setText(builder.rightText);
        } else if (builder.singleText != null) {
            btnSingle.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            btnSingle.setText(builder.singleText);
        } else {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            btnSingle.setVisibility(View.GONE);
        }

        // 0 means no icon. Any other value is used as a drawable resource id and drawn above the
        // message text.
        if (builder.imageIcon == 0) {
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, builder.imageIcon, 0, 0);
        }

        if (builder.bitmap == null) return;
        // Posted so that it runs after layout, when rootView's width and height are known. Before
        // layout they would be 0.
        rootView.post(() -> {
            // Crops the centre of the bitmap to rootView's size (at most the whole bitmap) and
            // rounds the corners with a 20px radius.
            Bitmap mapBitmap = getRoundedCornerBitmap(getBitmapView(builder.bitmap, rootView.getWidth(), rootView.getHeight()), 20);
            Drawable drawable = ConvertUtils.bitmap2Drawable(mapBitmap);
            rootView.setBackground(drawable);
        });
    }

    private void initContentText() {
        if (builder.linkText != null && builder.linkText.size() > 0 && builder.status != null) {
            // For example, "Agree to %s and %s." with links [A, B] splits into "Agree to ", " and
            // ", "." and becomes "Agree to A and B.". String.split drops trailing empty strings,
            // so "Agree %s" gives one piece that still gets link A appended. Links beyond the
            // number of pieces are not shown.
            String[] contentStr = builder.status.split("%s");
            // This local builder shadows the field, which is why the field is reached through
            // this.builder and CustomBlurBgDialog.this.builder below.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < contentStr.length; i++) {
                builder.append(contentStr[i]);
                if (i < this.builder.linkText.size()) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Every link calls the same listener, and a click does nothing when
                            // none is set.
                            if (CustomBlurBgDialog.this.builder.linkClickListener != null) {
                                CustomBlurBgDialog.this.builder.linkClickListener.onClick(widget);
                            }
                        }
                    };
                    SpannableString spannableString = new SpannableString(this.builder.linkText.get(i));
                    spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spannableString);
                }
            }
            tvStatus.setText(builder);
            // Without LinkMovementMethod, the TextView would not pass touches to the
            // ClickableSpans.
            tvStatus.setMovementMethod(new LinkMovementMethod());
        } else if (builder.status != null) {
            // Without links, the status is shown as plain text with any "%s" left in it. When
            // status is null, the text view keeps whatever text it already has.
            tvStatus.setText(builder.status);
        }
    }

    private void initListener() {
        // Any button without its own listener gets defaultClickListener, which dismisses the
        // dialog.
        if (builder.leftClickListener != null) {
            btnLeft.setOnClickListener(builder.leftClickListener);
        } else btnLeft.setOnClickListener(defaultClickListener);
        if (builder.rightClickListener != null) {
            btnRight.setOnClickListener(builder.rightClickListener);
        } else btnRight.setOnClickListener(defaultClickListener);
        if (builder.singleClickListener != null) {
            btnSingle.setOnClickListener(builder.singleClickListener);
        } else btnSingle.setOnClickListener(defaultClickListener);
    }

    private View.OnClickListener defaultClickListener = view -> this.dismiss();

    public CustomBlurBgDialog setBuilder(Builder builder) {
        this.builder = builder;
        return this;
    }

    public static class Builder {
        private String status;
        private String leftText;
        private String rightText;
        private String singleText;
        private String title;
        /**
         * A drawable resource id, where 0 means no icon.
         */
        private int imageIcon;
        private Bitmap bitmap;
        /**
         * Clickable texts placed in order after each piece of status split on "%s".
         */
        private List<String> linkText;

        private View.OnClickListener linkClickListener;
        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;
        private View.OnClickListener singleClickListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImageIcon(int imageIcon) {
            this.imageIcon = imageIcon;
            return this;
        }

        public Builder setImageBg(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setSingleText(String singleText) {
            this.singleText = singleText;
            return this;
        }

        public Builder setLinkText(List<String> linkText) {
            this.linkText = linkText;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setSingleClickListener(View.OnClickListener singleClickListener) {
            this.singleClickListener = singleClickListener;
            return this;
        }

        public Builder setLinkClickListener(View.OnClickListener linkClickListener) {
            this.linkClickListener = linkClickListener;
            return this;
        }
    }

    private Bitmap getBitmapView(Bitmap bitmap, int width, int height) {
        // A view larger than the bitmap takes the whole bitmap, which its background stretches.
        width = Math.min(width, bitmap.getWidth());
        height = Math.min(height, bitmap.getHeight());
        // Crops around the centre. For example, a 1080x1920 bitmap and a 900x600 view crop a
        // 900x600 region starting at (90, 660).
        return Bitmap.createBitmap(bitmap,
                (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
    }

    /**
     * Paints an opaque rounded rect the size of the bitmap, then draws the bitmap over it. The
     * corners outside the radius stay transparent. pixels is the corner radius used for both axes.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff000000;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        // SRC_IN keeps the bitmap's pixels only where the destination already has alpha, which is
        // inside the rounded rect.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }
}
