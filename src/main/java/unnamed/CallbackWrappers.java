/*
 * Holds a shared atomic counter starting at zero and appends a callback element, built from a
 * handler and an ambient flag, to a scope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CallbackWrappers {

    public static final AtomicInteger sequence = new AtomicInteger(0);

    public static final Scope wrapCallback(Scope context, boolean ambientEnabled,
                                           Dispatcher handler) {
        return context.then(new CallbackElement(handler, ambientEnabled));
    }
}
