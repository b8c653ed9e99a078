// Stand-in for kotlin.time.TimeMark.
package unnamed;

public interface TimeMark {
}
