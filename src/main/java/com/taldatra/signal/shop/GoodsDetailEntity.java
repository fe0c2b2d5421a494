package com.taldatra.signal.shop;

import java.io.Serializable;

/**
 * A goods item's detail: tuji holds the picture URLs joined by "||", context the HTML description.
 * Serializable, as it travels to OrderActivity in the "data" extra.
 */
public class GoodsDetailEntity implements Serializable {
    private String sid;
    private String title;
    private String titlepic;
    private String tuji;
    private int jifen;
    private int num;
    private String danwei;
    private String context;

    public String getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTuji() {
        return tuji;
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

    public String getContext() {
        return context;
    }
}
