/*
 * Describes one entry of a multi-type list: a destination type, title and image resources, and a
 * new-message flag.
 */
package com.pelmenex.my_module.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * PersonalDataType  ： 个人中心跳转标识
 */
class PersonalDataItem(val dataType: PersonalDataType, val titleNameResource: Int, val imgResource: Int) : MultiItemEntity{


    var hasNewMsg = false

    /**
     * getItemType returns this value, so it selects the item's view type; it starts at 0.
     */
    var uiType = 0
    override fun getItemType(): Int {
        return uiType
    }


    enum class PersonalDataType(){
        GOAL,
        GUIDE,
        HELP,
        PRODUCTS,
        BONUS,
        FACEBOOK,
        YOUTUBE,
        TWITTER,
        LINK,
        SETTING,
        BACKGROUND,
        SIGN_IN,
        MY_ORDER,
        CONNECTING_A_THIRD
    }
}
