/*
 * Each test launches the game fresh through GameRig and plays one whole job by tapping, swiping
 * and running frames by hand. Outcomes are read from the static fields of GamePanel, MainScreen
 * and RectPlayer, from the Handler's object list, and from pixel counts in the drawn bitmap. Frame
 * counts are chosen to outlast the game's waits, so changing a wait means changing these counts.
 * Only the first test lets MainThread draw on ShadowGameSurface; the rest call update() and draw()
 * directly.
 */
package com.obvivia.z3studios.bouncenglide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

/** One test a job of the game, each run as a player would. */
public class JobsTest extends GameRig {
	/**
	 * The menu title's colour. count() accepts it within 8 in each channel.
	 */
	static final int TITLE = Color.rgb(255, 200, 60);

	@Test
	public void launchOpensFullScreenWithBannerAndMainThreadDrawsTheMenu() throws Exception {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(layout.getHeight(), panel.getHeight());
		// The AdView is the layout's second child. Its height is SMART_BANNER's 50 dp, which at
		// xhdpi density 2 is 100 px.
		AdView banner = (AdView) layout.getChildAt(1);
		assertTrue(banner.getHeight() > 0);
		// It sits on the bottom edge, centred, over the panel, which has the layout's full height.
		assertEquals(layout.getHeight(), banner.getBottom());
		assertEquals(layout.getWidth() / 2, (banner.getLeft() + banner.getRight()) / 2);
		// The interstitial was requested and shown at start; its close allows starting 10 frames on.
		assertEquals(10, GamePanel.startScreenBuffer);

		// The @Config shadow makes every SurfaceView's holder a ShadowGameSurface.Surface.
		ShadowGameSurface.Surface surface = (ShadowGameSurface.Surface) panel.getHolder();
		// create() calls surfaceCreated on each callback, which lets the panel's MainThread begin
		// posting frames.
		surface.create();
		// Polls every 50 ms, for at most 100 tries or about 5 s, until a frame has been posted.
		for (int i = 0; i < 100 && surface.lastFrame() == null; i++) Thread.sleep(50);
		surface.destroy();
		Bitmap shown = surface.lastFrame();
		assertNotNull("MainThread posted no frame", shown);
		// The title box is 624 x 312 = 194688 px, so more than 190000 title-coloured pixels means
		// it is almost solid.
		assertTrue(count(shown, TITLE, 48, 144, 672, 456) > 190000);
		// Text and buttons only need a few thousand pixels of their colour, which proves something
		// is drawn there without fixing the layout.
		assertTrue("high score", count(shown, Color.WHITE, 40, 790, 680, 860) > 2000);
		assertTrue("money", count(shown, Color.WHITE, 560, 30, 680, 130) > 1000);
		assertTrue("buttons", count(shown, Color.BLACK, 60, 900, 660, 1100) > 50000);
	}

	@Test
	public void aTapInThePlayBandResetsAndCountsDownBeforePlay() throws Exception {
		// A leftover score must be cleared by the tap on Play.
		GamePanel.score = 7;
		// start() set tapWait to 10, so 12 frames let it and the menu's start buffer run out
		// before the tap counts.
		frames(12);
		tap(360, 600);
		assertEquals(1, GamePanel.screen);
		assertEquals(0, GamePanel.score);
		assertFalse(GamePanel.obstacleReset);
		// The round's reset must add exactly ten red middle obstacles.
		assertEquals(10, objects().stream().filter(o -> o.objectId == ObjectId.MidObstacle).count());
		// The tap took 2 frames. State is still 0 after 100 more, and 1 after 10 after that, so
		// play begins between frames 103 and 112.
		frames(100);
		assertEquals(0, GamePanel.state);
		frames(10);
		assertEquals(1, GamePanel.state);
	}

	@Test
	public void theTapTurnsThePlayerEachCrossingScoresOnceAndASideWallEndsTheRound() throws Exception {
		startRound();
		RectPlayer player = find(RectPlayer.class);
		// Moving right, the player has scored once in ten frames for the strip it starts on, not
		// once a frame.
		frames(10);
		assertTrue(player.velX > 0);
		assertEquals("it starts on the strip and scores once", 1, GamePanel.score);
		// The tap reverses velX, and 40 frames carry the player back across the strip for a second
		// point.
		tap(360, 600);
		frames(40);
		assertTrue(player.velX < 0);
		assertEquals(2, GamePanel.score);
		// Nothing turns the player again, so it hits a side wall within 60 frames. Screen 2 is
		// game over.
		for (int i = 0; i < 60 && !GamePanel.gameOver; i++) frames(1);
		assertEquals(2, GamePanel.screen);
	}

