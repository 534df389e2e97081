/*
 * Lets the user pick how one item in a folder shows its icon. The folder name and the item's
 * position come in through the launching intent, and FolderManager supplies the item. A folder
 * item keeps only the "no icon" choice. An app item shows its icon and offers up to three fully
 * opaque colors drawn from the icon's pixels, plus the icon itself. Each choice is a listener that
 * gets this activity and the item.
 */
package me.dalvevex.mylauncher;

import launcher.AppInfo;
import launcher.AppManager;
import launcher.ColorCountComparator;
import launcher.FileItemClickListener;
import launcher.FolderManager;
import launcher.SelectColorListener;
import launcher.SelectIconListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import files.AppFileItem;
import files.FileItem;
import files.FolderFileItem;

import colors.ColorSwatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditFileIconActivity extends Activity {

    public static final int initialIndex = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_file_icon);


        Intent intent = getIntent();
        String folderName = intent.getStringExtra("folder");
        // The caller must supply both extras: the folder must exist, and fileIndex must be a valid
        // position in its files list.
        int fileIndex = intent.getIntExtra("fileIndex",-1);

        FileItem fileItem = FolderManager.instance.getFolder(folderName).files.get(fileIndex);

        Button selectIconButton = findViewById(R.id.select_icon_button);
        Button selectPrimaryColorButton = findViewById(R.id.select_primary_color_button);
        Button selectSecondaryColorButton = findViewById(R.id.select_secondary_color_button);
        Button selectTertiaryColorButton = findViewById(R.id.select_tertiary_color_button);
        Button selectNoIconButton = findViewById(R.id.select_no_icon_button);

        ImageView iconImage = findViewById(R.id.icon_image);
        ImageView primaryColorImage = findViewById(R.id.primary_color_image);
        ImageView secondaryColorImage = findViewById(R.id.secondary_color_image);
        ImageView tertiaryColorImage = findViewById(R.id.tertiary_color_image);

        // Folder items get no icon or color choices, so only the no-icon button stays visible.
        if(fileItem instanceof FolderFileItem) {

            selectIconButton.setVisibility(View.GONE);
            selectPrimaryColorButton.setVisibility(View.GONE);
            selectSecondaryColorButton.setVisibility(View.GONE);
            selectTertiaryColorButton.setVisibility(View.GONE);

        }
        else
        {
            // Any item that is not a folder is treated as an AppFileItem; its package name keys
            // the app lookup and is later handed to SelectIconListener.
            String iconName = ((AppFileItem)fileItem).packageName;
            AppInfo app = AppManager.instance.getApp(iconName);
            // When AppManager has no entry for the package, the system's default activity icon is
            // analysed instead.
            Drawable icon = app == null ? getPackageManager().getDefaultActivityIcon() : app.icon;


            // Renders the drawable at its intrinsic size into an ARGB bitmap so its pixels can be
            // read.
            Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight()); // Set bounds to canvas size
            icon.draw(canvas); // Draw the drawable onto the canvas

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];
            // With a stride equal to the width, pixels are stored row by row, so the whole bitmap
            // fits the array exactly.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            HashMap<Integer, Integer> colorMap = new HashMap<>();

            // Builds a count per distinct ARGB value; a 48x48 icon adds 2304 counts in total,
            // spread across its distinct colors.
            for (int i = 0; i < pixelCount; i++) {
                int color = pixels[i];
                colorMap.put(color, colorMap.getOrDefault(color, 0) + 1);
            }

            ArrayList<Map.Entry<Integer, Integer>> entries = new ArrayList<>(colorMap.entrySet());
            entries.sort(new ColorCountComparator());

            ArrayList<Integer> mostFrequentColors = new ArrayList<>();
            for (Map.Entry<Integer, Integer> entry : entries) {
                int color = entry.getKey();
                // Colors with alpha below 250 are skipped, so a transparent background or soft
                // edge pixels are never offered, even when they are the most common entries.
                if(Color.alpha(color) < 250)
                    continue;

                mostFrequentColors.add(color);
                // Stops at three kept colors, in the order set by ColorCountComparator.
                if (mostFrequentColors.size() == 3)
                    break;
            }


            iconImage.setImageDrawable(icon);

            ImageView[] colorImages = new ImageView[] {primaryColorImage, secondaryColorImage, tertiaryColorImage};
            Button[] colorButtons = new Button[] {selectPrimaryColorButton, selectSecondaryColorButton, selectTertiaryColorButton};
            // Slot i pairs colors[i] with buttons[i]; if only two opaque colors were found, the
            // tertiary button is hidden and its image is left unset.
            for(int i = 0; i < 3; i++
            ) {
                Button button = colorButtons[i];
                // Each slot with no matching color hides its button.
                if(i >= mostFrequentColors.size())
                {
                    button.setVisibility(View.GONE);
                }
                else
                {
                    ImageView image = colorImages[i];
                    ColorSwatch swatch = new ColorSwatch(mostFrequentColors.get(i));
                    image.setImageDrawable(swatch.toDrawable());
                    button.setOnClickListener(new SelectColorListener(this, fileItem, swatch));
                }
            }
            selectIconButton.setOnClickListener(new SelectIconListener(this, fileItem, iconName));
        }

        // This listener is attached for both item kinds.
        selectNoIconButton.setOnClickListener(new FileItemClickListener(0, this, fileItem));
    }
}
