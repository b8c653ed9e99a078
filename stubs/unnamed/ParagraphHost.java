// Stand-in for the paragraph intrinsics that spans are applied for: holds the typeface resolver.
package unnamed;

public final class ParagraphHost {
    public final TextResolver resolver;

    public ParagraphHost(TextResolver resolver) {
        this.resolver = resolver;
    }
}
