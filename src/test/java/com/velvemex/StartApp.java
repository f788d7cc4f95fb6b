/*
 * Launches the app's entry activity under Robolectric and renders its window into a PNG file.
 * TestActivityTest reuses launch(), so every test there starts from the same fully set-up
 * activity.
 */
package com.velvemex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does, with Robolectric as its host, and writes a screenshot of the
 * first screen to target/. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Resolves the manifest's MAIN/LAUNCHER activity through the package manager and starts it. */
	static ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// If the manifest declares no launcher activity, this returns null and the next statement
		// fails with a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		// setup() runs create, start, post-create, resume and visible, so the activity's window is
		// attached and laid out.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup();
	}

	@Test
	public void start() throws Exception {
		View screen = launch().get().getWindow().getDecorView();
		// The decor view was measured during setup(), so its size gives the bitmap's size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Real pixels come from the class's NATIVE graphics mode.
		screen.draw(new Canvas(bitmap));
		// This relative path resolves against the working directory, and target/ must already
		// exist.
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}
}
