/*
 * Copies a prebuilt SQLite database out of the app's assets on first use, then reads quote lists,
 * single quotes, category rows and favourites from it. The constructor works out the databases
 * directory, and createDataBase uses checkDataBase to test whether an openable file is already
 * there and copyDataBase to stream the asset into place if not. Each query method then opens a
 * connection through the inherited getReadableDatabase or getWritableDatabase, runs one statement,
 * builds Song, favour, Categories or counts objects from column positions, and closes the cursor
 * and the connection before returning. The fields myDataBase, cursor, song and categories are
 * reassigned by those calls and hold only the most recent call's objects.
 */
package com.alvinor.quoted;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Static, so every instance shares it; each constructor overwrites it with the same directory
     * for the same app. It always ends in "/" so that DB_PATH + DB_NAME is the full file path.
     */
    private static String DB_PATH;
    /**
     * One name serves as the asset name, the target file name and the name given to
     * SQLiteOpenHelper, so the helper's own connections and the ones opened by path in
     * checkDataBase and openDataBase all reach the same file.
     */
    private static String DB_NAME = "Quotes.db";

    /**
     * Set by openDataBase and by most query methods to the connection they opened, so that close()
     * can close whichever was opened last.
     */
    private SQLiteDatabase myDataBase;
    /**
     * Needed after construction by copyDataBase, both for the asset manager and for deleteDatabase
     * when a copy fails.
     */
    private Context myContext;
    private String COL_TITLE = "TITLE";
    private String COL_QUOTE = "quote";
    private String COL_FAV = "favorite";
    private String COL_ID = "_id";
    private String TABLE_NAME = "accuracy";
    /**
     * Each catN names a quote table that a list getter reads with "Select * from". The getter
     * names do not match the field numbers: getCatOne reads cat2, getCatNine reads cat10,
     * getCatTen and getCatten both read cat11, and getCat13 reads cat14.
     */
    private String cat1 = "Marriage_quotes";
    private String cat2 = "romantic";
    private String cat3 = "broken_hearts";
    private String cat4 = "dirty_messages";
    private String cat5 = "Beautiful";
    private String cat6 = "crush";
    private String cat7 = "poems";
    private String cat8 = "emotional";
    private String cat9 = "Flirt";
    private String cat10 = "For_her";
    private String cat11 = "For_him";
    private String cat12 = "hot_messages";
    private String cat13 = "horny";
    private String cat14 = "sexy";
    private String cat15 = "";
    private String cat16 = "";

    /**
     * Its column 0 is read as the category id and column 1 as the name by getCategories_names,
     * getCategory_ids and theName.
     */
    private String TABLE_CATEGORY = "love_quotes_category";
    /**
     * Scratch fields reassigned by the query methods; after a call they hold only the objects
     * built by that call.
     */
    Song song;
    Categories categories;
    Cursor cursor;
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access
     * to the application assets and resources.
     */
    public DataBaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade means the helper never builds or migrates a
        // schema itself; every table comes from the copied asset.
        super(context, DB_NAME, null, 1);// database version
        this.myContext = context;
        // getDatabasePath gives the app-private path the helper itself would use for DB_NAME.
        // Taking its parent and adding "/" yields the directory, so the copy lands exactly where
        // getReadableDatabase opens the file later.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Constructing the helper therefore does disk work and may copy the whole asset. Any
        // failure reaches the caller as a RuntimeException from this constructor.
        createDataBase();
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() {
        // Any failure in the check or the copy is logged and passed on, so the constructor fails
        // instead of returning a helper with no usable database.
        try {
            if (!checkDataBase()) {
                // Opening through the helper first creates the databases directory and an empty
                // file at the path, so that FileOutputStream in copyDataBase has a directory to
                // write into. The connection is closed before the copy overwrites that file byte
                // for byte, so no open connection keeps the empty file's schema or journal.
                getReadableDatabase();
                close();

                // The copy runs only when no openable file exists, meaning on first start or after
                // a failed copy removed the file. The check does not compare the installed file
                // with the asset, so an already installed file is never replaced by this code.
                copyDataBase();
            }

        } catch (Exception e) {

            Log.e("Error creating db", e.toString());
            System.out.println("Error creating db" + e);
            throw new RuntimeException("Error creating db", e);
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        // Stays null when openDatabase throws, and that null is what the return reports as a
        // missing database.
        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_PATH + DB_NAME;
            // Opening read-only is enough to show that SQLite accepts the file. No table or row is
            // checked.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {

            // Only SQLiteException is caught here. Any other exception propagates to
            // createDataBase, which wraps it and stops construction.
            Log.e("Error checking db", e.toString());
            System.out.println("Error check db" + e);

        }

        if (checkDB != null) {
            // Closed at once so that no connection is held open on the file that createDataBase
            // may go on to overwrite.
            checkDB.close();
        }

        return checkDB != null;
    }


    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     */
    private void copyDataBase() {
        // The asset is read under DB_NAME, the same name as the target file.
        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;
        //Open your local db as the input stream and the empty db as the output stream; both are
        //closed however the copy ends
        try (InputStream myInput = myContext.getAssets().open(DB_NAME);
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            //transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
            // asset is written in chunks of 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Pushes any buffered bytes to the file before try-with-resources closes both streams.
            myOutput.flush();
        } catch (Exception e) {
            Log.e("Error copying db", e.toString());
            System.out.println("Error copy db" + e);
            // An empty or half-copied file would pass checkDataBase on every later start, so it
            // is deleted and the next start copies again.
            myContext.deleteDatabase(DB_NAME);
            // The rethrown exception is caught and wrapped again by createDataBase, so the
            // constructor fails rather than returning a helper with a deleted database.
            throw new RuntimeException("Error copying db", e);
        }
    }

    /**
     * Opens a read-write connection directly by file path, outside the helper's cached connection,
     * and keeps it in myDataBase so that close() can release it. None of the query methods use
     * this connection; each one opens its own through the helper.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        //Open the database
        String myPath = DB_PATH + DB_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

        return myDataBase;
    }

    @Override
    public synchronized void close() {

        // myDataBase is null until openDataBase or a query method has run. super.close() then
        // closes the helper's cached connection, which getReadableDatabase and getWritableDatabase
        // create.
        if (myDataBase != null)
            myDataBase.close();
        super.close();

    }

    /**
     * The helper calls this when it finds a file with version 0, such as the empty file made
     * during createDataBase. Leaving it empty keeps that file free of tables, so the copied asset
     * alone defines the schema.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * The constructor fixes the version at 1, so a raised version would arrive here and leave the
     * copied file unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reads every row of the cat1 table. Column 0 is read as text and parsed as the id, and column
     * 1 becomes the quote text. For example, the row (7, "text") becomes Song("text") with id 7.
     * Text in column 0 that does not parse as an int throws NumberFormatException, and a table
     * with no rows returns an empty list.
     */
    public ArrayList<Song> getMarriageQuotes() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat1;
        cursor = sqLiteDatabase.rawQuery(query, null);
        // From its start position before the first row, moveToNext lands on the first row. The if
        // and the do-while together visit each row exactly once.
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before its connection. The next call gets a newly opened connection
        // from getReadableDatabase.
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same row-to-Song mapping as getMarriageQuotes, over the cat2 table.
     */
    public ArrayList<Song> getCatOne() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat2;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat3 table.
     */
    public ArrayList<Song> getCatTwo() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat3;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat4 table.
     */
    public ArrayList<Song> getCatThree() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat4;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat5 table.
     */
    public ArrayList<Song> getCatFour() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat5;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat6 table.
     */
    public ArrayList<Song> getCatFive() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat6;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat7 table.
     */
    public ArrayList<Song> getCatSix() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat7;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat8 table.
     */
    public ArrayList<Song> getCatSeven() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat8;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat9 table.
     */
    public ArrayList<Song> getCatEight() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat9;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Reads the cat11 table, the same one getCatten reads, with the usual row-to-Song mapping.
     */
    public ArrayList<Song> getCatTen() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat11;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Reads the cat10 table with the usual row-to-Song mapping.
     */
    public ArrayList<Song> getCatNine() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat10;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Also reads cat11, so it returns the same rows as getCatTen.
     */
    public ArrayList<Song> getCatten() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat11;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat12 table.
     */
    public ArrayList<Song> getCat11() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat12;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat13 table.
     */
    public ArrayList<Song> getCat12() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat13;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Same mapping, over the cat14 table.
     */
    public ArrayList<Song> getCat13() {
        ArrayList<Song> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase = sqLiteDatabase;
        String query = "Select * from  " + cat14;
        cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do {
                Song item = new Song(cursor.getString(1));
                item.setId(Integer.parseInt(cursor.getString(0)));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Reads every row of TABLE_NAME and wraps only the text of column 5 in a favour. Because the
     * query is "Select *", index 5 depends on the column order of the table in the asset. The
     * local cursor shadows the field, so the cursor field is left untouched here.
     */
    public ArrayList<favour> getMyFavourites() {
        ArrayList<favour> list = new ArrayList<>();
        final SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        myDataBase=sqLiteDatabase;
        String query = "Select * from  " + TABLE_NAME;
        final Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        if (cursor.moveToNext()) {
            do  {
                favour item =new favour( cursor.getString(5) );
              list.add( item );
            } while (cursor.moveToNext());
        }

        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Inserts one row of TABLE_NAME with only COL_FAV given, so every other column takes whatever
     * the table's schema supplies. The returned row id is not read.
     */
    public void add_favorite(favour favourite) {


        final SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        myDataBase = sqLiteDatabase;

        ContentValues values = new ContentValues();

        values.put(COL_FAV, favourite.getFavorite());

        sqLiteDatabase.insert(TABLE_NAME, null, values);
        sqLiteDatabase.close();
    }


    /**
     * Looks up one Marriage_quotes row by _id, writing the int into the SQL text. For example,
     * code 3 gives "SELECT * FROM Marriage_quotes WHERE _id = 3;". If several rows match, the loop
     * overwrites song each time and the last row's quote wins. If none match, the result is
     * whatever getQuote returns for a Song that was never given a quote.
     */
    public String theQuote(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM Marriage_quotes WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }


    /**
     * Same lookup, in the romantic table that cat2 names.
     */
    public String theQuote1(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM romantic WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in broken_hearts, the cat3 table.
     */
    public String theQuote2(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM broken_hearts WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {
                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * SQLite matches table names without regard to ASCII case, so Hot_Messages finds the same
     * table as cat12's "hot_messages".
     */
    public String theQuote11(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM Hot_Messages WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {
                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in dirty_messages, the cat4 table.
     */
    public String theQuote3(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM dirty_messages WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in Beautiful, the cat5 table.
     */
    public String theQuote4(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM Beautiful WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }


    /**
     * Same lookup, in crush, the cat6 table.
     */
    public String theQuote5(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM crush WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {
                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in poems, the cat7 table.
     */
    public String theQuote6(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM poems WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in emotional, the cat8 table.
     */
    public String theQuote7(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM emotional WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {
                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in Flirt, the cat9 table.
     */
    public String theQuote8(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM Flirt WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in For_her, the cat10 table.
     */
    public String theQuote9(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM For_her WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {
                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Same lookup, in For_him, the cat11 table.
     */
    public String theQuote10(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        song=new Song();
        String query= "SELECT * FROM For_him WHERE _id = "+code+";";
        final Cursor cursor2 = database.rawQuery(query,null);
        if (cursor2.moveToNext()) {
            do  {

                song.setId(cursor2.getInt(0));
                song.setQuote(cursor2.getString(1));

            }while (cursor2.moveToNext());
        }
        final String quote = song.getQuote();
        cursor2.close();
        database.close();
        return quote;
    }

    /**
     * Fetches only the _id column of TABLE_NAME and wraps each id in a Song. Nothing else is set
     * on those Song objects.
     */
    public ArrayList<Song> getMyQuote() {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        ArrayList<Song> list= new ArrayList<Song>(  );
        String query= "SELECT _id FROM "+ TABLE_NAME;
        cursor = database.rawQuery(query,null);
        if (cursor.moveToNext()) {
            do  {

                // A new Song for each row is required because the list stores references. Reusing
                // one object would leave every list entry showing the last row's id.
                song=new Song();
                song.setId(cursor.getInt(0));
                list.add( song );
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }


    /**
     * Column 0 is read as text and parsed into the category id, and column 1 is the name. A
     * non-numeric id throws NumberFormatException.
     */
    public ArrayList<Categories> getCategories_names() {
        ArrayList<Categories> list= new ArrayList<>(  );
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        String query= "Select * from  " +TABLE_CATEGORY ;
        cursor=database.rawQuery( query,null );
        if (cursor.moveToNext()) {
            do  {

                categories=new Categories( cursor.getString(1) );
                categories.setCategory_id( Integer.parseInt( cursor.getString( 0 ) ) );
                list.add( categories );
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }



    /**
     * Reads only _id, as an int, through the Categories(int) constructor. No names are loaded.
     */
    public ArrayList<Categories> getCategory_ids() {
        ArrayList<Categories> list= new ArrayList<Categories>(  );
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        String query= "SELECT _id FROM "+ TABLE_CATEGORY ;
        cursor = database.rawQuery(query,null);
        if (cursor.moveToNext()) {
            do  {

                categories=new Categories( cursor.getInt(0) );
                list.add( categories );
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * The id is bound to the "?" placeholder as a string argument. For example, someId 4 runs
     * delete with "_id = ?" and {"4"}, removing every TABLE_NAME row whose _id is 4, or none if
     * there is no such row.
     */
    public void deleteContact(int someId) {

        final SQLiteDatabase  database= this.getWritableDatabase();
        final String query= "_id = "+ someId+";";
        database.delete(TABLE_NAME, COL_ID + " = ?", new String[] { String.valueOf(someId) });
        database.close();
    }


    /**
     * Queries the literal table "categories", which is not TABLE_CATEGORY, and reads column 2 as
     * an int. If several rows match, the last row's value is returned. If none match, the result
     * is what getCounts gives on a fresh counts object.
     */
    public int getCounted(int code) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        counts count= new counts();
        String query= "SELECT * FROM categories WHERE _id = "+code+";";
        cursor = database.rawQuery(query,null);
        if (cursor.moveToNext()) {
            do  {

                count.setCounts(cursor.getInt(2));

            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return count.getCounts();

    }
    /**
     * The id goes into the SQL text as an int. Each matching row replaces categories, so the name
     * returned is from the last matching row.
     */
    public String theName( int id) {
        final SQLiteDatabase  database= this.getReadableDatabase();
        myDataBase = database;
        String query= "SELECT * FROM "+TABLE_CATEGORY + " WHERE _id = "+id +";";
        categories=new Categories();
        cursor = database.rawQuery(query,null);
        if (cursor.moveToNext()) {
            do  {


                categories=new Categories(  );
                categories.setCategory_id(cursor.getInt(0));
                categories.setName(cursor.getString(1));


            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        // If no row matches, the fresh Categories set before the query gives a null name.
        return categories.getName();
    }


}
