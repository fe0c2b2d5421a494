package com.taldatra.signal.settings;

/**
 * A (code, name) pair of a list preference, ordered by name.
 */
public class Data implements Comparable<Data> {
    private final String code;
    private final String name;

    public Data(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(Data other) {
        return name.compareTo(other.name);
    }
}
