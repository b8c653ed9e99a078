package unnamed;

/** What a support action starts (a call, a text, a follow-up); also what closes its dialog. */
public interface LaunchAction extends SocketSupplier {
}