	@Test
	public void aSideWallSweepsInAndBackAndThePurpleWallBouncesDown() throws Exception {
		startRound();
		// The player is removed so the walls can be watched with no collision in the way.
		objects().remove(find(RectPlayer.class));
		// A count of 0 must pick killPlayerType 1 to 3 and restart the count at 1999 in the same
		// frame.
		GamePanel.killPlayerCount = 0;
		frames(1);
		assertTrue(GamePanel.killPlayerType >= 1 && GamePanel.killPlayerType <= 3);
		assertEquals(1999, GamePanel.killPlayerCount);

		GamePanel.killPlayerType = 0;
		// Type 0 with moveWall 1 must sweep the right side wall, the Obstacle past the screen's
		// middle.
		GamePanel.moveWall = 1;
		GameObject right = null;
		for (GameObject object : objects())
			if (object.objectId == ObjectId.Obstacle && object.x > GamePanel.width / 2) right = object;
		float nearest = right.x;
		// The loop runs until the wall has moved and is back out, for at most 400 frames, and
		// keeps the smallest x seen. On a 720 px screen that is x at or below 388, then back to
		// 695 or more.
		for (int i = 0; i < 400 && (nearest == right.x || right.x < GamePanel.width - 25); i++) {
			frames(1);
			nearest = Math.min(nearest, right.x);
		}
		// It turns at width/2 + 25 and steps 3 px back out in the same update.
		assertTrue(nearest <= GamePanel.width / 2 + 28);
		assertTrue(right.x >= GamePanel.width - 25);

		Wall wall = find(Wall.class);
		// Type 3 with the count at 2000 sends in the purple Wall, which starts above the top edge.
		GamePanel.killPlayerType = 3;
		GamePanel.killPlayerCount = 2000;
		frames(1);
		assertTrue(wall.y < 0);
		// A bounce is any frame whose velX sign differs from this starting sign, so the product is
		// negative.
		float direction = wall.velX;
		boolean bounced = false;
		for (int i = 0; i < 400 && wall.y <= GamePanel.height; i++) {
			frames(1);
			bounced |= wall.velX * direction < 0;
		}
		assertTrue(bounced);
		assertTrue(wall.y > GamePanel.height);
	}

	@Test
	public void aSwipeUpDashesAndBreaksThePurpleWallForDoublePoints() throws Exception {
		startRound();
		RectPlayer player = find(RectPlayer.class);
		Wall wall = find(Wall.class);
		// A drag from y 1000 up to 700 is a swipe up. It is sent whole before the next update sees
		// it.
		touch(MotionEvent.ACTION_DOWN, 360, 1000);
		touch(MotionEvent.ACTION_MOVE, 360, 700);
		touch(MotionEvent.ACTION_UP, 360, 700);
		// Placing the Wall on the player makes the dash hit it in that same frame.
		wall.x = player.x;
		wall.y = player.y;
		int scrolled = GamePanel.obstaclesY;
		frames(1);
		assertTrue(GamePanel.flash && RectPlayer.drawLines);
		// The dash scrolls the obstacles 20 px in one frame.
		assertEquals(20, GamePanel.obstaclesY - scrolled);
		// The hit changes the same Wall object into a BrokenWall rather than removing it.
		assertEquals(ObjectId.BrokenWall, wall.objectId);
		// The poof is still shown after 8 frames and gone after the 9th.
		frames(8);
		assertTrue(RectPlayer.poof);
		frames(1);
		assertFalse(RectPlayer.poof);
		assertEquals(5, (int) GamePanel.gameSpeed);
		assertTrue(RectPlayer.doublePoints && GamePanel.doublePoints);
		assertTrue(RectPlayer.timeLeft > 730);
		frames(10);
		// Theme 0's background colour, sampled at its corner. Across x 80 to 140 it must be absent
		// from y 2 to 30 but present from 40 to 60.
		int blue = MainScreen.themeList[0].getPixel(0, 0);
		assertEquals("the bar covers the top", 0, count(frame, blue, 80, 2, 140, 30));
		assertTrue(count(frame, blue, 80, 40, 140, 60) > 0);
	}

	@Test
	public void gameOverSavesTheHighScoreAndAContinueAddsTheMoney() throws Exception {
		startRound();
		// At x 0 the player touches the left wall. The first frame moves its bounds there and the
		// second collides.
		GamePanel.score = 12;
		find(RectPlayer.class).x = 0;
		frames(2);
		assertEquals(2, GamePanel.screen);
		assertEquals(12, GamePanel.highscore);
		assertEquals("12", read("record_file"));
		assertTrue("the overlay", count(frame, Color.WHITE, 40, 560, 680, 660) > 2000);
		// Game over ignores an immediate tap. After 30 frames the tap goes to the menu and adds
		// the score to money.
		tap(360, 640);
		assertEquals("too soon", 2, GamePanel.screen);
		frames(30);
		tap(360, 640);
		assertEquals(0, GamePanel.screen);
		assertEquals(12, GamePanel.money);
		assertEquals("12", read("money_file"));
	}

