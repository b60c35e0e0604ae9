/*
 * Connects the data-link blood pressure upload to the network client. uploadBp wraps the two
 * lambdas in a MyCallback, passes it to the client from NetFactory, and starts the upload; init
 * does nothing.
 */
package com.pelmenex.device_module.interactive_service

import android.content.Context
import com.pelmenex.data_link.IMyModuleService
import com.pelmenex.data_link.blood.BpPreUpload
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback

class MyModuleService: IMyModuleService {
    override fun init(context: Context) {

    }

    override fun uploadBp(
        prebloodData: BpPreUpload,
        success: ((t: Int) -> Unit),
        failed: ((e: Throwable) -> Unit)
    ) {
        // The lambdas are only forwarded, so they run on whatever thread the client calls
        // MyCallback on.
        NetFactory.getInstance().getClient(object : MyCallback<Int> {
            override fun onSuccess(t: Int) {
                success.invoke(t)
            }

            override fun onFail(e: Throwable) {
                failed.invoke(e)
            }
        }).uploadBloodpressure(prebloodData)
    }

}
