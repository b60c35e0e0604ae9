/*
 * Publishes user view data through a BehaviorSubject: refreshMainPersonView pushes each value, and
 * subscribers joining later still get the latest.
 */
package com.pelmenex.my_module.contract

import com.pelmenex.lib_common.base.AutoDisposeViewModel
import com.pelmenex.my_module.data.UserViewData

import io.reactivex.subjects.BehaviorSubject

class MainPersonViewModel: AutoDisposeViewModel() {
    var personalSubject = BehaviorSubject.create<UserViewData>()

    fun refreshMainPersonView(userViewData : UserViewData){

        personalSubject.onNext(userViewData)
    }
}
