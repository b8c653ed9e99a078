// Stand-in for the element thenIfNotNull adds: a block run with the given event buffer.
package unnamed;

public final class ConfigElement implements Scope {
    public final EventBuffer size;
    public final Dispatcher block;

    public ConfigElement(EventBuffer size, Dispatcher block) {
        this.size = size;
        this.block = block;
    }
}
