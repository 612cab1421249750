package com.obvivia.z3studios.bouncenglide;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Starts MainActivity as Android does and drives its GamePanel: gestures go through the activity's
 * touch listener, and frames are GamePanel.update() and draw() on a bitmap canvas, as MainThread
 * makes them. The game's static state outlives a test, so each start puts it back as a fresh
 * process has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameRig {
	MainActivity activity;
	ViewGroup layout;
	GamePanel panel;
	Bitmap frame;
	Canvas canvas;

	@Before
	public void start() {
		GamePanel.screen = 0;
		GamePanel.state = 0;
		GamePanel.touch = false;
		GamePanel.tapWait = 10;
		GamePanel.canStart = true;
		GamePanel.showAd = false;
		GamePanel.gameOver = false;
		GamePanel.updateFiles = true;
		GamePanel.obstacleReset = false;
		GamePanel.themeUpdate = false;
		GamePanel.score = GamePanel.money = GamePanel.moveWall = GamePanel.killPlayerType = 0;
		GamePanel.obstaclesY = GamePanel.bufferY = GamePanel.lastZoneY = 0;
		MainScreen.touch = false;
		MainScreen.themeNum = MainScreen.themeSelected = MainScreen.skinNum = MainScreen.skinSelected = 0;
		for (int i = 1; i < 16; i++) MainScreen.themeUnlocked[i] = MainScreen.skinUnlocked[i] = false;
		MainScreen.updateSkin = true;
		RectPlayer.delay = 10;
		RectPlayer.touch = RectPlayer.poof = RectPlayer.doublePoints = false;
		GameOver.touch = GameOver.minus = false;
		HelpScreen.page = 1;
		launch();
	}

	void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		panel = (GamePanel) layout.getChildAt(0);
		frame = Bitmap.createBitmap(GamePanel.width, GamePanel.height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(frame);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			panel.update();
			panel.draw(canvas);
		}
	}

	void touch(int action, int x, int y) {
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Down for one frame, then up for one. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Lets the menu's start-up waits run out, opens Themes and lets its own wait run out. */
	void openThemes() {
		frames(12);
		tap(190, 1060);
		frames(6);
	}

	/** Lets the menu's start-up waits run out, taps Play and runs the countdown. */
	void startRound() {
		frames(12);
		tap(360, 600);
		while (GamePanel.state == 0) frames(1);
	}

	void idleMainLooper() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	String read(String file) throws Exception {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.openFileInput(file)))) {
			return reader.readLine();
		}
	}

	List<GameObject> objects() throws Exception {
		Field handler = GamePanel.class.getDeclaredField("handler");
		handler.setAccessible(true);
		return ((Handler) handler.get(panel)).object;
	}

	<T extends GameObject> T find(Class<T> type) throws Exception {
		for (GameObject object : objects()) if (type.isInstance(object)) return type.cast(object);
		return null;
	}

	/** How many pixels in the box are this colour, give or take 8 in each channel. */
	static int count(Bitmap bitmap, int color, int left, int top, int right, int bottom) {
		int found = 0;
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++) {
				int p = bitmap.getPixel(x, y);
				if (Math.abs(Color.red(p) - Color.red(color)) <= 8 && Math.abs(Color.green(p) - Color.green(color)) <= 8
						&& Math.abs(Color.blue(p) - Color.blue(color)) <= 8) found++;
			}
		return found;
	}
}
