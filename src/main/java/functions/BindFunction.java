package functions;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Treats its input as a String, so any other input fails with ClassCastException. andThen and
 * compose use the desugared default implementations.
 */
public final class BindFunction
        implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object) {
        String value = (String) object;
        return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b(value);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
