// Stand-in for InsetsSnapshot.BuilderImpl31: builds as API 30 does.
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
    public InsetsBuilderApi31(InsetsSnapshot source) {
        super(source);
    }
}
