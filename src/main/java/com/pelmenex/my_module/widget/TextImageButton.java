/*
 * A compound LinearLayout button inflates a layout holding an image and a label, then applies
 * styled XML attributes for icon, text, color and size. After construction, the setters change the
 * inflated child views directly, and the fields only keep the values read at construction.
 */
package com.pelmenex.my_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.my_module.R;

/**
 * Description: 带图片和文字的自定义按钮
 */
public class TextImageButton extends LinearLayout {
    private ImageView image;
    private TextView tvText;
    private int imageResouse;
    private String imageText;
    private int textColor;
    private int imgTextSize;

    /**
     * This constructor delegates to the attribute constructor, so the child views are inflated
     * with default attribute values.
     */
    public TextImageButton(Context context) {
        this(context, null);
    }


    public TextImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the children, so it must run before the
        // findViewById lookups below.
        inflater.inflate(R.layout.my_module_text_image_button, this);
        image = (ImageView) findViewById(R.id.imageView);
        tvText = (TextView) findViewById(R.id.imageText);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.button_resourse);
        // A missing icon yields 0, and setBackgroundResource(0) clears the background.
        imageResouse = a.getResourceId(R.styleable.button_resourse_imageResouse, 0);
        imageText = a.getString(R.styleable.button_resourse_imageText);
        // The default is the layout's current text color, so an unset attribute leaves the color
        // unchanged.
        textColor = a.getColor(R.styleable.button_resourse_imageTextColor, tvText.getCurrentTextColor());
        // imgTextSize is applied to tvText only when the attribute is set; otherwise the layout's
        // own text size is what shows.
        imgTextSize =a.getDimensionPixelSize(R.styleable.button_resourse_imageTextSize, 17);
        image.setBackgroundResource(imageResouse);
        tvText.setText(imageText);
        tvText.setTextColor(textColor);
        if (a.hasValue(R.styleable.button_resourse_imageTextSize)) {
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, imgTextSize);
        }
        // Recycle only after every attribute read, since the TypedArray must not be used
        // afterwards.
        a.recycle();
    }


    public void setImageIcon(int imageResouse){
        image.setBackgroundResource(imageResouse);
    }

    public void setTextViewText(int id){
        tvText.setText(id);
    }

    public void setTextViewTextStr(String str){
        tvText.setText(str);
    }

    public void setTextColor(int color){
        tvText.setTextColor(color);
    }

    /**
     * Unlike the constructor's pixel size, this uses TextView's default unit, scaled pixels, so 14
     * means 14sp.
     */
    public void setImgTextSize(int size){
        tvText.setTextSize(size);
    }
}
