// Stand-in for kotlin's require() failure: an IllegalArgumentException with the message.
package unnamed;

public class Requirements {
    Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
