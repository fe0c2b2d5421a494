package com.taldatra.signal.my;

/**
 * Reply of the user info query: uid and the membership group gid.
 */
public class UserInfoEntity {
    private int status = -1;
    private String uid;
    private String gid;

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getGid() {
        return gid;
    }
}
