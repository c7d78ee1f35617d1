// Stand-in for renamed library internals (not served): called members only.
package storage;

public class SchemaUpgrader {
    public android.database.sqlite.SQLiteDatabase db;
}
