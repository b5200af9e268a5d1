package com.valtalia.iddeas.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtalia.iddeas.model.ActivityItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom helper class for DB access
 * handles creation and upgrading of DB
 * CRUD operations on the database
 */
public class MisCursosHandler extends SQLiteOpenHelper {

    //version of DB
    //increment upon any changes to DB structure
    private static final int DATABASE_VERSION = 7;

    //name of DB file
    public static final String DATABASE_NAME = "MY_SCHEDULE.db";

    //for table entry, field name
    public static final String ITEM_ID = "id",
            ITEM_CATEGORY_ID = "cat_id",
            ITEM_CAT_TITLE = "category",
            ITEM_TITLE = "title",
            ITEM_SALON = "salon",
            ITEM_MONTH= "month",
            ITEM_START_DATE = "start_date",
            ITEM_END_DATE = "end_date",
            ITEM_DESCRIPTION = "description",
            ITEM_DRESSCODE = "dress_code",
            ITEM_PROGRAM_URL = "academic_program_url",
            ITEM_INSCRIPTION_URL = "inscription_url";


    //table name
    public static final String DB_TABLE_SCHEDULE = "mis_actividades";


    /**
     * Constructor
     * @param context
     */
    public MisCursosHandler(Context context) {
        // The database file is opened lazily. SQLiteOpenHelper creates or upgrades MY_SCHEDULE.db
        // on the first getReadableDatabase or getWritableDatabase call, comparing the stored
        // version against DATABASE_VERSION.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }


    /**
     * Column order here fixes the indexes read in getAllScheduleItems: id 0, category 1, title 2,
     * salon 3, start_date 4, end_date 5, description 6, dress_code 7, academic_program_url 8,
     * inscription_url 9, month 10, cat_id 11. Adding or moving a column shifts them.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //create table

        sqLiteDatabase.execSQL("CREATE TABLE " +DB_TABLE_SCHEDULE +
                "(" + ITEM_ID + " INTEGER PRIMARY KEY," +
                ITEM_CAT_TITLE+" TEXT," +
                ITEM_TITLE + " TEXT," +
                ITEM_SALON+ " TEXT," +
                ITEM_START_DATE + " TEXT," +
                ITEM_END_DATE + " TEXT," +
                ITEM_DESCRIPTION + " TEXT," +
                ITEM_DRESSCODE + " TEXT," +
                ITEM_PROGRAM_URL + " TEXT," +
                ITEM_INSCRIPTION_URL + " TEXT," +
                ITEM_MONTH + " TEXT,"+
                ITEM_CATEGORY_ID + " INTEGER"+
                ")");
    }

    /**
     * oldVersion is ignored, so every version increase discards all saved schedule rows. Nothing
     * is migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //drop table if exists and recreate
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_SCHEDULE);
        // The table must be rebuilt with the same schema as onCreate, so the two never diverge.
        onCreate(sqLiteDatabase);
    }

    /**
     * Add an item to the my schedule table
     *
     * @param id
     * @param category
     * @param title
     * @param salon
     * @param start
     * @param end
     * @param description
     * @param dressCode
     * @param academicProgramUrl
     * @param inscriptionUrl
     * @return true if the row was inserted
     */
    public boolean addScheduleItem(int id,

                           String category,
                           String title,
                           String salon,
                           String start,
                           String end,
                           String description,
                           String dressCode,
                           String academicProgramUrl,
                           String inscriptionUrl,
                           String itemMonth,
                           int itemCategoryId) {



        //obetener DB
        SQLiteDatabase db = this.getWritableDatabase();

        //Mapear objeto
        ContentValues cv = new ContentValues();
        //assign values with real data
        cv.put(ITEM_ID, id);
        cv.put(ITEM_CAT_TITLE, category);
        cv.put(ITEM_TITLE, title);
        cv.put(ITEM_SALON, salon);
        cv.put(ITEM_START_DATE, start);
        cv.put(ITEM_END_DATE, end);
        cv.put(ITEM_DESCRIPTION, description);
        cv.put(ITEM_DRESSCODE, dressCode);
        cv.put(ITEM_PROGRAM_URL, academicProgramUrl);
        cv.put(ITEM_INSCRIPTION_URL, inscriptionUrl);
        cv.put(ITEM_MONTH, itemMonth);
        cv.put(ITEM_CATEGORY_ID, itemCategoryId);

        //insertar en tabla
        // insert returns -1 instead of throwing when the row is rejected, for example an id already
        // present as PRIMARY KEY, and that is passed on as false.
        return db.insert(DB_TABLE_SCHEDULE, null, cv) != -1;
    }


    /**
     *
     * @return list of ScheduleItem
     */
    public List<ActivityItem2> getAllScheduleItems(){

        // Comes back empty, never null, when the table has no rows, because moveToFirst is then
        // false.
        List<ActivityItem2> myMsgList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectAll = "SELECT  * FROM " + DB_TABLE_SCHEDULE;

        Cursor cursor = db.rawQuery(selectAll, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Arguments follow the ActivityItem2 constructor order, not the column order.
                // Column 2 (title) goes fifth and the third stays empty. parseInt throws on a NULL
                // cat_id, but addScheduleItem always stores one.
                ActivityItem2 mensaje = new ActivityItem2(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        "", //empty now getString(2)
                        cursor.getString(3), //salon
                        cursor.getString(2), //title
                        cursor.getString(4), //start_date
                        cursor.getString(5), //end_date
                        cursor.getString(6), //description
                        cursor.getString(7), //dress_code
                        cursor.getString(8), //academic program
                        cursor.getString(9), //inscription linl
                        null,
                        cursor.getString(10), //month
                        Integer.parseInt(cursor.getString(11)),null,null);


                myMsgList.add(mensaje);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return myMsgList;
    }

    /**
     * Returns the entry matching the incoming id
     * @param id
     * @return
     */
    public Cursor getScheduleItem(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller owns the returned cursor and must close it. It holds zero or one row, since
        // id is the primary key.
        Cursor cursor = db.rawQuery("SELECT * FROM " + DB_TABLE_SCHEDULE + " WHERE " + ITEM_ID + "=?", new String[]{Integer.toString(id)});
        return cursor;
    }

    /**
     * Returns the entries matching the incoming category id
     * @param id
     * @return
     */
    public Cursor getScheduleCategoryItem(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        // Several rows can match because cat_id is not unique. The caller closes the cursor.
        Cursor cursor = db.rawQuery("SELECT * FROM "+DB_TABLE_SCHEDULE+" WHERE " + ITEM_CATEGORY_ID +"=?", new String[]{Integer.toString(id)});
        return cursor;
    }

    /**
     * Looks up an item in DB by id
     *
     * @param id - id of record to check
     * @return cursor over the matching rows (empty if none)
     */
    public Cursor itemExists(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Same query as getScheduleItem. Existence is read from getCount() or moveToFirst() on the
        // cursor, which the caller must close.
        Cursor cursor = db.rawQuery("SELECT * FROM " + DB_TABLE_SCHEDULE + " WHERE " + ITEM_ID + "=?", new String[]{Integer.toString(id)});
        return cursor;
    }

    /**
     * Returns total number of entries in DB
     *
     * @return total number of entries
     */
    public int getScheduleCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT * FROM " + DB_TABLE_SCHEDULE;
        // Every row is fetched only to be counted, so cost grows with table size.
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /**
     * Deletes a record in DB based on id
     *
     * @param id
     * @return number of affected rows in DB (should be 0 or 1)
     */
    public  Integer deleteScheduleItem(Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns 0 when no row has the id, and at most 1 because id is the primary key. A null id
        // throws NullPointerException when unboxed for Integer.toString.
        return db.delete(DB_TABLE_SCHEDULE,
                ITEM_ID + " = ? ",
                new String[] { Integer.toString(id) });
    }


}
