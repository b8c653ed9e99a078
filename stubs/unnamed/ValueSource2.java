// Stand-in for androidx.compose.runtime.State: a value that reports its reads.
package unnamed;

public interface ValueSource2 {
    Object getValue();
}
