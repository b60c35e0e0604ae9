package com.pelmenex.my_module.healthy.event

/** EventBus event: WeChat's answer to a binding request. */
class WxBindEvent(@JvmField val msg: String?)
