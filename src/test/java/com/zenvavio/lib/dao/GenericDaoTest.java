/*
 * Tests GenericDao against an in-memory SQLite database under Robolectric. JUnit builds a new test
 * instance for each test method, so each test gets a fresh database and DAO, must create its own
 * table, and closes the database afterwards.
 */
package com.zenvavio.lib.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.zenvavio.lib.dao.annotation.jpa.Column;
import com.zenvavio.lib.dao.annotation.jpa.Id;
import com.zenvavio.lib.dao.annotation.jpa.Table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GenericDaoTest {

    @Table(name = "note")
    public static class Note {
        @Id
        @Column(name = "_id")
        long id;
        @Column(name = "title")
        String title;
        @Column(name = "done")
        boolean done;
    }

    /**
     * A null cursor factory gives a memory-backed database, so no rows outlive a test.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final GenericDao<Note> dao = new GenericDao<>(db, Note.class);

    @After
    public void closeDatabase() {
        db.close();
    }

    /**
     * Reads the saved note back by title so the returned copy carries the id the database
     * assigned; titles must be unique for get(0) to return this note.
     */
    private Note note(String title) throws DatabaseException {
        Note note = new Note();
        note.title = title;
        dao.save(note);
        return dao.find(false, "title = ?", new String[]{title}, null, null, null, null).get(0);
    }

    @Test
    public void savesListsFindsGetsAndDeletes() throws DatabaseException {
        // The column names here match the @Column names on Note.
        db.execSQL("CREATE TABLE note (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, done INTEGER)");
        Note first = note("first");
        note("second");
        assertEquals(2, dao.list().size());

        // Saving a note whose id is already set must update its row, not add one, as the unchanged
        // count of two checks.
        first.done = true;
        first.title = "first, done";
        dao.save(first);
        Note updated = dao.get(first.id);
        assertEquals("first, done", updated.title);
        assertTrue(updated.done);
        assertEquals(2, dao.list().size());
        // No row has id 99, so get must return null rather than throw.
        assertNull(dao.get(99));

        dao.delete(first);
        List<Note> left = dao.list();
        assertEquals(1, left.size());
        assertEquals("second", left.get(0).title);
        dao.deleteAll();
        assertEquals(0, dao.list().size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAClassWithoutTable() {
        new GenericDao<>(db, Object.class);
    }

    @Table(name = "tag")
    public static class Tag {
        @Id
        @Column(name = "name")
        String name;
    }

    @Test(expected = DatabaseException.class)
    public void saveOfAModelWithATextIdThrowsDatabaseException() throws DatabaseException {
        db.execSQL("CREATE TABLE tag (name TEXT PRIMARY KEY)");
        Tag tag = new Tag();
        tag.name = "morning";
        new GenericDao<>(db, Tag.class).save(tag);
    }

    @Test(expected = DatabaseException.class)
    public void queryOnAMissingTableThrowsDatabaseException() throws DatabaseException {
        // This test creates no table, so the query must fail with DatabaseException.
        dao.list();
    }
}
