package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

/**
 * Reply to an upload (log and measurement files, serial numbers): the result code only.
 */
public class UpSDFileCode extends RetCode {
}
