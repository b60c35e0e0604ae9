package com.pelmenex.device_module.device_setting.newdial.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.device_module.device_setting.newdial.view.fragment.SendDialFragment
import com.pelmenex.device_module.device_setting.newdial.viewmodel.DialAiViewModel
import com.pelmenex.lib_common.base.BaseActivity

/**
 * The AI dial's screen: it hosts the sending of the AI dials (SendDialFragment, with the extras
 * it was started with) and tells the dial store whether one was installed (RESULT_CODE_AI).
 */
class DialAiActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A generated id lets the fragment's container work without a layout file.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, SendDialFragment().apply { arguments = intent.extras ?: Bundle() })
                .commitNow()
        }
    }

    override fun finish() {
        // The result is set before super.finish() so the dial store receives it. It carries
        // isInstallSuccess from this activity's DialAiViewModel.
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[DialAiViewModel::class.java]
        setResult(DialStoreActivity.RESULT_CODE_AI, Intent().putExtra(DialStoreActivity.AI_RESULT, viewModel.isInstallSuccess))
        super.finish()
    }
}
