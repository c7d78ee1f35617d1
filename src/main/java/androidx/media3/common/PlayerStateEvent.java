/*
 * Listener event that hands a stored player state to each listener it is invoked with. Type 0
 * calls SimpleBasePlayer.V, and every other type calls SimpleBasePlayer.k.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event<Player.Listener>{
  public final SimpleBasePlayer.State state;

  public PlayerStateEvent(SimpleBasePlayer.State state, int type) {
    this.type = type;
    this.state = state;
  }

  public final int type;

  @Override
  public void invoke(Player.Listener listener) {
    switch (type) {
      default:
        SimpleBasePlayer.k(state, listener);
        break;
      case 0:
        SimpleBasePlayer.V(state, listener);
        break;
    }
  }
}
