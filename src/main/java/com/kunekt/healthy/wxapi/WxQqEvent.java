package com.kunekt.healthy.wxapi;

/** EventBus event: WeChat's or QQ's answer to a sign-in or binding. */
public class WxQqEvent {
    public static final int CANCELLED = 0;
    public static final int FAILED = 1;
    public static final int BOUND = 2;

    /**
     * One of CANCELLED, FAILED or BOUND; the constructor does not check it.
     */
    private final int type;
    private final String msg;

    public WxQqEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
