package unnamed;

public interface Delay2 {
    /**
     * Both methods take their delay in milliseconds.
     */
    zy invokeOnTimeout(long timeMillis, Runnable block, ds context);

    void scheduleResume(long timeMillis, ni continuation);
}
