// Stand-in for androidx.compose.runtime.saveable.Saver: turns a value into something a Bundle holds and back.
package unnamed;

public interface Saveable {
    Object save(Object value);

    Object restore(Object saved);
}
