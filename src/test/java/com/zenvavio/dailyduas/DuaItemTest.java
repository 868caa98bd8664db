/*
 * Opens DuaItemActivity on one dua with English chosen, then checks the shown texts, the bookmark
 * toggle and the share intent. openFirstDua stores the translation before building the activity,
 * since every expected text is the English one.
 */
package com.zenvavio.dailyduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.TextView;

import com.zenvavio.dailyduas.db.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class DuaItemTest extends AppTestCase {

    private DuaItemActivity activity;

    @Before
    public void openFirstDua() {
        chooseTranslation("en");
        // dua_id 1 is the row whose English title, pronunciation, translation and reference the
        // assertions below expect.
        Intent intent = new Intent(context, DuaItemActivity.class).putExtra("dua_id", 1).putExtra("position", 0);
        activity = Robolectric.buildActivity(DuaItemActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDuaWithReshapedArabic() {
        assertEquals("Before eating", text(R.id.txt_dua_title));
        // The first letter, beh, joins the next one: its initial presentation form.
        assertEquals('\uFE91', text(R.id.txt_dua_arabic).charAt(0));
        assertEquals("Bismillah", text(R.id.txt_dua_pronounce));
        assertEquals("In the name of Allah.", text(R.id.txt_dua_translation));
        assertEquals("Abu Dawud 3767", text(R.id.txt_reference));
    }

    @Test
    public void bookmarkTogglesFavoriteAndIcon() {
        RoboMenuItem item = new RoboMenuItem(R.id.menu_bookmark);
        // Each selection flips both the stored favorite flag of dua 1 and the menu icon: from 0 to
        // 1 and the important drawable here, then back to 0 and the not-important drawable on the
        // second selection.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        assertEquals(1, DatabaseHelper.getInstance(context).getDuaRuntimeExceptionDao().queryForId(1).getFavorite());
        assertEquals(R.drawable.ic_action_rating_important, shadowOf(item.getIcon()).getCreatedFromResId());

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        assertEquals(0, DatabaseHelper.getInstance(context).getDuaRuntimeExceptionDao().queryForId(1).getFavorite());
        assertEquals(R.drawable.ic_action_rating_not_important, shadowOf(item.getIcon()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheDuaAsText() {
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text starts with title, Arabic and pronunciation, separated by blank lines;
        // the Arabic here is the plain text, not the reshaped presentation forms the view shows.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Before eating\n\nبِسْمِ اللَّهِ\n\nBismillah"));
    }
}
