package com.pelmenex.my_module.contract

/** Tells its view whether customer service has a reply waiting. */
class IvServiceBackPresenter(private val view: IvServiceBackContract.IvServicebackView)
