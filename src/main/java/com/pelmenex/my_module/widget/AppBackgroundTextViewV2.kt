/*
 * A compound row view that inflates a layout holding a title, a description and a setting control,
 * and fills the first two from XML attributes when it is constructed. The host then calls setState
 * to switch the control between a disabled label and an enabled label, and calls
 * setSettingClickListener to react to taps on it.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelmenex.my_module.R

class AppBackgroundTextViewV2 : ConstraintLayout {
    private lateinit var tvTitle: TextView
    private lateinit var tvDes: TextView
    private lateinit var cbSet: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this view as root attaches the layout's children to it, so the lookups
        // below find them; they must succeed before any lateinit field is read.
        val view =
            LayoutInflater.from(context).inflate(R.layout.my_module_app_background_text_v2, this)
        tvTitle = view.findViewById(R.id.app_title)
        tvDes = view.findViewById(R.id.app_des)
        cbSet = view.findViewById(R.id.cb_app_setting)

        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.my_module_background_setting_v2)
        val title =
            typeArray.getString(R.styleable.my_module_background_setting_v2_my_module_title_v2)
        val des =
            typeArray.getString(R.styleable.my_module_background_setting_v2_my_module_des_v2)
        // Recycling must come after both reads; a missing attribute gives null, which leaves that
        // text view empty.
        typeArray.recycle()

        tvTitle.text = title
        tvDes.text = des
    }

    fun setState(on: Boolean) {
        // While on is true the control is disabled, so its click listener gets no taps until
        // setState(false) enables it again.
        if (on) {
            cbSet.isEnabled = false
            cbSet.text = context.getString(R.string.my_module_app_background_opening)
        } else {
            cbSet.isEnabled = true
            cbSet.text = context.getString(R.string.my_module_app_background_setting)
        }
    }

    fun setSettingClickListener(listener: OnClickListener) {
        cbSet.setOnClickListener(listener)
    }
}
