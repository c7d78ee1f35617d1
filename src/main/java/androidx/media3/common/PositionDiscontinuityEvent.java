/*
 * Listener event that holds an old position, a new position and a reason code. On invoke it passes
 * them with the listener to SimpleBasePlayer.H, reason first and old before new.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event<Player.Listener> {
  public final Player.PositionInfo newPosition;
  public final Player.PositionInfo oldPosition;
  public final int reason;

  public PositionDiscontinuityEvent(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    this.reason = reason;
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }

  @Override
  public void invoke(Player.Listener listener) {
    SimpleBasePlayer.H(reason, oldPosition, newPosition, listener);
  }
}
