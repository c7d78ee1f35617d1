/*
 * Holds eight public final values that the constructor sets once, with no null checks or
 * validation. The entries list is kept as the caller's own instance, so later changes to that list
 * show through this record.
 */
package app.bridge;

import java.util.ArrayList;

public final class ConfigRecord {

    public final String primaryName;
    public final String secondaryName;
    public final ArrayList entries;
    public final String label;
    public final String description;
    public final String path;
    public final String url;
    public final x8.e settings;

    public ConfigRecord(String primaryName, String secondaryName, ArrayList entries, String label, String description, String path, String url, x8.e settings) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.entries = entries;
        this.label = label;
        this.description = description;
        this.path = path;
        this.url = url;
        this.settings = settings;
    }
}
