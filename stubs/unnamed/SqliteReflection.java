// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase's companion: the hidden SQLiteDatabase methods, found once by reflection.
package unnamed;

public final class SqliteReflection {
    /** SQLiteDatabase.getThreadSession, or null where it can't be reached. */
    public static final LazyValue threadSessionMethod = new LazyValue(new DefaultValueProvider(19));
}
