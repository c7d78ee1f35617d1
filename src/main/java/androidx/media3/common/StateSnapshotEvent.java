/*
 * Listener event that hands a stored player state to each listener. Type 0 calls
 * SimpleBasePlayer.f0 and every other type calls SimpleBasePlayer.q; placing the default label
 * first does not change which branch 0 takes.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class StateSnapshotEvent implements ListenerSet.Event<Player.Listener>{
  public final SimpleBasePlayer.State state;
  public final int type;

  public StateSnapshotEvent(SimpleBasePlayer.State state, int type) {
    this.type = type;
    this.state = state;
  }


  @Override
  public void invoke(Player.Listener listener) {
    switch (type) {
      default:
        SimpleBasePlayer.q(state,
                listener);
        break;
      case 0:
        SimpleBasePlayer.f0(state,
                listener);
        break;
    }

  }
}
