package unnamed;

public abstract class TimeConstants {

	public static final long interval;

	static {
		// touches Durations.scale before reading the interval
		int duration = Durations.scale;
		// Copied once at class initialization; later Durations.interval changes are not reflected.
		interval = Durations.interval;
	}
}
