// Stand-in for SupportSQLiteOpenHelper.Factory.
package unnamed;

public interface HandleFactory {
    DatabaseHandle open(OpenRequest request);
}
