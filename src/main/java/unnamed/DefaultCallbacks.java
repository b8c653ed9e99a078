package unnamed;

public interface DefaultCallbacks extends rt0, bv {
    @Override
    default void c(long value) {
    }

    default void onUpdate(km0 update) {
    }
}
