// Stand-in for androidx.compose.ui.window.SecureFlagPolicy: whether a dialog's window takes FLAG_SECURE.
package unnamed;

public enum SecureFlagPolicy {
    Inherit, SecureOn, SecureOff
}
