/*
 * Orders byte arrays by passing both to TokenContents.a and returning its result.
 */
package androidx.browser.trusted;

import java.util.Comparator;

public final class e implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] first, byte[] second) {
        return TokenContents.a(first, second);
    }
}
