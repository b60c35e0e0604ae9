/*
 * Text view that sets its typeface from a styled attribute while being constructed, loading a font
 * file from the app assets.
 */
package com.pelmenex.lib_common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelmenex.lib_common.R

@SuppressLint("AppCompatCustomView")
open class MyTextView : AppCompatTextView {

    /**
     * Both shorter constructors chain to the three-argument one, so initView runs however the view
     * is created.
     */
    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs:AttributeSet?) : this(context, attrs,0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private var font_style:Int = 0
    fun initView(context: Context, attrs: AttributeSet?){
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.sport_module_MyTextView)
        // A missing attribute reads as 0, so DINCOND-BOLD is the default font.
        font_style = typedArray.getInt(R.styleable.sport_module_MyTextView_sport_module_font_style, 0)
        // The typed array is recycled right after reading, since only the stored int is needed
        // below.
        typedArray.recycle()
        // Any value other than 0 or 1 leaves the inherited typeface unchanged.
        when(font_style){
            0 ->{
                // A new Typeface is created from the asset for every view instance.
                typeface = Typeface.createFromAsset(context.applicationContext.assets,"DINCOND-BOLD.ttf")
            }
            1 ->{
                typeface = Typeface.createFromAsset(context.applicationContext.assets,"FUJIBOLI.ttf")
            }
        }
    }

}
