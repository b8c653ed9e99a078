package unnamed;

/** One channel's data for a range coder. */
public interface ChannelData {
}
