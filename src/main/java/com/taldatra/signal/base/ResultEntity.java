package com.taldatra.signal.base;

/**
 * The reply envelope {"status":0,"msg":"...","results":...}; status 0 is success.
 */
public class ResultEntity {
    private int status = -1;
    private String msg;

    public boolean isSuccess() {
        return status == 0;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The refusal's message, shown as a toast.
     */
    public String getError() {
        return msg;
    }
}
