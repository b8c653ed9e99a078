// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl: a source flow to collect in context.
package unnamed;

public final class ContextualFlow {
    public Object source;
    public TaskContext context;
}
