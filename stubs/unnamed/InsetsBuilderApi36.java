// Stand-in for InsetsSnapshot.BuilderImpl36: builds as API 30 does.
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderApi30 {
    public InsetsBuilderApi36(InsetsSnapshot source) {
        super(source);
    }
}
