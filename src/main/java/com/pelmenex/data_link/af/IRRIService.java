package com.pelmenex.data_link.af;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The device module's RR-interval records, reached by the other modules through ARouter. */
public interface IRRIService extends IProvider {

    /** The device that has RR intervals on a day (yyyyMMdd), the given one first; "" for none. */
    String getRRIHasDataFrom(long uid, String date, String dataFrom);
}
