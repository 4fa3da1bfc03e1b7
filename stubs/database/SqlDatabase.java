// Stand-in for AndroidX SQLite's SupportSQLiteDatabase.
package database;

public interface SqlDatabase {
    void execute(String sql);
}
