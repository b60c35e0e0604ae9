/*
 * Holds the fixed set of tag labels (symptoms, mood, diet and lifestyle) for the ECG detail
 * screen. getDialogInfo turns selected positions into an EcgDetailInfo and publishes it through
 * dialogLiveData.
 */
package com.pelmenex.ecg.viewModel

import androidx.lifecycle.MutableLiveData

import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.lib_common.base.BaseViewModel

class EcgDetailViewModel : BaseViewModel() {

    /**
     * Filled once in init with 20 labels. The position of each label is the index that
     * getDialogInfo expects.
     */
    val list: MutableList<String> = ArrayList()

    val dialogLiveData = MutableLiveData<EcgDetailInfo>()

    init {
        initData()
    }

    private fun initData() {
        list.add("胸闷")
        list.add("胸痛")
        list.add("头晕")
        list.add("心悸")

        //症状
        list.add("恶心")
        list.add("气短")
        list.add("睡眠差")
        list.add("感冒")
        list.add("冒汗")
        list.add("疲劳")
        list.add("焦虑")
        list.add("放松")
        list.add("愤怒")

        //情绪
        list.add("兴奋")
        list.add("低落")

        //饮食
        list.add("喝酒")
        list.add("喝咖啡")
        list.add("喝茶")

        //生活状态
        list.add("运动")
        list.add("抽烟")
    }

    /**
     * Each value in list must be from 0 to 19, or the lookup throws. Indices [0, 3] with message
     * "x" give the labels at positions 0 and 3, in the order selected, plus "x".
     */
    fun getDialogInfo(list: List<Int>, message: String) {

        val list1: MutableList<String> = mutableListOf()
        for (it in list) {
            list1.add(this.list[it])
        }

        val info = EcgDetailInfo(
            list1,
            message
        )
        // Assigning value directly means this must be called on the main thread.
        dialogLiveData.value = info
    }
}
