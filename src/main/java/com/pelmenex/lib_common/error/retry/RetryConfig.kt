/*
 * Holds retry settings (a count, a delay in milliseconds and a deferred yes/no condition), built
 * through the companion factories because the constructor is private.
 */
package com.pelmenex.lib_common.error.retry

import io.reactivex.Single

data class RetryConfig private constructor(
    /**最大重试次数*/
    val maxRetries: Int,
    /**重试间隔时间*/
    val delay: Int,
    /**是否重试（包含对话框返回*/
    val condition: () -> Single<Boolean>
) {
    companion object Extension {

        fun simpleInstance(
            maxRetries: Int = 3,
            delay: Int = 1000,
            condition: () -> Single<Boolean>
        ) = RetryConfig(
            maxRetries, delay, condition
        )

        /**
         * Its condition emits false, so FlowableRetryDelay passes the error on instead of
         * retrying.
         */
        fun none() = simpleInstance {
            Single.just(false)
        }
    }
}
