/*
 * Serves read-only data from a SQLite file bundled in the app's assets. createDataBase copies that
 * asset to the app's database path when no openable database is there, so it has to run before the
 * query methods can find any tables. onCreate and onUpgrade only log, so the helper never builds
 * or migrates a schema itself. getListOfCategory maps a selector to a category id and returns the
 * names under that id. getEventsFromElementSelected returns the dated events linked to a category
 * name, in date order. Each query opens the database and closes it before returning.
 */
package dmg.sortedhistory.wwii;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    public static final String CLASS_NAME="DBHelper";
    /**
     * Raising this number makes the helper call onUpgrade, which only logs, so an existing copied
     * file is not replaced by that alone.
     */
    public static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME="production.sqlite3";
    private Context mContext;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
    }

    /**
     * When the existing file opens as a database, nothing is copied, so an earlier copy stays in
     * place.
     */
    public void createDataBase() throws IOException {
        Log.d(CLASS_NAME,"Start CreateDataBase");
        File pathFile = mContext.getDatabasePath(DATABASE_NAME);
        Log.d(CLASS_NAME,"path: "+pathFile);

        boolean dbExist = checkDataBase(pathFile.getAbsolutePath());
        Log.d(CLASS_NAME,"Exist?: "+dbExist);

        if(!dbExist){
            // Opening through the helper first creates the databases directory and a file there,
            // which is closed before the copy overwrites it.
            this.getReadableDatabase().close();
            try {
                copyDataBase(pathFile);
            } catch (IOException e) {
                // A copy failure reaches the caller as a new IOException that carries no message
                // or cause from the original.
                throw new IOException();
            }
        }
    }

    /**
     * Returns true only when the path opens in read-only mode. Any exception from openDatabase,
     * such as the one thrown for a missing file, counts as absent. The handle is closed at once
     * because only the success of the open matters.
     */
    private boolean checkDataBase(String path) {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            Log.d(CLASS_NAME,"Database doesn't exist");
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB == null ? false : true;
    }


    /**
     * Streams the asset in 1024-byte chunks over the file that the helper's earlier open created.
     * read returns -1 at end of stream, which ends the loop.
     */
    private void copyDataBase(File pathFile) throws IOException {
        Log.d(CLASS_NAME, "Start copyDataBase");
        //Open your local db as the input stream
        InputStream myInput = mContext.getAssets().open(DATABASE_NAME);
        OutputStream myOutput = new FileOutputStream(pathFile);
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
        Log.d(CLASS_NAME, "DataBase copied");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(CLASS_NAME,"onCreate database");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion) {
        Log.d(CLASS_NAME,"onUpdate database");
    }

    /**
     * Selectors 1, 2 and 3 map to category ids "1", "23" and "30"; for example, TYPE_FRONTS (2)
     * queries category_id '23'. The names come back in the query's row order, and SelectorAdapter
     * depends on that order for battle images.
     */
    public ArrayList<String> getListOfCategory(int selector){
        String categoryId="";
        if(selector == Constants.TYPE_COUNTRIES){
            categoryId="1";
        }
        if(selector == Constants.TYPE_FRONTS){
            categoryId="23";
        }
        if(selector == Constants.TYPE_BATTLES){
            categoryId="30";
        }
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT name FROM categories WHERE category_id = '"+categoryId+"'";
        Cursor cursor = db.rawQuery(selectQuery,null);

        ArrayList<String> listCategories=new ArrayList<String>();
        // The cursor starts before the first row, so each row is read once, and an empty result
        // gives an empty list.
        while(cursor.moveToNext()){
            String category = cursor.getString(0);
            listCategories.add(category);
        }
        cursor.close();
        db.close();
        return listCategories;
    }

    /**
     * Joins events to categories through event_categories and keeps the events whose category name
     * equals elementSelected, which is bound as a query parameter. Each date is reformatted by
     * Utils.covertDate before it is wrapped in an EventVO. ORDER BY sorts the stored date strings,
     * which is chronological order when they are in the YYYY-MM-DD form that covertDate splits.
     */
    public ArrayList<EventVO> getEventsFromElementSelected(String elementSelected) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT events.description, events.date "+
                "FROM events INNER JOIN event_categories INNER JOIN categories "+
                "WHERE events.id = event_categories.event_id "+
                "AND event_categories.category_id = categories.id "+
                "AND categories.name = ? "+
                "ORDER BY events.date";
        Cursor cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(elementSelected)});
        ArrayList<EventVO> events=new ArrayList<EventVO>();
        Utils utilHelper = new Utils();

        while(cursor.moveToNext()){
            String description = cursor.getString(0);
            String date = cursor.getString(1);
            // A date that does not split on "-" into at least three parts, or whose month is not
            // numeric, throws here and aborts the whole list.
            String dateString=utilHelper.covertDate(date);
            EventVO eventVO = new EventVO(dateString, description);
            events.add(eventVO);
        }
        cursor.close();
        db.close();
        return events;

    }

    /**
     * Prints the database path and returns the description of the event with id 1. If several rows
     * come back, the last one read wins.
     */
    @Deprecated
    public String getEvento(int i) {

        File pathFile = mContext.getDatabasePath(DATABASE_NAME);
        System.out.println("Valor de path file:");
        System.out.println(pathFile);
        System.out.println("Obetenemos DB de lectura");
        SQLiteDatabase db = this.getReadableDatabase();
        String consulta = "SELECT description FROM events where id =1";
        Cursor cursor = db.rawQuery(consulta,null);
        String resultado="";
        while(cursor.moveToNext()){
            resultado = cursor.getString(0);
            System.out.println("Res: "+resultado);
        }
        cursor.close();
        db.close();

        return resultado;

    }
}
