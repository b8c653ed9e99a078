// Stand-in for the content a ContentRenderer renders.
package unnamed;

public final class ContentHolder {
}
