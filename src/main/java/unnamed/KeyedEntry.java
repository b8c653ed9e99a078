/*
 * Captures every argument of one showCertificateEntry call, so that call can be run again later
 * with the same values and the composer passed to invoke. invoke uses the second argument only for
 * its cast. It passes the stored flags, with bit 0 set, through ComposeRuntime.updateChangedFlags.
 */
package unnamed;

import java.util.List;

public final class KeyedEntry
implements Function2 {

  public final String key;
  public final long timestamp;
  public final List items;
  public final boolean enabled;
  public final boolean flag;
  public final Scope state;
  public final String label;
  public final int flags;

  public KeyedEntry(
          String entry,
          long pos,
          List itemList,
          boolean enableFlag,
          boolean optionalFlag,
          Scope scope,
          String labelText,
          int mask) {

    key = entry;
    timestamp = pos;
    items = itemList;
    enabled = enableFlag;
    flag = optionalFlag;
    state = scope;
    label = labelText;
    flags = mask;
  }

  @Override
  public final Object invoke(Object scope, Object changedValue) {
    Scope2 sc = (Scope2) scope;
    ((Integer) changedValue).getClass();

    int newValue = ComposeRuntime.updateChangedFlags(flags | 1);

    ResultScreens.showCertificateEntry(key, timestamp, items, enabled, flag, state, label, sc, newValue);

    return Unit.INSTANCE;
  }
}
