package com.pelmenex.my_module.model.response

/** The account server's answer: 0 done, otherwise why not. */
open class ReturnCode {
    /**
     * An answer without retCode keeps 0, and so reads as done.
     */
    var retCode = 0
}
