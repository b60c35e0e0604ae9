/*
 * Hosts a customer-service chat screen. onCreate inflates the layout, tints the status bar, then
 * at once asks the Unicorn SDK for a service fragment and places it in the layout's fragment
 * container. When the SDK returns no fragment, the activity shows a toast and closes itself, so
 * the screen is not left open and empty.
 */
package com.pelmenex.my_module.feedback

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction

import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.ActivityHelpBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

class HelpActivity: BaseActivity() {

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        // Must run after setContentView, because the transaction below replaces into
        // R.id.ll_fragment_container, which exists only once the layout is set.
        startCustomerServer()
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
    }

    fun startCustomerServer() {
        val info = ConsultSource("https://qiyukf.com", "七鱼客服首页", "custom information string");
        val layout = LinearLayout(this)  //自定义的一个LinearLayout
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER

        //启动客户端 第一个参数为title 第二个为我们定义的source, 第三个参数为一个view 可为null;
        val fragment = Unicorn.newServiceFragment(
            title as String,
            info,
            layout
        )
        // A null fragment means the SDK could not build the chat. The long toast explains this,
        // and finish() then removes this screen.
        if (fragment == null) {
            Toast.makeText(this, "暂时无法联系客服", Toast.LENGTH_LONG)
                .show();
            finish()
        } else {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.ll_fragment_container, fragment)
            // commitAllowingStateLoss lets the replace go through even after state has been saved.
            // Any exception is only printed, and the activity stays open.
            try {
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
