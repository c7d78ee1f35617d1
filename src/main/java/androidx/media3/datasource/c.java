/*
 * Supplies a value on each get() call from a static factory, with no stored input. Type 0 uses
 * DataSourceBitmapLoader.b and any other type uses EventDefaults.create.
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

import com.lormetix.adn.event.EventDefaults;

public final class c implements Supplier {

    public final int type;

    public c(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {

        switch (this.type) {
            case 0:
                return DataSourceBitmapLoader.b();

            default:
                return EventDefaults.create();
        }
    }
}
