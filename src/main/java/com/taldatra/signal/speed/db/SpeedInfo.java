/*
 * Record of one speed test, filled by its constructor and read through getters; only id can change
 * afterwards. SpeedInfoDao passes the columns to the constructor in this argument order when
 * reading. It sets id after an insert.
 */
package com.taldatra.signal.speed.db;

/**
 * One saved speed test; data is the test's date. Stored by SpeedInfoDao.
 */
public class SpeedInfo {
    /**
     * id is a Long, so null can mean not yet saved; SpeedInfoDao then leaves _id unbound and
     * SQLite assigns the key.
     */
    private Long id;
    private String data;
    private String unit;
    /**
     * These primitives cannot be null, which matches the NOT NULL REAL columns they are stored in.
     */
    private double avgLoad;
    private double avgUpload;
    private String delay;
    private String diff;
    private String loss;

    public SpeedInfo(Long id, String data, String unit, double avgLoad, double avgUpload,
                     String delay, String diff, String loss) {
        this.id = id;
        this.data = data;
        this.unit = unit;
        this.avgLoad = avgLoad;
        this.avgUpload = avgUpload;
        this.delay = delay;
        this.diff = diff;
        this.loss = loss;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public String getUnit() {
        return unit;
    }

    public double getAvgLoad() {
        return avgLoad;
    }

    public double getAvgUpload() {
        return avgUpload;
    }

    public String getDelay() {
        return delay;
    }

    public String getDiff() {
        return diff;
    }

    public String getLoss() {
        return loss;
    }
}
