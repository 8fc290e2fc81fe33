/*
 * Launches the app through Host on a 360x640 dp xhdpi screen, then prints the main screen's state
 * to standard output: the app bar picture's resource name, each visible text of the pack list, the
 * selected-packs text and whether Start is shown. Finally it draws the decor view into a bitmap
 * and writes it as a PNG.
 */
package com.mirinia.yonunca;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.mirinia.yonunca.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host (README: mvn -q test -Dtest=Start): the real App and launcher
 * activity, the real 3 s splash, then the main screen, whose texts are printed and whose picture is
 * saved as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Host.launch();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();

        ImageView appBar = main.findViewById(R.id.ivAppbar);
        // The shadow keeps the resource id the drawable was inflated from, and
        // getResourceEntryName turns it into the name that is printed.
        int picture = shadowOf(appBar.getDrawable()).getCreatedFromResId();
        System.out.println("== Main screen");
        System.out.println("app bar picture: " + main.getResources().getResourceEntryName(picture));
        for (String text : Host.visibleTexts(main.findViewById(R.id.rvPacks))) {
            // Multi-line item texts are flattened so each pack prints on one line.
            System.out.println("pack list: " + text.replace('\n', ' '));
        }
        System.out.println("selected packs: " + Host.visibleTexts(main.findViewById(R.id.tvSelectedPacks)));
        View start = main.findViewById(R.id.btPlay);
        System.out.println("Start button: " + (start.isShown() ? "shown" : "hidden"));

        // The bitmap takes the decor view's laid-out size; a view that was never laid out would
        // give 0 and make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
