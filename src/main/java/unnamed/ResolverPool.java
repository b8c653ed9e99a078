package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** The probe resolvers in use, by name; read and changed under lock. */
public final class ResolverPool {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map resolvers = new HashMap();
}
