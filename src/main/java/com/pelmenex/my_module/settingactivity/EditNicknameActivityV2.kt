/*
 * Lets the user edit a nickname passed in through the "nickname" extra. Save returns the edited
 * text under that same key with RESULT_OK and finishes the screen.
 */
package com.pelmenex.my_module.settingactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityEditNicknameV2Binding

class EditNicknameActivityV2 : BaseActivity() {
    private lateinit var binding: MyModuleActivityEditNicknameV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置沉浸式状态栏
        BarUtils.transparentStatusBar(this)

        binding = MyModuleActivityEditNicknameV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initTitleBar()

        // A missing extra leaves the field empty instead of showing "null".
        binding.edtNickname.setText(intent.getStringExtra("nickname") ?: "")

    }

    private fun initTitleBar() {
        setTitleText(R.string.lib_common_edit_nickname)
        setRightText(getString(R.string.pelmenex_save)) {
            Intent().apply {
                // The result uses the same "nickname" key as the input, so the caller reads it
                // back symmetrically; the text is passed on without trimming or validation.
                putExtra("nickname", binding.edtNickname.text.toString())
            }.also {
                setResult(Activity.RESULT_OK, it)
            }
            finish()
        }

        setLeftBackTo()
        setTitleBackground(R.color.windowBackGround)

    }



}
