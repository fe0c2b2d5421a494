package com.taldatra.signal.ad;

import java.util.List;

/**
 * Ad config of one slot: zt picks the network (1 GDT, 2 CSJ, 3 image), appid/gid are the primary
 * network's ids, other holds the fallback's (empty when the config has none), qudao the channels
 * the ads are switched for.
 */
public class ADEntity {
    private int status = -1;
    private int zt;
    private int oid;
    private String appid;
    private String gid;
    private OtherBean other = new OtherBean();
    private List<QudaoBean> qudao;
    private ResultsBean results;

    public int getStatus() {
        return status;
    }

    public int getZt() {
        return zt;
    }

    public int getOid() {
        return oid;
    }

    public String getAppid() {
        return appid;
    }

    public String getGid() {
        return gid;
    }

    public OtherBean getOther() {
        return other;
    }

    public List<QudaoBean> getQudao() {
        return qudao;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class OtherBean {
        private String appid;
        private String gid;

        public String getAppid() {
            return appid;
        }

        public String getGid() {
            return gid;
        }
    }

    public static class QudaoBean {
        private String classid;
        private int checked;

        public String getClassid() {
            return classid;
        }

        public int getChecked() {
            return checked;
        }
    }

    public static class ResultsBean {
        private List<List<String>> tuji;
        private String url;

        public List<List<String>> getTuji() {
            return tuji;
        }

        public String getUrl() {
            return url;
        }
    }
}
