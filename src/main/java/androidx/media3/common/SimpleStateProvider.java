/*
 * Supplier whose get() passes its stored value as a player state to SimpleBasePlayer.n when the
 * type is 0. For every other type it passes the value as a request to the loader entry's load.
 */
package androidx.media3.common;

import com.lormetix.adn.core.Request;

public final class SimpleStateProvider implements com.google.common.base.Supplier {
  public final int type;
  public final Object value;

  public SimpleStateProvider(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  @Override
  public Object get() {
    switch (type) {
      case 0:
        return SimpleBasePlayer.n((SimpleBasePlayer.State) value);
      default:
        return com.lormetix.adn.core.Loader.Entry.load((Request) value);
    }
  }
}
