/*
 * Robolectric tests for the icon editor: each places one item alone in folder "Apps", gives the
 * test app an icon built from the given pixels, and launches the activity at index 0, then checks
 * shown views, swatch colors and what clicks write.
 */
package me.dalvevex.mylauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import files.AppFileItem;
import files.FileItem;
import files.FolderFileItem;
import launcher.FolderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditFileIconActivityTest {

    /**
     * JUnit makes a fresh instance per test, so icon fields written by one test don't leak into
     * another.
     */
    private final AppFileItem app = new AppFileItem("com.example.app");
    private EditFileIconActivity activity;

    private void start(FileItem item, int... pixels) {
        Application context = RuntimeEnvironment.getApplication();
        // Width is the pixel count and height 1, so five pixels give a 5x1 bitmap.
        Bitmap icon = Bitmap.createBitmap(pixels, pixels.length, 1, Bitmap.Config.ARGB_8888);
        // Registers the icon only under app's package name, so "gone" in missingAppStillOpens has
        // none.
        shadowOf(context.getPackageManager()).setApplicationIcon(app.packageName, new BitmapDrawable(context.getResources(), icon));
        FolderFileItem folder = new FolderFileItem();
        folder.files.add(item);
        // The registry is static, so this replaces the previous test's "Apps" folder.
        FolderManager.instance.folders.put("Apps", folder);
        activity = Robolectric.buildActivity(EditFileIconActivity.class,
                new Intent().putExtra("folder", "Apps").putExtra("fileIndex", 0)).setup().get();
    }

    private int color(int id) {
        return ((ColorDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getColor();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void appItemOffersItsIconAndMostFrequentOpaqueColors() {
        // RED and TRANSPARENT each appear twice and BLUE once; transparent is skipped, leaving RED
        // primary, BLUE secondary and no tertiary.
        start(app, Color.RED, Color.TRANSPARENT, Color.BLUE, Color.RED, Color.TRANSPARENT);
        assertTrue(((ImageView) activity.findViewById(R.id.icon_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.RED, color(R.id.primary_color_image));
        assertEquals(Color.BLUE, color(R.id.secondary_color_image));
        assertFalse(shown(R.id.select_tertiary_color_button));
    }

    @Test
    public void eachColorButtonWithoutAColorIsHidden() {
        start(app, Color.GREEN);
        assertFalse(shown(R.id.select_secondary_color_button));
        assertFalse(shown(R.id.select_tertiary_color_button));
    }

    @Test
    public void choosingTheIconThenAColorRecordsEachAndCloses() {
        // BLUE occurs twice, so it is primary and RED secondary.
        start(app, Color.RED, Color.BLUE, Color.BLUE);
        activity.findViewById(R.id.select_icon_button).performClick();
        assertEquals(1, app.iconType);
        assertEquals(app.packageName, app.iconName);
        assertTrue(activity.isFinishing());
        // The finishing activity still handles clicks, so a second choice overwrites the first.
        activity.findViewById(R.id.select_secondary_color_button).performClick();
        assertEquals(2, app.iconType);
        assertEquals(Color.RED, app.color);
    }

    @Test
    public void missingAppStillOpens() {
        // No icon is registered for "gone", yet the icon view must still show.
        start(new AppFileItem("gone"), Color.RED);
        assertTrue(shown(R.id.icon_image));
    }

    @Test
    public void folderItemOffersOnlyNoIcon() {
        FolderFileItem folder = new FolderFileItem();
        // Preset to 2 so the later 0 proves the click wrote it.
        folder.iconType = 2;
        start(folder, Color.RED);
        assertFalse(shown(R.id.select_icon_button));
        assertFalse(shown(R.id.select_primary_color_button));
        activity.findViewById(R.id.select_no_icon_button).performClick();
        assertEquals(0, folder.iconType);
        assertTrue(activity.isFinishing());
    }
}
