/*
 * Stores translation history and favorites in an on-device SQLite database with two tables of
 * identical columns. Callers must call open() before any save, delete or read, because every one
 * of those goes through the db field that only open() sets, and they call close() afterwards.
 * Saves go through the shared insert, reads through the shared read, and only the table name
 * differs between the history and favorite versions. Rows come back ordered by descending id, so
 * the newest comes first.
 */
package melronia.hindimalayalamtranslate;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the translation history and the favorites on the device, one table each with the same
 * columns. History rows are flagged "0".
 */
class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Both tables are created in onCreate, and these names are passed as the table argument to
     * insert, read and delete.
     */
    private static final String HISTORY = "history", FAVORITES = "favorites";

    /**
     * Null until open() runs, so a save, delete or read made before it throws a
     * NullPointerException.
     */
    private SQLiteDatabase db;

    DatabaseHelper(Context context) {
        // Database file name, no cursor factory, schema version 1; SQLiteOpenHelper calls onCreate
        // only when the file does not yet exist.
        super(context, "translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables get the same columns, which lets insert and read serve either one;
        // AUTOINCREMENT never reuses an id, so ordering by id follows insert order.
        for (String table : new String[]{HISTORY, FAVORITES}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " input TEXT, output TEXT, source TEXT, target TEXT, favorite TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void open() {
        db = getWritableDatabase();
    }

    void saveHistory(String input, String output, String sourceTag, String targetTag) {
        insert(HISTORY, input, output, sourceTag, targetTag, "0");
    }

    void saveFavorite(String input, String output, String sourceTag, String targetTag, String favorite) {
        insert(FAVORITES, input, output, sourceTag, targetTag, favorite);
    }

    void deleteHistory(int id) {
        // The id is bound as a query argument; an id with no matching row deletes nothing.
        db.delete(HISTORY, "id = ?", new String[]{String.valueOf(id)});
    }

    void deleteFavorite(int id) {
        db.delete(FAVORITES, "id = ?", new String[]{String.valueOf(id)});
    }

    /** History rows, newest first. */
    ArrayList<HistoryItem> getHistory() {
        return read(HISTORY);
    }

    /** Favorite rows, newest first. */
    ArrayList<HistoryItem> getFavorites() {
        return read(FAVORITES);
    }

    /**
     * The row id that db.insert returns is not used; callers learn ids only by reading the rows
     * back.
     */
    private void insert(String table, String input, String output, String sourceTag, String targetTag, String favorite) {
        ContentValues values = new ContentValues();
        values.put("input", input);
        values.put("output", output);
        values.put("source", sourceTag);
        values.put("target", targetTag);
        values.put("favorite", favorite);
        db.insert(table, null, values);
    }

    private ArrayList<HistoryItem> read(String table) {
        ArrayList<HistoryItem> items = new ArrayList<>();
        // The constructor call below reads columns by index 0 to 5, so it depends on this column
        // order.
        Cursor c = db.query(table, new String[]{"id", "input", "output", "source", "target", "favorite"},
                null, null, null, null, "id DESC");
        while (c.moveToNext()) {
            // Every column is read as a string, the integer id included, so HistoryItem keeps the
            // id as text.
            items.add(new HistoryItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)));
        }
        // Only the cursor is closed here; the database stays open until the caller calls close().
        c.close();
        return items;
    }
}
