/*
 * Runs as a Robolectric test with native graphics, so Android views are really drawn to bitmaps.
 * start builds LaunchingActivity through setup and visible with a launcher intent, then passes its
 * decor view to show. If the latest dialog is showing, its decor view is shown as well. show lays
 * out a view tree that has not been laid out yet, writes it as a PNG and prints the texts that
 * collect gathers in depth-first order.
 */
package de.jalrotec.SOS_WikiCalc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (`mvn -Pstart test`): launches LaunchingActivity in Robolectric as the launcher
 * would, saves pictures of the screen and of a dialog it shows under target/, and prints the
 * texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class, launcher)
                .setup().visible().get();
        show("start screen", activity.getWindow().getDecorView(), "start-screen.png");
        // getLatestDialog returns null when the activity opened no dialog, which is why both null
        // and a dismissed dialog are checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("info dialog", dialog.getWindow().getDecorView(), "start-dialog.png");
        }
    }

    private static void show(String what, View root, String file) throws Exception {
        // A width of zero means the tree was never laid out. AT_MOST with the screen width on both
        // axes also caps the height at that width, and layout then fixes the measured size.
        if (root.getWidth() == 0) {
            int size = root.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Math.max keeps both sides at least 1 pixel, since createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes into the target directory relative to the working directory; if that
        // directory does not exist, FileOutputStream throws FileNotFoundException.
        File png = new File("target", file).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(what + ": " + png);
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses match too; empty texts are left out of the printed
        // list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
