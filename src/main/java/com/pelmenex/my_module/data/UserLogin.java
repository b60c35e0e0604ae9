/*
 * A LitePal (DataSupport) table row for an account that signed in on this phone. It holds the
 * account's e-mail, stored password, two uids, an error count, a registration time and a type.
 * Every field is plain storage behind accessors, and id is set by the library when saved.
 */
package com.pelmenex.my_module.data;

import org.litepal.crud.DataSupport;

/** An account that signed in on this phone: its server uid, or its local uid while it has none. */
public class UserLogin extends DataSupport {
    /**
     * Row key assigned by LitePal on save.
     */
    private int id;
    private String email;
    /** The password as UserLoginBiz keeps it. */
    private String haha;
    /**
     * The uid from the server.
     */
    private long uid;
    /**
     * The uid made on this phone, used while the server uid is absent.
     */
    private long local_uid;
    /**
     * Stored count only. Nothing in this class raises or resets it.
     */
    private int error_times;
    /**
     * Kept as text. Nothing here checks its format.
     */
    private String register_time;
    private int type;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHaha() {
        return haha;
    }

    /**
     * Stores the string exactly as passed. Nothing in this class transforms it.
     */
    public void setHaha(String haha) {
        this.haha = haha;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getLocal_uid() {
        return local_uid;
    }

    public void setLocal_uid(long local_uid) {
        this.local_uid = local_uid;
    }

    public int getError_times() {
        return error_times;
    }

    public void setError_times(int error_times) {
        this.error_times = error_times;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
