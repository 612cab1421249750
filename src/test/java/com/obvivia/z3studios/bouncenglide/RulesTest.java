/*
 * Each test sets static fields or moves objects to reach its case directly, then counts frames so
 * that a tap lands just before or just after a wait runs out. Taps, frames and object lookups come
 * from GameRig, which resets the static state before each test.
 */
package com.obvivia.z3studios.bouncenglide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/** The rules the jobs rest on: waits and debounce, purchases, scoring, collisions, game over, files. */
public class RulesTest extends GameRig {

	@Test
	public void menuTapsWaitAtStartAndAHeldTouchCountsOnce() {
		// tapWait starts at 10, so a tap 2 frames in is ignored.
		tap(360, 600);
		assertEquals("tapWait and the start buffer hold the first taps", 0, GamePanel.screen);
		frames(12);
		// The title at y 300 lies outside the Play band at y 600.
		tap(360, 300);
		assertEquals("the title is not the Play band", 0, GamePanel.screen);
		// Themes opens, but its own wait has not run out, so the next tap does not step themeNum.
		tap(190, 1060);
		tap(675, 640);
		assertEquals("the theme screen waits out its buffer", 0, MainScreen.themeNum);
		frames(6);
		// A touch held for 20 frames still steps themeNum by one, not once a frame.
		touch(MotionEvent.ACTION_DOWN, 675, 640);
		frames(20);
		touch(MotionEvent.ACTION_UP, 675, 640);
		frames(1);
		assertEquals(1, MainScreen.themeNum);
	}

	@Test
	public void thePurchaseDialogWaitsNeedsEnoughMoneyAndNoClosesIt() {
		GamePanel.money = 60;
		openThemes();
		tap(675, 640);
		frames(6);
		// The tap on the locked theme lies inside Yes too; the dialog's wait keeps a second from buying.
		tap(250, 700);
		tap(250, 700);
		assertFalse(MainScreen.themeUnlocked[1]);
		frames(36);
		// After 36 frames, No at 500,700 closes the dialog without a charge, and the arrow works
		// again.
		tap(500, 700);
		tap(675, 640);
		assertEquals("No closed the dialog", 2, MainScreen.themeNum);
		assertEquals(60, GamePanel.money);

		// 40 is below the price of 50, so Yes leaves the dialog open and the arrow ignored.
		GamePanel.money = 40;
		frames(6);
		tap(250, 700);
		frames(36);
		tap(250, 700);
		tap(675, 640);
		assertEquals("the dialog stays open", 2, MainScreen.themeNum);
		assertFalse(MainScreen.themeUnlocked[2]);
		assertEquals(40, GamePanel.money);
	}

	@Test
	public void aBrokenWallDoublesEachCrossingOnceUntilItsTimeRunsOut() throws Exception {
		startRound();
		RectPlayer player = find(RectPlayer.class);
		Wall wall = find(Wall.class);
		// With poof raised and the Wall on the player, two frames set doublePoints.
		RectPlayer.poof = true;
		wall.x = player.x;
		wall.y = player.y;
		frames(2);
		assertTrue(RectPlayer.doublePoints);
		// The player's bounds follow its x one update late, so each move takes two frames.
		player.x = 500;
		frames(2);
		player.x = 340;
		frames(4);
		// The strip's first point plus one doubled crossing: 1 + 2.
		assertEquals(1 + 2, GamePanel.score);
		// With timeLeft at 0, double points end and the next crossing adds 1.
		RectPlayer.timeLeft = 0;
		player.x = 500;
		frames(2);
		assertFalse("the broken wall grants it once", RectPlayer.doublePoints);
		player.x = 340;
		frames(2);
		assertEquals(1 + 2 + 1, GamePanel.score);
	}

	@Test
	public void thePurpleWallAndARedObstacleEndTheRound() throws Exception {
		startRound();
		RectPlayer player = find(RectPlayer.class);
		Wall wall = find(Wall.class);
		player.x = wall.x = 100;
		wall.y = player.y;
		frames(1);
		// The hit only shows in gameOver after one more update beyond the frame.
		panel.update();
		assertTrue(GamePanel.gameOver);
		assertFalse(GameOver.minus);

		GamePanel.gameOver = false;
		GamePanel.screen = 1;
		wall.y = -500;
		GameObject middle = null;
		for (GameObject object : objects()) if (object.objectId == ObjectId.MidObstacle) middle = object;
		// Shifting obstaclesY by the gap brings a middle red obstacle to the player's y, while the
		// player sits on the strip at x 340.
		GamePanel.obstaclesY += (int) (player.y - middle.y);
		player.x = 340;
		frames(1);
		panel.update();
		assertTrue(GamePanel.gameOver);
		// GameOver's next draw shows the score one lower, once.
		assertTrue(GameOver.minus);
	}

	@Test
	public void theAdFlagRisesOnTheFirstAndEveryFourthContinue() {
		// Each pass flags game over and continues after 30 frames. showAd must rise on rounds 1
		// and 5 only: the first continue, then every fourth.
		for (int round = 1; round <= 5; round++) {
			GamePanel.showAd = false;
			GamePanel.gameOver = true;
			frames(30);
			tap(360, 640);
			assertEquals(0, GamePanel.screen);
			assertEquals("continue " + round, round == 1 || round == 5, GamePanel.showAd);
		}
	}

	@Test
	public void aFirstStartWithNoFilesKeepsTheDefaultsAndItsFirstFrameWritesThem() throws Exception {
		// A first start has no files and keeps the defaults. Its first frame writes them: 0, 0 and
		// one letter per index 0 to 15 of each unlock array.
		assertEquals(0, activity.fileList().length);
		assertEquals(0, MainScreen.themeSelected);
		frames(1);
		assertEquals("0", read("record_file"));
		assertEquals("0", read("money_file"));
		assertEquals("SNNNNNNNNNNNNNNN", read("theme_unlocks"));
		assertEquals("SNNNNNNNNNNNNNNN", read("skin_unlocks"));
	}
}
