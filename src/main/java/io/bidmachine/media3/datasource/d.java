/*
 * Supplies a default value by returning whatever DataSourceBitmapLoader.a produces.
 */
package io.bidmachine.media3.datasource;

import base.DefaultValueFunction;

public final class d implements DefaultValueFunction {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.a();
    }
}
