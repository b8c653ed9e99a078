// Stand-in for WindowInsetsCompat.BuilderImpl35: builds as API 30 does.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi30 {
    public InsetsBuilderApi35(WindowInsetsCompat source) {
        super(source);
    }
}
