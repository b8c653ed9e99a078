/*
 * Maps a ShieldStatus to a Selection; DEFAULT is zero.
 */
package unnamed;

public interface SelectionProvider {

   int DEFAULT = 0;

   Selection select(ShieldStatus status);
}
