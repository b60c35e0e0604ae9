/*
 * Builds a UserViewData for the current uid off the main thread and hands it to
 * MainPersonViewModel on the main thread. getUserInfo reads the stored UserInfoEntity row for that
 * uid, fills in name, gender, email and login type, then calls refreshMainPersonView.
 */
package com.pelmenex.my_module.contract

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.data.UserViewData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.litepal.crud.DataSupport

class MainPersonalImpl(val context: Context,private val dataViewModel: MainPersonViewModel){

    fun  getUserInfo(){
        // The empty string only starts the chain; after observeOn(Schedulers.io()) the database
        // and fetcher calls in map run on an io thread.
        Observable.just("")
                .observeOn(Schedulers.io())
                .map {
                    var uid = GlobalUserDataFetcher.getCurrentUid(context)
                    var userViewData = UserViewData()
                    var findResults = DataSupport.where("uid=?", uid.toString()).find(UserInfoEntity::class.java)
                    // With no row for this uid, name and gender keep the UserViewData defaults.
                    if(findResults != null && findResults.isNotEmpty()){
                        findResults[0].let {
                            if (!it.nickname.isNullOrEmpty()) {
                                userViewData.name = it.nickname
                            }
                            userViewData.gender = it.gender
                        }
                    }
                    userViewData.uid = uid
                    var email = GlobalUserDataFetcher.getEmail(context)
                    userViewData.email = if (email.isNullOrEmpty()) {
                        ""
                    } else {
                        email
                    }
                    // A missing name, or the literal "(null)", falls back to the email, which may
                    // itself be empty.
                    if (userViewData.name.isNullOrEmpty() || userViewData.name == "(null)") {
                        userViewData.name = userViewData.email
                    }
                    if (AppConfigUtil.isLocalUidFromEmail(email)) {
                        userViewData.loginType = 0
                    } else {
                        userViewData.loginType = 1
                    }
                    userViewData
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    dataViewModel.refreshMainPersonView(it)
                },{
                    // Errors from the map step end up here and are only logged, so the view model
                    // keeps its previous value.
                    LogUtils.i(it)
                })


    }
}
