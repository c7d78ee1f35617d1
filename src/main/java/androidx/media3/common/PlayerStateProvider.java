/*
 * Supplier whose get() chooses its source by type code. Codes 0 and 1 pass the stored value as a
 * player state to SimpleBasePlayer.N or SimpleBasePlayer.g, and every other code passes it as a
 * media source factory to ExoPlayer.Builder.p.
 */
package androidx.media3.common;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerStateProvider implements com.google.common.base.Supplier {
  public final int type;
  public final Object value;

  public PlayerStateProvider(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  @Override
  public Object get() {
    switch (type) {
      case 0:
        return SimpleBasePlayer.N((SimpleBasePlayer.State) value);
      case 1:
        return SimpleBasePlayer.g((SimpleBasePlayer.State) value);
      default:
        return ExoPlayer.Builder.p((MediaSource.Factory) value);
    }
  }
}
