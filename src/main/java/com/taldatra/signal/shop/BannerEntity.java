/*
 * A plain mutable holder for one shop banner item. It has only getters and setters and no logic.
 * BannerHolderView reads only titlepic from it; the other fields pass through untouched.
 */
package com.taldatra.signal.shop;

public class BannerEntity {
    private String gid;
    private String name;
    /**
     * Given straight to Glide's load as the banner image source, so it must be something Glide can
     * load, such as a URL.
     */
    private String titlepic;
    private String miaoshu;
    private String link;
    private int leixing;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLeixing() {
        return leixing;
    }

    public void setLeixing(int leixing) {
        this.leixing = leixing;
    }
}
