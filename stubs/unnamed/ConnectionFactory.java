// Stand-in for androidx.sqlite.SQLiteDriver: opens a connection to the named database.
package unnamed;

public interface ConnectionFactory {
    DatabaseConnection open(String name);
}
