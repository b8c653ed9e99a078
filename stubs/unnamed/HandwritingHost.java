// Stand-in for the view-side host a handwriting input connection belongs to.
package unnamed;

public interface HandwritingHost {
}
