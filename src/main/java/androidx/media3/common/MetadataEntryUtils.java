/*
 * Metadata entry helpers with no effect: populating leaves the builder untouched, and both lookups
 * return null for every entry.
 */
package androidx.media3.common;

import androidx.annotation.Nullable;

public final class MetadataEntryUtils {

  public static void populateMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {

  }

  @Nullable
  public static Format getEntryFormat(Metadata.Entry entry) {
    return null;
  }

  @Nullable
  public static byte[] getEntryData(Metadata.Entry entry) {
    return null;
  }
}
