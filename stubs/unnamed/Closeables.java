// Stand-in for kotlin.io.CloseableKt (closeFinally, as use { } calls it) and AutoCloseable.close.
package unnamed;

public class Closeables {
    /** Closes after a block; a close failure joins cause as suppressed, or is thrown if there was none. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw Closeables.<RuntimeException>sneaky(t);
            }
            cause.addSuppressed(t);
        }
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
