/*
 * Stores BMI records as rows of one SQLite table, with every measurement kept as text. addNote and
 * deleteNote each open the writable database, run one statement and close it. getAllNotes reads
 * every row through a cursor into SaveBMI objects. The column names created in onCreate must match
 * the keys used in addNote and getAllNotes.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.SaveBMI;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved BMI records: an id and the seven text fields of SaveBMI.
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "bmi.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops the table along
     * with every saved record.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * onCreate runs only for a new database file, so renaming this without raising the version
     * leaves existing files without a table of the new name.
     */
    private static final String TABLE = "notes";

    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, bmi TEXT, date TEXT, "
                + "weight TEXT, height TEXT, age TEXT, gender TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards all stored records rather than migrating them; the table is then
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * The new row id is not handed back; callers get ids only from getAllNotes.
     */
    public void addNote(SaveBMI saveBMI) {
        ContentValues values = new ContentValues();
        // Keys must match the column names in onCreate; a null field in SaveBMI is stored as NULL.
        values.put("bmi", saveBMI.getmBmi());
        values.put("date", saveBMI.getmDate());
        values.put("weight", saveBMI.getmWeight());
        values.put("height", saveBMI.getmHeight());
        values.put("age", saveBMI.getmAge());
        values.put("gender", saveBMI.getmGender());
        values.put("type", saveBMI.getmType());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE, null, values);
        db.close();
    }

    /** Every record with its id, oldest first, in a list the caller may reverse and add to. */
    public List<SaveBMI> getAllNotes() {
        List<SaveBMI> notes = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The cursor is closed even if a lookup throws; getColumnIndexOrThrow throws
        // IllegalArgumentException when a column is missing.
        try (Cursor cursor = db.query(TABLE, null, null, null, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                notes.add(new SaveBMI(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("bmi")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date")),
                        cursor.getString(cursor.getColumnIndexOrThrow("weight")),
                        cursor.getString(cursor.getColumnIndexOrThrow("height")),
                        cursor.getString(cursor.getColumnIndexOrThrow("age")),
                        cursor.getString(cursor.getColumnIndexOrThrow("gender")),
                        cursor.getString(cursor.getColumnIndexOrThrow("type"))));
            }
        }
        db.close();
        return notes;
    }

    public void deleteNote(int id) {
        SQLiteDatabase db = getWritableDatabase();
        // The id goes in as a bound argument; an id that matches no row deletes nothing.
        db.delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }
}
