/*
 * Checks that the helper ends up with the five bundled rows on a first run, and also when an
 * existing file at the database path records another version in db_version.
 */
package com.zenvavio.dailyduas.db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.zenvavio.dailyduas.AppTestCase;

import org.junit.Test;

public class DatabaseHelperTest extends AppTestCase {

    @Test
    public void firstRunCopiesTheBundledFile() {
        assertEquals(5, DatabaseHelper.getInstance(context).getDuaRuntimeExceptionDao().queryForAll().size());
    }

    @Test
    public void installedFileOfAnotherVersionIsCopiedAgain() {
        // Creates a file at the database path whose db_version table holds 4, which must be
        // replaced by the bundled file rather than kept.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dua"), null);
        old.execSQL("CREATE TABLE db_version (version INTEGER)");
        old.execSQL("INSERT INTO db_version VALUES (4)");
        old.close();

        assertEquals(5, DatabaseHelper.getInstance(context).getDuaRuntimeExceptionDao().queryForAll().size());
    }
}
