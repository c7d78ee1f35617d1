package functions;

import java.util.function.Function;

/**
 * Treats its input as a String, so any other input fails with ClassCastException. andThen and
 * compose are Function's default implementations.
 */
public final class BindFunction
        implements Function {
    @Override
    public final Object apply(Object object) {
        String value = (String) object;
        return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b(value);
    }
}