	@Test
	public void theFirstContinueSendsTheNextTapToTheInterstitialAndStartWaitsForItsClose() throws Exception {
		startRound();
		find(RectPlayer.class).x = 0;
		// These 30 frames are the wait game over needs before a continue.
		frames(30);
		tap(360, 640);
		assertTrue(GamePanel.showAd);
		frames(30);
		// After the first continue, the Play tap goes to the interstitial. It clears showAd and
		// canStart and stays on the menu.
		tap(360, 600);
		assertFalse(GamePanel.showAd || GamePanel.canStart);
		assertEquals(0, GamePanel.screen);
		// While canStart is false, Play does nothing.
		tap(360, 600);
		assertEquals(0, GamePanel.screen);
		// The interstitial's close is posted to the main looper, so idling the looper runs
		// onAdClosed, which raises canStart.
		idleMainLooper();
		assertTrue(GamePanel.canStart);
		// 11 frames outlast the start buffer of 10 that the close set.
		frames(11);
		tap(360, 600);
		assertEquals(1, GamePanel.screen);
	}

	@Test
	public void aLockedThemeIsBoughtSelectedAndBecomesTheBackground() {
		// The buy below leaves 10 of 60, so a theme costs 50.
		GamePanel.money = 60;
		openThemes();
		// This tap steps the browsed theme from 0 to 1.
		tap(675, 640);
		assertEquals(1, MainScreen.themeNum);
		frames(6);
		// The tap on the locked theme opens the purchase dialog. 36 frames wait out its delay
		// before Yes at 250,700.
		tap(360, 400);
		frames(36);
		tap(250, 700);
		assertTrue(MainScreen.themeUnlocked[1]);
		assertEquals(1, MainScreen.themeSelected);
		assertEquals(10, GamePanel.money);
		// The check uses the strip's green and must fill over 1000 of the 40 x 40 = 1600 pixels.
		assertTrue("the check", count(frame, Color.rgb(0, 200, 0), 340, 550, 380, 590) > 1000);
		// The top-left tap leaves the screen, and the panel's background becomes theme 1's bitmap.
		tap(100, 80);
		assertSame(MainScreen.themeList[1], panel.background);
	}

	@Test
	public void aBoughtSkinIsDrawnAsThePlayer() throws Exception {
		GamePanel.money = 60;
		frames(12);
		// Skins open at 550,1060, beside Themes, and are bought the same way.
		tap(550, 1060);
		tap(675, 640);
		tap(360, 400);
		frames(36);
		tap(250, 700);
		assertTrue(MainScreen.skinUnlocked[1]);
		assertEquals(1, MainScreen.skinSelected);
		assertEquals(10, GamePanel.money);
		tap(100, 80);
		startRound();
		RectPlayer player = find(RectPlayer.class);
		// The centre pixel of the player must match skin 1's corner pixel.
		int x = (int) player.x + player.width / 2, y = (int) player.y + player.height / 2;
		assertEquals(1, count(frame, MainScreen.skinList[1].getPixel(0, 0), x, y, x + 1, y + 1));
	}

	@Test
	public void howToPlayTurnsPagesWithinOneToFourAndGoesBack() {
		frames(12);
		// Opens How to play. The 6 frames before each tap wait out the page's delay.
		tap(360, 930);
		frames(6);
		// Back from page 1 stays on 1, and four forward taps stop at 4.
		tap(100, 1100);
		assertEquals(1, HelpScreen.page);
		for (int turn = 0; turn < 4; turn++) {
			frames(6);
			tap(600, 1100);
		}
		assertEquals(4, HelpScreen.page);
		frames(6);
		tap(100, 1100);
		assertEquals(3, HelpScreen.page);
		// The top-left tap returns to the menu, where Play starts a round.
		tap(100, 80);
		tap(360, 600);
		assertEquals("back on the menu", 1, GamePanel.screen);
	}

	@Test
	public void savedProgressIsReadBackAtTheNextStart() {
		GamePanel.money = 130;
		MainScreen.themeUnlocked[2] = MainScreen.skinUnlocked[3] = true;
		MainScreen.themeSelected = 2;
		MainScreen.skinSelected = 3;
		// Browsing other entries than the ones in use when a round starts and saves.
		MainScreen.themeNum = 0;
		MainScreen.skinNum = 1;
		frames(12);
		tap(360, 600);
		// Set after the round starts so that the next frame writes 42 along with the rest.
		GamePanel.highscore = 42;
		GamePanel.updateFiles = true;
		frames(1);

		// Clearing the fields first means the values checked after launch() can only come from the
		// files.
		GamePanel.money = 0;
		MainScreen.themeUnlocked[2] = MainScreen.skinUnlocked[3] = false;
		MainScreen.themeSelected = MainScreen.skinSelected = 0;
		launch();
		assertEquals(42, GamePanel.highscore);
		assertEquals(130, GamePanel.money);
		assertTrue(MainScreen.themeUnlocked[2] && MainScreen.skinUnlocked[3]);
		assertEquals(2, MainScreen.themeSelected);
		assertEquals(3, MainScreen.skinSelected);
		assertSame(MainScreen.themeList[2], panel.background);
	}
}
