/*
 * Inflates its layout into itself and fills the title and description once from XML attributes.
 * The setters below all work on the setting button, which the screen configures.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleAppbackgroundTextBinding

/**
 * A row of the older background-run guide: a title, a description (from the
 * my_module_background_setting_v2 attributes) and a setting button.
 */
class AppBackgroundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * With attachToParent true, the layout's views become children of this LinearLayout, and the
     * binding exists before the init block runs.
     */
    private val binding = MyModuleAppbackgroundTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.my_module_background_setting_v2)
        // getString yields null for an attribute that is not set, which leaves that text empty.
        binding.appTitle.text = typeArray.getString(R.styleable.my_module_background_setting_v2_my_module_title_v2)
        binding.appDes.text = typeArray.getString(R.styleable.my_module_background_setting_v2_my_module_des_v2)
        // Recycled only after both reads; the TypedArray must not be used after this.
        typeArray.recycle()
    }

    fun setClickListener(listener: OnClickListener) {
        binding.btnAppSetting.setOnClickListener(listener)
    }

    fun setImgBackground(drawable: Drawable?) {
        binding.btnAppSetting.background = drawable
    }

    fun setBtnText(text: String) {
        binding.btnAppSetting.text = text
    }

    fun setBtnTextColor(color: Int) {
        binding.btnAppSetting.setTextColor(color)
    }
}
