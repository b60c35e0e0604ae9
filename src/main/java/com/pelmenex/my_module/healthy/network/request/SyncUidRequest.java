package com.pelmenex.my_module.healthy.network.request;

/** An account made on this phone, to be given its server uid. */
public class SyncUidRequest {
    private String email;
    private String pwd;
    /**
     * Kept as the text the caller gives; nothing here checks it.
     */
    private String register_date;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }
}
