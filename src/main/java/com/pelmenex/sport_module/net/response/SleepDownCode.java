package com.pelmenex.sport_module.net.response;

import com.pelmenex.data_link.base.RetCode;

import java.util.ArrayList;
import java.util.List;

/** The sleep stretches the server keeps for the user: source, start and end (unix seconds) and type. */
public class SleepDownCode extends RetCode {
    private List<Stretch> data = new ArrayList<>();

    public List<Stretch> getData() {
        return data;
    }

    /**
     * Field names match the JSON keys, which is how Gson fills them; renaming a field stops it
     * from being read.
     */
    public static class Stretch {
        public String data_from;
        public long start_time;
        public long end_time;
        public int type;
    }
}
