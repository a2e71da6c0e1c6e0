/*
 * Host stand-in: the start of the app.
 */
package digital.dispatch.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Android would create the application and the launcher activity from the manifest; here
 * Robolectric does, against the stand-in servers (Host). It prints what the first screen shows, the
 * dialog on top included, and writes a PNG of it (target/start.png). With -Dstart.accept=true it
 * then presses the licence dialog's Accept button, as a user would, and shows the screen behind it
 * (target/start-accepted.png). Not a test.
 */
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.err.println("start failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Host host = new Host();
            try {
                Activity activity = host.launch().get();
                show(activity, "target/start.png");
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (Boolean.getBoolean("start.accept") && dialog != null && dialog.isShowing()) {
                    ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
                    host.idle();
                    System.out.println("-- accepted --");
                    show(activity, "target/start-accepted.png");
                }
            } finally {
                host.stop();
            }
        }

        static void show(Activity activity, String file) throws Exception {
            View root = activity.getWindow().getDecorView();
            System.out.println("screen: " + activity.getClass().getName());
            printTexts(root, "  ");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // Only the latest dialog is printed and drawn, centred over the screen; an earlier
            // dialog still open is left out, though Android would show it beneath.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                System.out.println("dialog:");
                printTexts(top, "  ");
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            File png = new File(file);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        }

        static void printTexts(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0)
                System.out.println(indent + ((TextView) view).getText());
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
