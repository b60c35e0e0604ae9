/*
 * Adapts an EcgListBean, or a header string with a count, into a SectionEntity item for a
 * sectioned list adapter.
 */
package com.pelmenex.ecg.viewModel.model

import com.chad.library.adapter.base.entity.SectionEntity

class EcgListEntity : SectionEntity<EcgListBean> {
    var times: Int = 0

    /**
     * Only header entries set times; entries wrapping a bean keep 0.
     */
    constructor(isHeader: Boolean, header: String, dateTimes: Int) : super(isHeader, header) {
        times = dateTimes
    }

    constructor(contractInfo: EcgListBean) : super(contractInfo)
}
