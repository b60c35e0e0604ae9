/*
 * An edit text that works as a clearable field for three types and as a maskable field for the
 * password type, chosen by an XML integer. For the password type, the TextWatcher rebuilds the
 * real text in mInputText by replaying the change range recorded in onTextChanged, while the field
 * itself may show asterisks. The other types just copy the field text. The right icon is either a
 * clear button or an eye that toggles masking; it appears when text is present or focus returns
 * with text, and it is removed when the field empties or loses focus. Callers read the real value
 * through getInputText.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.pelmenex.my_module.R

class MyEditTextV2 : AppCompatEditText {
    //获取邮箱时需要这个类型
    private val EMAIL = 0

    //获取手机号时需要这个类型
    private val PHONE = 1

    //获取工号时需要这个类型
    private val ACCOUNT = 2

    //获取密码时需要这个类型
    private val PASSWORD = 3

    //密码可见性
    private var mVisible = true

    //保存用户的输入
    private var mInputText = StringBuilder("")

    //记录密码光标位置
    private var mSelection = 0

    //记录最近一次文本变化的范围
    private var mChangeStart = 0
    /**
     * These are the before and count arguments of the last onTextChanged call; afterTextChanged
     * reads them together with mChangeStart.
     */
    private var mChangeBefore = 0
    private var mChangeCount = 0

    //记录输入框类型    默认为邮箱输入框
    private var mType = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.editTextStyle
    )

    /**
     * The other constructors delegate here with editTextStyle as the default style; initAttribute
     * must run before initView, which reads mType, and both must run before the watcher, which
     * reads mType and mVisible.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttribute(context, attrs, defStyleAttr)
        initView()
        initListener()
    }

    private fun initAttribute(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        var typeArray: TypedArray

        typeArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.MyEditTextV2,
            defStyleAttr,
            0
        )

        var count = typeArray.indexCount

        // indexCount covers only attributes that were set, so an unset type leaves mType at 0, the
        // email type; a value outside 0..3 matches no branch here or in the methods below, so it
        // gets no icon and is treated as a non-password type.
        for (i in 0..count - 1) {
            when (typeArray.getIndex(i)) {
                R.styleable.MyEditTextV2_my_edittext_v2_type -> {
                    mType = typeArray.getInteger(i, 0)
                }
            }
        }

        typeArray.recycle()
    }

    private fun initView() {
        if (mType == EMAIL || mType == PHONE || mType == ACCOUNT) {
            mVisible = true
        } else if (mType == PASSWORD) {
            mVisible = false
        }

        setSingleLine()
    }

    private fun initListener() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var preSize = mInputText.length
                var currentSize = s.toString().length
                if (mType == PASSWORD) {
                    if (preSize > currentSize) {    //删除
                        // On deletion, the range recorded in onTextChanged is replaced in the real
                        // input.
                        mSelection = selectionEnd
                        // For example, deleting the last of five characters gives start 4, before
                        // 1 and count 0, so replace(4, 5, "") drops the last real character even
                        // while the field shows asterisks.
                        mInputText.replace(mChangeStart, mChangeStart + mChangeBefore, s.toString().substring(mChangeStart, mChangeStart + mChangeCount))
                    } else if (preSize < currentSize) {
                        mSelection = selectionEnd
                        //把新增的输入内容写入实际输入中
                        // position and end come from onTextChanged, so the added text is taken from
                        // where it was typed and replaces any selected text at that place.
                        val position = mChangeStart
                        // For example, typing "a" after three characters gives start 3, before 0
                        // and count 1, so s is read at 3..4 and inserted into mInputText at 3;
                        // while masked, only this range of s holds real characters.
                        val end = position + mChangeCount
                        val addTxt: CharSequence = s.toString().subSequence(position, end)
                        mInputText.replace(position, position + mChangeBefore, addTxt.toString())
                        //若已隐藏

                        if (!mVisible) {
                            // This setText runs the watcher again with equal sizes, so that nested
                            // pass restores the cursor and shows the icon; the return skips icon
                            // handling in this outer pass.
                            var sb = StringBuilder()
                            for (i in 0..mInputText.length - 1) {
                                sb.append("*")
                            }
                            setText(sb.toString())
                            return
                        }
                    } else {
                        // Equal sizes occur on the nested pass after masking; mSelection was saved
                        // before setText moved the cursor.
                        setSelection(mSelection)
                    }
                } else {
                    // For non-password types, mInputText always matches what the field shows.
                    mInputText = StringBuilder(s.toString())
                }
                // The icon follows emptiness regardless of focus: an empty field loses the icon,
                // and any text shows it.
                if (currentSize == 0) {
                    clearDrawable()
                } else {
                    showDrawable()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mChangeStart = start
                mChangeBefore = before
                mChangeCount = count
            }
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // On regaining focus, the icon returns only if mInputText is non-empty.
        if (!focused) {
            clearDrawable()
        } else if (focused && mInputText.length > 0) {
            showDrawable()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val drawable = compoundDrawables[2]
                    //当点击区域在drawableRight中时
                    if (drawable != null) {
                        // As in the password variant, x must lie right of width minus paddingEnd
                        // minus the icon width, and the event still reaches super.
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
     * 不使用 getText 方法, 因为密码隐藏时框内内容为 星号 而非 实际输入内容
     */
    fun getInputText(): String {
        return mInputText.toString()
    }

    /**
     * 监听右侧图标点击,为电子邮箱输入框时为删除,为密码输入框时为状态更改
     */
    private fun onDrawableClick() {
        // setText of the emptied buffer runs the watcher, which copies the empty text and also
        // clears the icon.
        when (mType) {
            EMAIL, PHONE, ACCOUNT -> {
                mInputText.clear()
                setText(mInputText)
                clearDrawable()
            }
            PASSWORD -> {
                // mVisible flips only after setText, so the watcher pass still sees the old state;
                // showDrawable then draws the icon for the new state.
                if (mVisible) {
                    var sb = StringBuilder()
                    for (i in 0..mInputText.length - 1) {
                        sb.append("*")
                    }
                    setText(sb.toString())
                } else {
                    setText(mInputText)
                }
                mVisible = !mVisible
                showDrawable()
            }
        }
    }

    private fun clearDrawable() {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Eye-on marks visible text and eye-off marks masked text; a type outside 0..3 gets no icon.
     */
    private fun showDrawable() {
        when (mType) {
            EMAIL, PHONE, ACCOUNT -> {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_edt_clear, 0)
            }
            PASSWORD -> {
                if (mVisible) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_edt_eye_on, 0)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_edt_eye_off, 0)
                }
            }
        }
    }
}
