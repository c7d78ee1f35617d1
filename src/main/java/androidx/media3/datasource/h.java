package androidx.media3.datasource;

import c8.n_2;

import com.lormetix.adn.net.http.HeaderEntries;

import java.util.Map;

public final class h implements n_2 {

    public final int type;

    public h(int type) {
        this.type = type;
    }

    @Override
    public final boolean apply(Object value) {

        // Type 0 tests a String value. Any other type tests a Map.Entry header entry.
        switch (this.type) {
            case 0:
                return i.a((String) value);
            default:
                return HeaderEntries.isValid((Map.Entry) value);
        }
    }
}
