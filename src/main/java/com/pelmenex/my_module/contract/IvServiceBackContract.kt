package com.pelmenex.my_module.contract

/** Whether customer service has a reply waiting for the user. */
interface IvServiceBackContract {
    /**
     * serviceCallBack is called when a reply is waiting, serviceNoCallBack when there is none.
     */
    interface IvServicebackView {
        fun serviceCallBack()
        fun serviceNoCallBack()
    }
}
