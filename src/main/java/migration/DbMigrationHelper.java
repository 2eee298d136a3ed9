/*
 * Keeps greenDAO rows across a schema change. migrate reads each DAO's table name and copies every
 * existing table into NAME_TEMP. It then has the listener drop and recreate the tables, copies
 * back the columns that both versions share, and drops the copies. The listener's create step must
 * produce each named table, because the rows are inserted into it by name.
 */
package migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades greenDAO tables without losing their rows: each table is copied aside, all tables are
 * dropped and created again through the listener, and the rows of the columns that still exist
 * are copied back.
 */
public final class DbMigrationHelper {

    public interface MigrationListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private DbMigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, MigrationListener listener,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig is only used here to read the table name each DAO maps to.
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        for (String table : tables) {
            // A leftover copy from an earlier run is dropped first, so CREATE TABLE AS does not
            // hit an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            // A table that is new in this schema has no rows to keep and gets no copy, so the
            // copy-back loop skips it.
            if (tableExists(db, table)) {
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            String temp = table + "_TEMP";
            if (!tableExists(db, temp)) {
                continue;
            }
            // Only columns present in both the new and old tables are copied. For example, old (A,
            // B, C) and new (A, C, D) copy A and C, while D takes its default value and B's data
            // is dropped.
            List<String> kept = columns(db, table);
            kept.retainAll(columns(db, temp));
            // With no shared columns, no rows come back, but the copy is still dropped.
            if (!kept.isEmpty()) {
                String names = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            // Counts the sqlite_master entries of type table with this exact name.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int index = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(index));
            }
        }
        return names;
    }
}
