/*
 * Turns network status callbacks from NetworkUtils into a stream of NetworkType values on one
 * shared PublishSubject. addListener registers the single listener, which pushes every change to
 * subscribers of subject, and removeListener unregisters it only while it is registered.
 */
package com.pelmenex.lib_common.network.status

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import io.reactivex.subjects.PublishSubject

object NetWorkStatusManger {

    /**
     * A PublishSubject replays nothing, so subscribers see only changes emitted after they
     * subscribe.
     */
    var subject : PublishSubject<NetworkUtils.NetworkType> = PublishSubject.create()

    fun addListener(){
        NetworkUtils.registerNetworkStatusChangedListener(listener)
    }
    fun removeListener(){
        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(listener)){
            NetworkUtils.unregisterNetworkStatusChangedListener(listener)
        }
    }

    private val listener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            LogUtils.i("网络断开")
            // A disconnect is sent as NETWORK_NO, so subscribers read every state from one type.
            subject.onNext(NetworkUtils.NetworkType.NETWORK_NO)
        }
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            LogUtils.i("网络状态 : ${networkType?.name}")
            subject.onNext(networkType!!)
        }
    }

}
