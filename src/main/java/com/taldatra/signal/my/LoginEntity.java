package com.taldatra.signal.my;

/**
 * Reply of login and register: the user's uid on success, else the refusal's msg.
 */
public class LoginEntity {
    private int status = -1;
    private String msg;
    private String uid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
