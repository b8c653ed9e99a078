// Stand-in for androidx.compose.ui.input.key.Key under the name KeyConverter: KeyCodes's members, reached through this name.
package unnamed;

public abstract class KeyConverter extends KeyCodes {
    private KeyConverter() {
    }
}
