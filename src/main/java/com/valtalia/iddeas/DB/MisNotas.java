package com.valtalia.iddeas.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtalia.iddeas.model.Nota;

/**
 * Stores one note per id in MY_NOTES.db. This is a separate file from the schedule database, with
 * its own version counter.
 */
public class MisNotas extends SQLiteOpenHelper {
    //version of DB
    //increment upon any changes to DB structure
    private static final int DATABASE_VERSION = 6;

    //name of DB file
    public static final String DATABASE_NAME = "MY_NOTES.db";

    //for table entry, field name
    public static final String ITEM_ID = "id",
            ITEM_CAT_ID = "categoryid",
            ITEM_NOTA = "nota";

    //table name
    public static final String DB_TABLE_SCHEDULE = "notas";

    /**
     * Constructor
     * @param context
     */
    public MisNotas(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //create table

        sqLiteDatabase.execSQL("CREATE TABLE " +DB_TABLE_SCHEDULE +
                "(" + ITEM_ID + " INTEGER PRIMARY KEY," +
                ITEM_CAT_ID +" INTEGER," +
                ITEM_NOTA + " TEXT" +
                ")");
    }

    /**
     * Any version increase deletes every stored note. Nothing is carried over.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //drop table if exists and recreate
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_SCHEDULE);
        onCreate(sqLiteDatabase);
    }

    /**
     * Add a note to the notas table
     * @param id
     * @param categoryid
     * @param nota
     * @return
     */
    public boolean addScheduleItem(int id,  int categoryid, String nota) {



        //obetener DB
        SQLiteDatabase db = this.getWritableDatabase();

        //Mapear objeto
        ContentValues cv = new ContentValues();
        //assign values with real data
        cv.put(ITEM_ID, id);
        cv.put(ITEM_CAT_ID, categoryid);
        cv.put(ITEM_NOTA, nota);


        //insertar en tabla
        db.insert(DB_TABLE_SCHEDULE, null, cv);

        // Always returns true. A duplicate id makes insert return -1 without throwing, and that
        // value is dropped.
        return true;
    }


    /**
     * Returns the entry matching the incoming id
     * @param id
     * @return
     */
    public Cursor getNota(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller must close the cursor. It holds zero or one row, since id is the primary key.
        Cursor cursor = db.rawQuery("SELECT * FROM " + DB_TABLE_SCHEDULE + " WHERE " + ITEM_ID + "=?", new String[]{Integer.toString(id)});
        return cursor;
    }

    /**
     * Looks up a nota in DB by id
     *
     * @param id - id of record to check
     * @return cursor over the matching rows (empty if none)
     */
    public Cursor notaExists(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Same query as getNota. The caller checks the row count and closes the cursor.
        Cursor cursor = db.rawQuery("SELECT * FROM " + DB_TABLE_SCHEDULE + " WHERE " + ITEM_ID + "=?", new String[]{Integer.toString(id)});
        return cursor;
    }

    /**
     * UPdate nota in DB
     * @param id
     * @param newnota
     * @return
     */
    public boolean updateItem(int id, String newnota){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        // Only the note text changes. categoryid keeps its stored value.
        values.put(ITEM_NOTA, newnota);
        // updating row
        db.update(DB_TABLE_SCHEDULE, values, ITEM_ID + " =?",
                new String[]{ Integer.toString(id)});
        // Returns true even when no row has the id, because the update count is dropped.
        return true;
    }


    /**
     * Unlike updateItem, this returns the number of rows changed, which is 0 when note.getId()
     * matches no row.
     */
    public int updateScheduleItem( Nota note) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(ITEM_NOTA, note.getNota());
        // updating row
        return db.update(DB_TABLE_SCHEDULE, values,  ITEM_ID + " = ?",
                new String[]{String.valueOf(note.getId())});



    }



    /**
     * Deletes a nota in DB based on id
     *
     * @param id
     * @return number of affected rows in DB (should be 0 or 1)
     */
    public  Integer deleteNota(int id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns 0 or 1 rows deleted.
        return db.delete(DB_TABLE_SCHEDULE,
                ITEM_ID + " = ? ",
                new String[] { Integer.toString(id) });
    }

}
