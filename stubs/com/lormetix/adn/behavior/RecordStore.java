// Stand-in for the lormetix ad SDK (obfuscated internals) (not served): called members only.
package com.lormetix.adn.behavior;

import java.util.ArrayList;
import java.util.List;

public class RecordStore {
    private static final RecordStore INSTANCE = new RecordStore();

    public static RecordStore getInstance() {
        return INSTANCE;
    }

    public List load(int maxSize) {
        return new ArrayList();
    }

    public void save(List pending, List uploaded) {}
}
