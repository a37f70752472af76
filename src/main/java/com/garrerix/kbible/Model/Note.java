package com.garrerix.kbible.Model;

/**
 * A cloud note as stored under Notes/{uid}/{key}; the database maps a snapshot onto these fields
 * by name, so it needs the no-argument constructor.
 */
public class Note {
    private String title;
    private String desc;
    private String key;
    private long timestamp;

    public Note() {
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
