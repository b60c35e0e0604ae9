package com.pelmenex.lib_common.error.retry

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * 重试机制Publisher
 * @param [retryConfigProvider] 重试条件（异常时生成）
 */
class FlowableRetryDelay(val retryConfigProvider: (Throwable) -> RetryConfig) : Function<Flowable<Throwable>, Publisher<*>> {

    /** 失败后重试的次数  */
    private var retryCount = 0

    /**
     * This is the handler shape retryWhen takes: each item emitted resubscribes the source, and an
     * error ends retrying.
     */
    override fun apply(throwableFlowable: Flowable<Throwable>): Publisher<*> {
        return throwableFlowable.flatMap { error: Throwable -> retryPublisher(error) }
    }

    private fun retryPublisher(error: Throwable): Publisher<*> {
        // The config is rebuilt for every error, but all errors share one retry count.
        val (maxRetries, delay, condition) = retryConfigProvider(error)
        // retryCount belongs to the instance and is never reset. With maxRetries 3, the fourth
        // error passes through.
        return if (++retryCount <= maxRetries) {
            // Ask the condition whether to retry
            condition().flatMapPublisher { retry: Boolean ->
                //如果不重试，则继续抛出异常，否则走delay分支
                retryTimer(delay, error, retry)
            }
        } else {
            // Max retries hit. Just pass the error along.
            Flowable.error<Long>(error)
        }
    }

    /**
     * The timer emits one item after the delay, and that item triggers the resubscribe.
     */
    private fun retryTimer(delay: Int, error: Throwable, retry: Boolean) = if(retry) {
        // When this Observable calls onError, the RetryWithDelay operator will re-subscribe & resend the source Observable after some delay
        // 延时赋值delay毫秒
        Flowable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
    } else {
        // Retry declined. Just pass the error along.
        Flowable.error(error)
    }

}
