/*
 * Listener event pairing a player state with a type code. On invoke, type 0 calls
 * SimpleBasePlayer.R and every other type calls SimpleBasePlayer.Q, each given the state and the
 * listener.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class StateTransitionEvent implements ListenerSet.Event<Player.Listener> {
  public final SimpleBasePlayer.State state;
  public final int type;

  public StateTransitionEvent(SimpleBasePlayer.State state, int type) {
    this.type = type;
    this.state = state;
  }

  @Override
  public void invoke(Player.Listener listener) {
    if (type != 0) {
      SimpleBasePlayer.Q(state,
              listener);
    } else {
      SimpleBasePlayer.R(state,
              listener);
    }
  }
}
