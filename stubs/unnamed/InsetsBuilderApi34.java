// Stand-in for WindowInsetsCompat.BuilderImpl34: builds as API 30 does.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi30 {
    public InsetsBuilderApi34(WindowInsetsCompat source) {
        super(source);
    }
}
