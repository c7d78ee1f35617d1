/*
 * Returns an empty immutable Guava list and ignores the given provider.
 */
package androidx.media3.common;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmptyListProvider {

  public static List emptyList(AdViewProvider provider) {
    return ImmutableList.of();
  }
}
