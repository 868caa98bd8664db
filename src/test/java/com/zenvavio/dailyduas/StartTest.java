/*
 * Launches the app through the package manager's launch intent, as a launcher would, then prints
 * every visible, non-empty text on the screen and on the translation picker and saves both as one
 * image. No translation is chosen in this test, so the picker is expected to be showing over a dua
 * list of five rows. Native graphics mode lets the views actually draw into the bitmap.
 */
package com.zenvavio.dailyduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app as the launcher does, prints the texts on the screen and draws it to
 * target/screen.png. Run it with: mvn -B test -Dtest=StartTest
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensOnTheDuaListAndAsksForATranslation() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is read from the manifest rather than named, so the test follows
        // whichever activity the manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        Dialog picker = ShadowDialog.getLatestDialog();
        printTexts(screen);
        printTexts(picker.getWindow().getDecorView());
        draw(screen, picker.getWindow().getDecorView());

        assertEquals(5, ((ListView) activity.findViewById(R.id.duaListView)).getCount());
        assertTrue(picker.isShowing());
        assertTrue(picker.findViewById(R.id.spinner_translation).isShown());
    }

    private static void printTexts(View view) {
        // Walks the view tree depth first, printing text views that are shown and non-empty in
        // child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Draws the screen with the dialog centred over it. */
    private static void draw(View screen, View dialog) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Half-transparent black, alpha 0x80, dims the screen before the dialog is drawn over it.
        canvas.drawARGB(0x80, 0, 0, 0);
        // Shifting by half the size difference centres the dialog; a 1080-wide screen and a
        // 900-wide dialog give an offset of 90.
        canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
