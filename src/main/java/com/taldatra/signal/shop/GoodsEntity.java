package com.taldatra.signal.shop;

/**
 * A goods cell: price in points (jifen), stock num in danwei units.
 */
public class GoodsEntity {
    private String sid;
    private String title;
    private String titlepic;
    private int jifen;
    private int num;
    private String danwei;

    public String getSid() {
        return sid;
    }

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

    public String getDanwei() {
        return danwei;
    }
}
