package com.pelmenex.device_module.interactive_service;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Choosing among records of several devices (data sources) for one day. */
class Sources {

    /**
     * The rows of the asked-for source; when it has none, those of the first source that has
     * rows (the rows' order decides which is first).
     */
    static <T> List<T> pick(List<T> rows, String dataFrom, Function<T, String> sourceOf) {
        List<T> picked = new ArrayList<>();
        String chosen = dataFrom;
        for (T row : rows) {
            // Every row must have a non-null source. A null dataFrom matches nothing here and
            // falls through to the fallback.
            if (sourceOf.apply(row).equals(dataFrom)) {
                picked.add(row);
            }
        }
        // The fallback keeps every row of the first row's source, in input order. Empty input
        // gives an empty list.
        if (picked.isEmpty() && !rows.isEmpty()) {
            chosen = sourceOf.apply(rows.get(0));
            for (T row : rows) {
                if (sourceOf.apply(row).equals(chosen)) {
                    picked.add(row);
                }
            }
        }
        return picked;
    }
}
