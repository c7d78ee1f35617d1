// Stand-in for renamed third-party internals (not served): called members only.
package storage;

public class SchemaBuilder {
    public android.database.sqlite.SQLiteDatabase db;
}
