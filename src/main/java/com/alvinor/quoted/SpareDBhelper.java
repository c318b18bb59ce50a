package com.alvinor.quoted;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a prebuilt SQLite file shipped in assets as Quotes.db, copied into the app's database
 * directory on first use. Schema and rows come only from that file.
 */
public class SpareDBhelper extends SQLiteOpenHelper {

    private String  COL_TITLE = "TITLE";
    private String   COL_QUOTE = "quote";
    private String  COL_FAV = "favorite";
    private String  COL_ID = "_id";
    private String  TABLE_NAME = "quotes";
    //The Android's default system path of your application database.
    private static String DB_PATH;

    private static String DB_NAME = "Quotes.db";

    private SQLiteDatabase myDataBase;

    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public SpareDBhelper(Context context) {

        // Version 1 with empty onCreate and onUpgrade means raising the version changes nothing.
        // checkDataBase only tests that the file opens, so a changed asset is never copied over an
        // existing file.
        super(context, DB_NAME, null, 1);
        this.myContext = context;
        // DB_PATH is static and reset by every construction. It ends in "/" so that DB_PATH +
        // DB_NAME forms the full file path.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        this.createDataBase();
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase(){
        try{
            boolean dbExist = checkDataBase();
            if(!dbExist){
                // Opening first creates the database directory and an empty file, which
                // copyDataBase then overwrites once this connection is closed. A failure is passed
                // on, so the constructor does not return as if setup succeeded.
                this.getReadableDatabase();
                this.close();
                this.copyDataBase();
            }
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
        SQLiteDatabase checkDB = null;
        try{
            String myPath = DB_PATH + DB_NAME;
            // Any SQLiteException, a missing file included, yields false and triggers the copy.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        }catch(SQLiteException e){ }
        if(checkDB != null)
        {
            checkDB.close();
        }
        return checkDB != null;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring ByteStream.
     * */
    private void copyDataBase(){
        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;
        //Open your local db as the input stream and the empty db as the output stream; both are
        //closed however the copy ends
        try(InputStream myInput = myContext.getAssets().open(DB_NAME);
            OutputStream myOutput = new FileOutputStream(outFileName)){
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            while ((length = myInput.read(buffer))> 0){
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }catch(Exception e){
            // The empty or partial file is deleted so that a later check does not accept it.
            myContext.deleteDatabase(DB_NAME);
            throw new RuntimeException(e);
        }
    }

    public SQLiteDatabase openDataBase() throws SQLException{
        //Open the database
        String myPath = DB_PATH + DB_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return myDataBase;
    }

    @Override
    public synchronized void close() {
        if(myDataBase != null)
            myDataBase.close();
        super.close();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public List<Song> getAllFavourites() {
        Cursor cursor = null;
        List<Song> songs = new ArrayList<>();
        myDataBase = getReadableDatabase();
        // Reads every row of quotes; the favorite column is not filtered on.
        String SELECT_ALL_FAVOURITES = "SELECT * FROM " + TABLE_NAME;
        cursor = myDataBase.rawQuery(SELECT_ALL_FAVOURITES, null);

        // The first moveToNext lands on row one. An empty table skips the loop and returns an
        // empty list.
        if (cursor.moveToNext()) {
            do {
                Song song = new Song();

                // Index 1 relies on the quote being the second column in the file's table
                // definition, the order SELECT * returns.
                song.setQuote(cursor.getString(1));

                songs.add(song);

            } while ((cursor.moveToNext()));
        }
        cursor.close();
        // Closes the shared connection; a later call reopens it through getReadableDatabase.
        myDataBase.close();
        return songs;
    }
}
