/*
 * Fluent logger configuration: each setter returns a Config, so calls can be chained in one
 * expression.
 */
package com.pelmenex.awlog;

import com.pelmenex.awlog.file.IFileEngine;
import com.pelmenex.awlog.parse.IJson;

public interface Config {

    Config configLogSwitch(boolean on);
    Config configShowBorders(boolean show);
    Config configLogLevel(int level);
    Config configGlobalLabelPrefix(String str);
    Config configFileEngine(IFileEngine fileEngine);
    Config configJsonFormat(IJson jsonFormat);


}
