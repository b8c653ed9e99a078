/*
 * Adapts a ClockSource to ElapsedTimeSource by fixing the resetOnRead flag at construction and
 * passing it to every elapsed call made by read.
 */
package unnamed;

public final class BoundTimeSource implements ElapsedTimeSource
{
    public final ClockSource source;
    public final boolean resetOnRead;
    
    public BoundTimeSource(final ClockSource source, final boolean resetOnRead) {
        this.source = source;
        this.resetOnRead = resetOnRead;
    }
    
    @Override
    public final long read() {
        return this.source.elapsed(this.resetOnRead);
    }
}
