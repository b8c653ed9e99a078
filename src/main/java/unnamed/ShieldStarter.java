package unnamed;

/** Starts the shield once consent is held; start is ResultUtils.start. */
public final class ShieldStarter extends ResultUtils {
}
