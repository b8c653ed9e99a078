// Stand-in for InsetsSnapshot.BuilderImpl34: builds as API 30 does.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi30 {
    public InsetsBuilderApi34(InsetsSnapshot source) {
        super(source);
    }
}
