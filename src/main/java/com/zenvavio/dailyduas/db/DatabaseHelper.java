/*
 * ORMLite helper for a database that ships prebuilt as an asset named dua rather than being built
 * by schema code. The constructor copies the asset into the app's databases folder before any
 * connection is opened, when the file is missing or when the first value of its db_version table
 * differs from DATABASE_VERSION. For that reason onCreate and onUpgrade are empty. getInstance
 * shares one helper, and the Dua DAO is created on first use.
 */
package com.zenvavio.dailyduas.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.zenvavio.dailyduas.db.model.Dua;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static String DATABASE_NAME = "dua";
    private static String TAG = "DUA";
    /**
     * Must match the value stored in the asset's db_version table; for example, an installed file
     * holding 4 against 5 here is replaced the next time the helper is constructed.
     */
    private static final int DATABASE_VERSION = 5;

    private final String installedDbPath;

    // the DAO object we use to access the Dua table
    private RuntimeExceptionDao<Dua, Integer> duaRuntimeExceptionDao = null;
    private static DatabaseHelper instance;
    private Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        this.context = context;
        // The folder where the superclass opens the file.
        installedDbPath = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        setupDatabase();
    }

    /**
     * Synchronized so concurrent first calls build one helper; the context of the first caller is
     * the one kept.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }

        return instance;
    }


    // Open source OrmLiteSqliteOpenHelper class requires these methods to be overrided
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**-----------------
     * START: File Management
    -----------------*/

    public void setupDatabase() {
        if (isOlder()) {
            copyDatabase();
        }
    }

    public boolean isOlder() {
        try {
            //check if database already copied
            File f = new File(installedDbPath + DATABASE_NAME);
            if (f.exists()) {
                // Opened read-only so the check cannot change the installed file.
                SQLiteDatabase checkDb = SQLiteDatabase.openDatabase(installedDbPath + DATABASE_NAME, null, SQLiteDatabase.OPEN_READONLY);
                //make a query
                Cursor cur = checkDb.rawQuery("select * from db_version;", null);
                cur.moveToFirst();
                int version = cur.getInt(0);

                // Any difference, lower or higher, counts as outdated.
                if (DATABASE_VERSION != version) {
                    cur.close();
                    checkDb.close();
                    return true;
                }
                cur.close();
                checkDb.close();
            } else {
                //if database not exists, copy from assets
                copyDatabase();
            }
        }
        catch (SQLiteException e) {
            // A query failure, such as a missing db_version table, is logged and the method then
            // reports false.
            Log.d(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * Copy database file from assets.
     */
    public void copyDatabase() {
        try {
            File installedDbDir = new File(installedDbPath);
            installedDbDir.mkdir();

            InputStream myInputStream = context.getAssets().open(DATABASE_NAME);
            String outFileName = installedDbPath + DATABASE_NAME;
            // FileOutputStream truncates an existing file, so a stale copy is fully replaced.
            OutputStream myOutput = new FileOutputStream(outFileName);

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read reports no more data.
            while ((length = myInputStream.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.close();
            myInputStream.close();
        } catch (IOException e) {
            return;
        }
    }

    /**-----------------
     * END: File Management
     -----------------*/

    /*
    / START: Dua Table Access Management
    */
    public RuntimeExceptionDao<Dua, Integer> getDuaRuntimeExceptionDao() {
        // Built lazily once and reused for later calls.
        if (duaRuntimeExceptionDao == null) {
            duaRuntimeExceptionDao = getRuntimeExceptionDao(Dua.class);
        }
        return duaRuntimeExceptionDao;
    }
}
