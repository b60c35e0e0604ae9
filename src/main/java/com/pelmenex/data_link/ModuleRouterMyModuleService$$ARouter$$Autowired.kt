/*
 * An injector that ARouter calls to fill ModuleRouterMyModuleService.service with the
 * IMyModuleService provider it finds by interface type.
 */
package com.pelmenex.data_link

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 依赖注入,中介工厂
 */
open class `ModuleRouterMyModuleService$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a ModuleRouterMyModuleService; any other object, or null, fails the cast
     * with an exception.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as ModuleRouterMyModuleService
        //MyModuleService就是继承IProvider的实现类
        substitute.service = ARouter.getInstance().navigation(IMyModuleService::class.java)
    }
}
