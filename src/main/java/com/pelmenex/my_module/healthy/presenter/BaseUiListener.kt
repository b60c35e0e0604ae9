package com.pelmenex.my_module.healthy.presenter

import com.kunekt.healthy.wxapi.WxQqEvent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.greenrobot.eventbus.EventBus

/** Hears QQ's answer to a sign-in and tells the screens as a WxQqEvent. */
class BaseUiListener : IUiListener {
    override fun onComplete(response: Any?) {
        // A null response becomes an empty string, so subscribers never get null.
        EventBus.getDefault().post(WxQqEvent(WxQqEvent.BOUND, response?.toString() ?: ""))
    }

    override fun onError(error: UiError) {
        // A null message becomes an empty string, as in onComplete.
        EventBus.getDefault().post(WxQqEvent(WxQqEvent.FAILED, error.errorMessage ?: ""))
    }

    override fun onCancel() {
        EventBus.getDefault().post(WxQqEvent(WxQqEvent.CANCELLED, ""))
    }
}
