/*
 * A contract for a provider that uploads a blood-pressure pre-upload record and reports an integer
 * result or a throwable through callbacks.
 */
package com.pelmenex.data_link

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelmenex.data_link.blood.BpPreUpload

//声明接口,其他Module可以通过ARouter获取MyModuleService实例调用其内部方法
interface IMyModuleService : IProvider {
    fun uploadBp(prebloodData: BpPreUpload, success: (Int) -> Unit, failed: (Throwable) -> Unit)
}
