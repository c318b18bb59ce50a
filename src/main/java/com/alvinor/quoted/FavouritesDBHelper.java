/*
 * Stores quotes in one SQLite file through Android's SQLiteOpenHelper. The file holds fourteen
 * tables of the same shape: a general FAVOURITES table, twelve category tables and a daily_quotes
 * table. Every table has an insert that copies a favour's id, text and category into a row, a list
 * read that returns each row's text wrapped in new favour objects, a lookup of one row's text by
 * _id, and a delete by _id. All tables except daily_quotes also have a delete by exact text. Each
 * insert, read and delete method opens the database into the shared database field, runs one
 * statement or query, and closes it before returning.
 */
package com.alvinor.quoted;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FavouritesDBHelper extends SQLiteOpenHelper {
    /**
     * File name the helper opens in the app's database directory. Changing it makes the app start
     * from a fresh, empty file holding only what onCreate builds.
     */
    private static final String DB_NAME = "Favourites.db";
    /**
     * Schema version given to the helper. When an existing file is already at this version, only
     * onCreate's absence of work applies and onUpgrade is not called. Raising it sends existing
     * files to onUpgrade instead of onCreate.
     */
    private static final int DB_VERSION = 1;
    /**
     * Shared handle that every method overwrites on entry and closes on exit. Calls must therefore
     * run one at a time, since one call's close would end the connection another call is still
     * reading.
     */
    SQLiteDatabase database;
    /**
     * Table for daily quote rows. It has insert, list, lookup and delete-by-id methods, but no
     * delete-by-text method.
     */
    private String TABLE_DAILY = "daily_quotes";
    /**
     * Quote text column, which sits at index 1 in every table. The list and lookup methods read it
     * with cursor.getString(1), so reordering the CREATE columns would change what they return.
     */
    private String COL_QUOTE = "QUOTE";

    /**
     * Category tables one to twelve. The insert_favorite_catN, deleteContactN, getAllFavouritesN
     * and theFavoriteN methods match them by the same number. deletefavN runs one ahead:
     * deletefav2 targets category_one and deletefav13 targets category_twelve.
     */
    private String TABLE_CAT1 = "category_one";
    private String TABLE_CAT2 = "category_two";
    private String TABLE_CAT3 = "category_three";
    private String TABLE_CAT4 = "category_four";
    private String TABLE_CAT5 = "category_five";
    private String TABLE_CAT6 = "category_six";
    private String TABLE_CAT7 = "category_seven";
    private String TABLE_CAT8 = "category_eight";
    private String TABLE_CAT9 = "category_nine";
    private String TABLE_CAT10 = "category_ten";
    private String TABLE_CAT11 = "category_eleven";
    private String TABLE_CAT12 = "category_twelve";


    /**
     * Third column in every table. Inserts fill it from favour.getCategory(), and no method here
     * reads it back.
     */
    private String COL_SONG = "ibo";
    /**
     * Primary key column at cursor index 0. Inserts put favour.getId() into it, and the
     * delete-by-id and lookup methods match on it.
     */
    private String COL_ID = "_id";

    /**
     * General favourites table. It is the target of the un-numbered methods and of both deletefav1
     * and deletefav14.
     */
    private String TABLE_NAME = "FAVOURITES";
    /**
     * Only records the file name and version with the helper. The file is created or opened later,
     * on the first getReadableDatabase or getWritableDatabase call.
     */
    public FavouritesDBHelper(Context context){

        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs once, when the first get*Database call finds no Favourites.db, and builds all fourteen
     * tables with identical columns. It is the only place tables are created, so a table added
     * here appears only in newly created files.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes used throughout the class: _id is 0, QUOTE is
        // 1 and ibo is 2.
        String CREATE_FAVOURITES_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE1 = "CREATE TABLE " + TABLE_CAT1 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE2 = "CREATE TABLE " + TABLE_CAT2 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE3 = "CREATE TABLE " + TABLE_CAT3 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";

        String CREATE_FAVOURITES_TABLE4 = "CREATE TABLE " + TABLE_CAT4 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE5 = "CREATE TABLE " + TABLE_CAT5 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE6 = "CREATE TABLE " + TABLE_CAT6 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE7 = "CREATE TABLE " + TABLE_CAT7 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE8 = "CREATE TABLE " + TABLE_CAT8 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE9 = "CREATE TABLE " + TABLE_CAT9 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE10 = "CREATE TABLE " + TABLE_CAT10 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE11 = "CREATE TABLE " + TABLE_CAT11 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";
        String CREATE_FAVOURITES_TABLE12 = "CREATE TABLE " + TABLE_CAT12 + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";

        String CREATE_FAVOURITES_TABLE_daily = "CREATE TABLE " + TABLE_DAILY + " (" +
                COL_ID + " INTEGER PRIMARY KEY," +
                COL_QUOTE + " TEXT," +
                COL_SONG + " TEXT" +
                " );";

        // SQLiteOpenHelper runs onCreate inside a transaction. If any one of these statements
        // throws, none of the tables are kept and creation is tried again on the next open.
        db.execSQL(CREATE_FAVOURITES_TABLE);
        db.execSQL(CREATE_FAVOURITES_TABLE1);
        db.execSQL(CREATE_FAVOURITES_TABLE2);
        db.execSQL(CREATE_FAVOURITES_TABLE3);
        db.execSQL(CREATE_FAVOURITES_TABLE4);
        db.execSQL(CREATE_FAVOURITES_TABLE5);
        db.execSQL(CREATE_FAVOURITES_TABLE6);
        db.execSQL(CREATE_FAVOURITES_TABLE7);
        db.execSQL(CREATE_FAVOURITES_TABLE8);
        db.execSQL(CREATE_FAVOURITES_TABLE9);
        db.execSQL(CREATE_FAVOURITES_TABLE10);
        db.execSQL(CREATE_FAVOURITES_TABLE11);
        db.execSQL(CREATE_FAVOURITES_TABLE12);

        db.execSQL(CREATE_FAVOURITES_TABLE_daily);
    }

    /**
     * Empty body. While DB_VERSION stays 1 the helper has no older version to upgrade from. A
     * higher version would reach here and leave every existing table exactly as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
    /**
     * Writes one favour into FAVOURITES: its text into QUOTE, its id into _id and its category
     * into ibo. SQLiteDatabase.insert returns -1 instead of throwing when a row breaks a
     * constraint, such as reusing an _id that is already present. That result is dropped here, so
     * the old row stays and the caller gets no signal.
     */
    public void insert_Song(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        // The null-column argument never matters here, because values always carries three
        // entries.
        database.insert(TABLE_NAME, null, values);
        // Closing here means the next call on this helper reopens the file.
        database.close();
    }
    /**
     * Same row copy as insert_Song, but into category_one. A duplicate _id is likewise rejected
     * without notice.
     */
    public void insert_favorite_cat1(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT1, null, values);
        database.close();
    }
    /**
     * Same row copy into daily_quotes. The returned row id or -1 is dropped as in the other
     * inserts.
     */
    public void insert_daily_quote(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_DAILY, null, values);
        database.close();
    }
    /**
     * Same row copy into category_two.
     */
    public void insert_favorite_cat2(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT2, null, values);
        database.close();
    }
    /**
     * Same row copy into category_twelve, though it sits between the cat2 and cat3 inserts in this
     * file.
     */
    public void insert_favorite_cat12(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT12, null, values);
        database.close();
    }
    /**
     * Same row copy into category_three.
     */
    public void insert_favorite_cat3(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT3, null, values);
        database.close();
    }
    /**
     * Same row copy into category_four.
     */
    public void insert_favorite_cat4(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT4, null, values);
        database.close();
    }
    /**
     * Same row copy into category_five.
     */
    public void insert_favorite_cat5(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT5, null, values);
        database.close();
    }
    /**
     * Same row copy into category_six.
     */
    public void insert_favorite_cat6(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT6, null, values);
        database.close();
    }
    /**
     * Same row copy into category_seven.
     */
    public void insert_favorite_cat7(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT7, null, values);
        database.close();
    }
    /**
     * Same row copy into category_eight.
     */
    public void insert_favorite_cat8(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT8, null, values);
        database.close();
    }
    /**
     * Same row copy into category_nine.
     */
    public void insert_favorite_cat9(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT9, null, values);
        database.close();
    }
    /**
     * Same row copy into category_ten.
     */
    public void insert_favorite_cat10(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT10, null, values);
        database.close();
    }
    /**
     * Same row copy into category_eleven.
     */
    public void insert_favorite_cat11(favour song){
        database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_QUOTE, song.getFavorite());
        values.put(COL_ID, song.getId());
        values.put(COL_SONG, song.getCategory());

        database.insert(TABLE_CAT11, null, values);
        database.close();
    }

    /**
     * Reads every FAVOURITES row and keeps only column 1, the quote text, passing it to favour's
     * one-argument constructor. _id and ibo are not carried into the returned objects. An empty
     * table returns an empty list, never null. There is no ORDER BY, so rows come in whatever
     * order SQLite returns them.
     */
    public ArrayList<favour> getAllFavourites(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_NAME;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        // On a fresh cursor, moveToNext steps onto the first row. The if followed by do-while
        // therefore visits each row once and skips the loop entirely when there are no rows.
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database because it reads through that connection.
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Removes the FAVOURITES row whose _id equals id, passing the id as a bound ? argument. An id
     * with no matching row deletes nothing and raises no error.
     */
    public void deleteContact(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_NAME, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Same removal by _id as deleteContact, from daily_quotes.
     */
    public void deleteDaily(int id) {

        database = this.getWritableDatabase();
        database.delete(TABLE_DAILY, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_one, working the same way as deleteContact.
     */
    public void deleteContact1(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT1, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_two.
     */
    public void deleteContact2(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT2, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_twelve.
     */
    public void deleteContact12(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT12, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_three.
     */
    public void deleteContact3(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT3, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_four.
     */
    public void deleteContact4(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT4, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_five.
     */
    public void deleteContact5(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT5, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_six.
     */
    public void deleteContact6(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT6, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_seven.
     */
    public void deleteContact7(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT7, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_eight.
     */
    public void deleteContact8(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT8, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_nine.
     */
    public void deleteContact9(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT9, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_ten.
     */
    public void deleteContact10(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT10, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Delete by _id on category_eleven.
     */
    public void deleteContact11(int id) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + id + ";";
        database.delete(TABLE_CAT11, COL_ID + " = ?",
                new String[] { String.valueOf(id) });
        database.close();
    }
    /**
     * Same read as getAllFavourites, over category_one. It returns the quote text of every row, or
     * an empty list when the table is empty.
     */
    public ArrayList<favour> getAllFavourites1(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT1;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;

    }
    /**
     * Same text-only read over category_two.
     */
    public ArrayList<favour> getAllFavourites2(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT2;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;

    }
    /**
     * Same text-only read over category_three.
     */
    public ArrayList<favour> getAllFavourites3(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT3;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_four.
     */
    public ArrayList<favour> getAllFavourites4(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT4;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;

    }
    /**
     * Same text-only read over category_five.
     */
    public ArrayList<favour> getAllFavourites5(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT5;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;

    }
    /**
     * Same text-only read over category_six.
     */
    public ArrayList<favour> getAllFavourites6(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT6;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_seven.
     */
    public ArrayList<favour> getAllFavourites7(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT7;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_eight.
     */
    public ArrayList<favour> getAllFavourites8(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT8;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_nine.
     */
    public ArrayList<favour> getAllFavourites9(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT9;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over daily_quotes. Each returned favour holds only the QUOTE column of
     * one row.
     */
    public ArrayList<favour> getAllDaily(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_DAILY;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_ten.
     */
    public ArrayList<favour> getAllFavourites10(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT10;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_eleven.
     */
    public ArrayList<favour> getAllFavourites11(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT11;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }
    /**
     * Same text-only read over category_twelve.
     */
    public ArrayList<favour> getAllFavourites12(){
        ArrayList <favour> songs = new ArrayList<>();
        database = this.getReadableDatabase();
        String query = "Select * from  " + TABLE_CAT12;
        Cursor cursor = database.rawQuery(query, null);
        favour song;
        if (cursor.moveToNext()){
            do{
                song = new favour(cursor.getString(1));
                songs.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return songs;
    }

    /**
     * Returns the quote text of the category_one row with this _id. Because _id is the primary
     * key, at most one row matches and the loop body runs zero or one time. With no match the
     * setters never run, and the result is whatever getFavorite() gives on a favour built with no
     * arguments. For example, with rows 3 and 7 present, id 7 returns row 7's text and id 5
     * returns that no-argument value.
     */
    public String theFavorite1(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        // The table name is a literal here, not TABLE_CAT1. Renaming the field would not change
        // this query. Because id is an int, the concatenation can only add digits and an optional
        // minus sign to the SQL.
        String query = "SELECT * FROM category_one WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        // The value is read from song before the cursor and database are closed. song holds only
        // copies taken from the cursor.
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on FAVOURITES, following the same zero-or-one-row path as theFavorite1. Its
     * table name is also written as a literal.
     */
    public String theFavorite(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM FAVOURITES WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on daily_quotes, with the same no-match result as the other lookups.
     */
    public String theDaily(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM daily_quotes WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_two.
     */
    public String theFavorite2(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_two WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;

    }
    /**
     * Lookup by _id on category_three.
     */
    public String theFavorite3(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_three WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_four.
     */
    public String theFavorite4(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_four WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_five.
     */
    public String theFavorite5(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_five WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_six.
     */
    public String theFavorite6(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_six WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_seven.
     */
    public String theFavorite7(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_seven WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_eight.
     */
    public String theFavorite8(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_eight WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_nine.
     */
    public String theFavorite9(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_nine WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_ten.
     */
    public String theFavorite10(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_ten WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_eleven.
     */
    public String theFavorite11(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_eleven WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Lookup by _id on category_twelve.
     */
    public String theFavorite12(int id){
        database = this.getReadableDatabase();
        favour song = new favour();
        String query = "SELECT * FROM category_twelve WHERE _id = " + id + ";";
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToNext()){
            do {
                song.setId(cursor.getInt(0));
                song.setFavorite(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        String value = song.getFavorite();
        cursor.close();
        database.close();
        return value;
    }
    /**
     * Deletes every FAVOURITES row whose QUOTE equals theValue. It matches on text, not id, so two
     * rows with the same text are both removed. SQLite's default comparison is exact and
     * case-sensitive: for "Carpe diem", a row holding "carpe diem" or "Carpe diem " stays.
     */
    public void deletefav1(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_NAME, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_one. The suffix is one higher than the category number.
     */
    public void deletefav2(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT1, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_two.
     */
    public void deletefav3(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT2, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_three.
     */
    public void deletefav4(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT3, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_four. For example, deletefav5("x") removes every category_four
     * row whose QUOTE is "x".
     */
    public void deletefav5(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT4, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_five.
     */
    public void deletefav6(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT5, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_six.
     */
    public void deletefav7(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT6, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_seven.
     */
    public void deletefav8(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT7, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_eight.
     */
    public void deletefav9(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT8, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_nine.
     */
    public void deletefav10(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT9, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_ten.
     */
    public void deletefav11(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT10, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_eleven.
     */
    public void deletefav12(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT11, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Exact-text delete on category_twelve, the last category table.
     */
    public void deletefav13(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_CAT12, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }
    /**
     * Same exact-text delete on FAVOURITES as deletefav1. Calling either one removes the same
     * rows.
     */
    public void deletefav14(String theValue) {

        database = this.getWritableDatabase();
        String deleteQuery = "_id = " + theValue + ";";
        database.delete(TABLE_NAME, COL_QUOTE + " = ?",
                new String[] { theValue });
        database.close();
    }


}
