package com.taldatra.signal.speed;

/**
 * The IP lookup's reply: the caller's address and its place.
 */
public class IpEntity {
    private String cip;
    private String cname;

    public String getCip() {
        return cip;
    }

    public String getCname() {
        return cname;
    }
}
