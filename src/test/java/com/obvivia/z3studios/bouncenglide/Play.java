package com.obvivia.z3studios.bouncenglide;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The start: runs MainActivity on a 720x1280 phone, lets GamePanel's own MainThread draw on the
 * surface, and plays the gestures of the file named by -Dplay, one a line: "tap X Y",
 * "swipe X Y1 Y2", "wait MS", "shot NAME.png". Without -Dplay it waits 3 s and saves
 * target/screen.png. Run: mvn -q test -Dtest=Play -Dplay=FILE
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	private GamePanel panel;

	@Test
	public void play() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		panel = (GamePanel) layout.getChildAt(0);
		ShadowGameSurface.Surface surface = (ShadowGameSurface.Surface) panel.getHolder();
		String file = System.getProperty("play");
		List<String> lines = file == null ? Arrays.asList("wait 3000", "shot target/screen.png") : Files.readAllLines(Paths.get(file));
		surface.create();
		try {
			for (String line : lines) {
				String[] word = line.trim().split("\\s+");
				switch (word[0]) {
					case "tap":
						touch(MotionEvent.ACTION_DOWN, word[1], word[2]);
						// Held for 100 ms and until two frames are posted, so that one whole
						// GamePanel.update() saw it down; at most 3 s if no frame comes.
						int posted = surface.frames();
						long until = System.nanoTime() + 3_000_000_000L;
						Thread.sleep(100);
						while (surface.frames() < posted + 2 && System.nanoTime() < until) Thread.sleep(5);
						touch(MotionEvent.ACTION_UP, word[1], word[2]);
						break;
					case "swipe":
						touch(MotionEvent.ACTION_DOWN, word[1], word[2]);
						Thread.sleep(50);
						touch(MotionEvent.ACTION_MOVE, word[1], word[3]);
						touch(MotionEvent.ACTION_UP, word[1], word[3]);
						break;
					case "wait":
						Thread.sleep(Long.parseLong(word[1]));
						break;
					case "shot":
						try (OutputStream out = new FileOutputStream(word[1])) {
							surface.lastFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
						}
						break;
					default:
						if (!word[0].isEmpty()) throw new IllegalArgumentException("unknown gesture: " + line);
				}
				shadowOf(Looper.getMainLooper()).idle();
			}
		} finally {
			surface.destroy();
		}
	}

	private void touch(int action, String x, String y) {
		long now = SystemClock.uptimeMillis();
		panel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, Float.parseFloat(x), Float.parseFloat(y), 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
