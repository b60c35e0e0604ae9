package com.pelmenex.my_module.healthy.network.request

/** A weighing sent to the account server. */
class WeightSend {
    var uid = 0L
    /** kg */
    var weight = 0f
    var data_from: String? = null
    /** yyyy-MM-dd HH:mm:ss */
    var record_date: String? = null
    /** cm */
    var height = 0
    var gender = 0
}
