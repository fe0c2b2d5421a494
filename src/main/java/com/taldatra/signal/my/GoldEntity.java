package com.taldatra.signal.my;

/**
 * Reply of the points query: the balance in money.
 */
public class GoldEntity {
    private int status = -1;
    private String msg;
    private int money;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getMoney() {
        return money;
    }
}
