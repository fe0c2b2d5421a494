/*
 * Holds one order, filled from the order list reply that OrderListActivity parses with a Gson
 * TypeToken. Only getters exist, so nothing here changes an order after parsing.
 */
package com.taldatra.signal.shop;

/**
 * One of the user's orders.
 */
public class OrderEntity {
    private String title;
    private String titlepic;
    /**
     * These are ints, so a key absent from the reply leaves them at 0 rather than null.
     */
    private int jifen;
    private int num;
    private String user;
    private String tel;
    private String address;
    private String state;

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public int getJifen() {
        return jifen;
    }

    public int getNum() {
        return num;
    }

    public String getUser() {
        return user;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }
}
