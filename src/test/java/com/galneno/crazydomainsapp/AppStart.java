/*
 * Starts the ApiServer before building the activity so the app's first requests find it, waits for
 * the configuration, then prints and renders the screen; the server is stopped in finally even
 * when a step throws.
 */
package com.galneno.crazydomainsapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import apiserver.ApiServer;

/**
 * The app's start here (README): the API replacement at the address str_BASE_URL names, the launcher
 * activity in Robolectric, the texts on its screen and its screen view printed and the screen saved to
 * target/home.png.
 * Run by name only: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		String base = RuntimeEnvironment.getApplication().getString(R.string.str_BASE_URL);
		// Only the port of str_BASE_URL is taken; the server listens there so requests to that
		// base URL reach it.
		ApiServer server = new ApiServer(Uri.parse(base).getPort());
		server.start();
		try {
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			// Polls for up to ten seconds, idling the main looper so posted replies are handled;
			// if the configuration is still not parsed by then, the test goes on without failing.
			long end = System.currentTimeMillis() + 10000;
			while (!CrazyDomainApplication.appConfig.isParsed() && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			// Two more seconds of looper time let delayed posts run before the screen is read.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
			View root = home.getWindow().getDecorView();
			print(root);
			ShadowLog.getLogsForTag("GoogleAnalytics").forEach(log -> System.out.println("GoogleAnalytics: " + log.msg));
			// The decor view is measured and laid out at exactly 480 by 800, the bitmap's size,
			// before it is drawn.
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			new File("target").mkdirs();
			try (FileOutputStream out = new FileOutputStream("target/home.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen saved to target/home.png");
		} finally {
			server.stop();
		}
	}

	private static void print(View view) {
		// A view that is not visible is skipped together with all its children; otherwise
		// non-empty texts print depth first, parents before children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
