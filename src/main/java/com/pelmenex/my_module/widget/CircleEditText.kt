/*
 * An edit text that can show its content as asterisks and toggles that state when the right-side
 * icon is tapped. The constructor reads the type from XML, draws the icon unless the type is
 * OTHER, and installs a TextWatcher. After that, each edit stores the Editable in inputText and,
 * while the field is hidden, rewrites the field as asterisks, with isMasking muting the watcher
 * during its own setText. getText is overridden to return inputText instead of the displayed
 * characters.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.pelmenex.my_module.R

class CircleEditText : AppCompatEditText {
    //输入框隐藏时点击图标改变状态
    private var isHidden = false

    //保存用户上一次输入条目
    private var inputText: Editable? = null
    private var type: EditTextType = EditTextType.PASSWORD

    //写入星号期间忽略文本变化回调
    private var isMasking = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleEditText)
        //按序号取类型, 超出范围时保持默认的密码类型
        type = EditTextType.values().getOrElse(ta.getInteger(R.styleable.CircleEditText_etType, 0)) {
            EditTextType.PASSWORD
        }
        ta.recycle()
        // Called once here, while isHidden is still false, so the eye-on icon is the one drawn.
        showRightIcon()
        initListener()
    }

    private fun initListener() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (isMasking) return
                // While hidden, each edit rewrites the field with one asterisk per character of s;
                // for example, a length of 4 becomes "****".
                if (isHidden) {
                    setHiddenTest(s)
                }
                inputText = s
            }

        })
    }

    private fun showRightIcon() {
        if (type == EditTextType.OTHER) {
            return
        }
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (!isHidden) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_edt_eye_on, 0)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_edt_eye_off, 0)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val drawable = compoundDrawables[2]
                    //当点击区域在drawableRight中时
                    if (drawable != null) {
                        // compoundDrawables[2] is the right drawable, and a tap counts when x lies
                        // inside its strip; for example, width 600, paddingEnd 20 and an icon 48
                        // wide mean x > 532. The event still goes to super, so normal cursor
                        // handling continues.
                        if (event.x > width - paddingEnd - drawable.intrinsicWidth) {
                            onDrawableClick()
                        }
                    }

                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Any caller of getText or text, framework code included, gets inputText, which stays null
     * until the first text change.
     */
    override fun getText(): Editable? {
        return inputText
    }

    private fun onDrawableClick() {
        // The flag flips even when there is no text yet, so the next typed text follows the new
        // state.
        isHidden = !isHidden

        if (inputText == null) return

        if (isHidden) {
            setHiddenTest(inputText!!)
        } else if (!isHidden) {
            setText(inputText)
        }
    }

    private fun setHiddenTest(text: Editable) {
        val result = StringBuilder()
        for (i in 0..text.length - 1) {
            result.append("*")
        }
        // setText runs the watcher synchronously, so the flag must be set before it; the finally
        // block clears the flag even if setText throws, so the watcher is not left muted.
        isMasking = true
        try {
            setText(result)
        } finally {
            isMasking = false
        }
    }

}
