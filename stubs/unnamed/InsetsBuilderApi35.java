// Stand-in for InsetsSnapshot.BuilderImpl35: builds as API 30 does.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi30 {
    public InsetsBuilderApi35(InsetsSnapshot source) {
        super(source);
    }
}
