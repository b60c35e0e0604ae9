package com.pelmenex.data_link;

/** The store's answer about the newest version of the app. */
public class AppUpdateBean {

    public DataBean data;

    public static class DataBean {
        /** The newest version code. */
        public int minorVersion;
        /** The newest version's name. */
        public String majorVersion;
        /** What the newest version brings. */
        public String content;
    }
}
