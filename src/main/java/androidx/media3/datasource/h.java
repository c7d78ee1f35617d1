/*
 * Predicate whose test depends on type. Type 0 casts the value to String and calls i.a. Any other
 * type casts it to a map entry and asks HeaderEntries.isValid.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import com.lormetix.adn.net.http.HeaderEntries;

import java.util.Map;

public final class h implements Predicate {

    public final int type;

    public h(int type) {
        this.type = type;
    }

    @Override
    public final boolean apply(Object value) {

        switch (this.type) {
            case 0:
                return i.a((String) value);
            default:
                return HeaderEntries.isValid((Map.Entry) value);
        }
    }
}
