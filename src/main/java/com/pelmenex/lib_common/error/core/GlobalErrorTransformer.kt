package com.pelmenex.lib_common.error.core

import com.pelmenex.lib_common.error.retry.FlowableRetryDelay
import com.pelmenex.lib_common.error.retry.RetryConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Applies the app's error policy to a stream: an error is first offered to the retry config
 * (resubscribing while it allows), and the error that finally ends the stream goes to
 * errorHandler before it reaches the subscriber.
 *
 * @param errorHandler runs for the final error
 * @param retryConfigProvider builds the retry rule for each error; by default nothing is retried
 */
class GlobalErrorTransformer<T>(
    private val errorHandler: (Throwable) -> Unit = {},
    private val retryConfigProvider: (Throwable) -> RetryConfig = { RetryConfig.none() }
) : ObservableTransformer<T, T> {

    // doOnError sits after retryWhen, so errorHandler sees only the error that ends the stream,
    // never one that was retried. The errors become a buffered Flowable because FlowableRetryDelay
    // takes a Flowable, so none are dropped while a delay runs.
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream
            .retryWhen { errors ->
                // One FlowableRetryDelay per subscription, so each subscriber gets its own count.
                Flowable.fromPublisher(
                    FlowableRetryDelay(retryConfigProvider)
                        .apply(errors.toFlowable(BackpressureStrategy.BUFFER))
                ).toObservable()
            }
            .doOnError { errorHandler(it) }
}
