/*
 * A single JUnit test that opens one activity under Robolectric's native graphics, saves the drawn
 * window as a PNG and lists its visible texts. Choosing the activity by system property lets any
 * screen in the activity package be viewed without writing a test for it.
 */
package mellanor.parent.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the manifest's launcher activity, or -Dactivity=Name from the activity
 * package, writes target/Name.png and prints the texts on screen. Not part of a plain mvn test:
 * mvn test -Dtest=Launch [-Dactivity=RegActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		String name = System.getProperty("activity");
		// With no property it uses the package's launcher intent. Otherwise it names a class in
		// the activity package, for example -Dactivity=RegActivity gives
		// mellanor.parent.com.activity.RegActivity.
		Intent intent = name == null
				? RuntimeEnvironment.getApplication().getPackageManager()
						.getLaunchIntentForPackage("mellanor.parent.com")
				: new Intent().setClassName("mellanor.parent.com", "mellanor.parent.com.activity." + name);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup runs create, start and resume, and visible attaches the window, so the decor view
		// gets a real size to draw.
		Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
		View root = activity.getWindow().getDecorView();
		// Bitmap.createBitmap throws if either dimension is 0, which would happen if the decor
		// view was never laid out.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so a target directory must exist there or
		// FileOutputStream throws.
		String png = "target/" + type.getSimpleName() + ".png";
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(type.getSimpleName() + " shows (screenshot " + png + "):");
		printTexts(root);
	}

	/**
	 * Walks the view tree depth-first and prints shown TextViews in layout order. An empty text
	 * prints its hint in brackets instead, so empty input fields still show what they ask for.
	 * Views with neither are skipped.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown()) {
			TextView text = (TextView) view;
			if (text.getText().length() > 0) {
				System.out.println("  " + text.getText());
			} else if (text.getHint() != null) {
				System.out.println("  [" + text.getHint() + "]");
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
