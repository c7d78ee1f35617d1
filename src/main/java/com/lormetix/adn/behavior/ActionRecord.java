/*
 * Holds one recorded action: a cid, an ActionType, a numeric value and a timestamp fixed at
 * construction, plus a sent flag that starts false and is the only field that can change
 * afterwards.
 */
package com.lormetix.adn.behavior;

import com.lormetix.adn.config.RemoteConfig;

public class ActionRecord
{
    public final ActionType type;
    public final String cid;
    public final long timestamp;
    public final long value;
    /**
     * Volatile, so a setSent call on one thread is seen by isSent on any other.
     */
    public volatile boolean sent;

    public ActionType getType() {
        return this.type;
    }

    public long getValue() {
        return this.value;
    }

    public String getCid() {
        return this.cid;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isSent() {
        return this.sent;
    }

    /**
     * Stamps the record with RemoteConfig's current time rather than taking a timestamp from the
     * caller.
     */
    public ActionRecord(final String cid, final ActionType type, final long value) {
        this(cid, type, value, RemoteConfig.getInstance().currentTime());
    }

    public void setSent(final boolean sent) {
        this.sent = sent;
    }

    public ActionRecord(final String cid, final ActionType type, final long value, final long timestamp) {
		super();
        this.cid = cid;
        this.type = type;
        this.timestamp = timestamp;
        this.value = value;

        this.sent = false;
    }
}
