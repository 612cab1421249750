package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

public class GamePanel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Logical screen size, set in the constructor and used by every class for layout.
     */
    public static int width, height;
    private final int scaleWidth = 2;
    Bitmap background;
    /**
     * bufferY is the scroll offset of the horizontal grid lines and wraps at height; obstaclesY
     * only grows while playing and is zeroed by resetGame.
     */
    public static int bufferY = 0, obstaclesY = 0;
    public static int lastZoneY = 0;
    public static int tapX, tapY;
    private MainThread thread, thread2;
    private Random r = new Random();
    /**
     * Phase within screen 1: 0 is the countdown, 1 is live play.
     */
    public static int state = 0;
    private int countDown = 3,
            countDownTick = 25;
    public static boolean touch = false;
    /**
     * Edge detector for touch: a held finger produces one tap, and canTouch is set again only
     * after a tick with touch false.
     */
    private boolean canTouch = true;
    private GameOver gOver;
    public static boolean killPlayer = false;
    /**
     * Ticks until the next kill event; update rearms it to 2000 after each event, and resetGame
     * sets it to 100.
     */
    public static int killPlayerCount = 250;
    public static int killPlayerType = 0;
    public static int moveWall = 0;
    private int swipeBuffer = 3, swipeY = 0;
    public static boolean flash = false;
    private Paint paint;
    private int timer = 5;
    public static boolean updateFiles = true;
    public static int score = 0;
    public static int highscore = 0;
    public static int obstacleCount = 9;
    public static float gameSpeed = 5f;
    public static int screen = 0;
    private Handler handler;
    public static boolean obstacleReset = false;
    public static boolean themeUpdate = false;
    public static int money = 0;
    public static boolean canStart = true;
    public static boolean gameOver = false;
    /**
     * Decremented every update; no tap is routed until it falls below zero.
     */
    public static int tapWait = 10;
    public static boolean showAd = false;
    public static int startScreenBuffer = 0;

    public static boolean doublePoints = false;

    private int theme = 1, flashTimer = 180;
    Context context;

    private MainScreen mainScreen;
    private ThemeHandler themeHandler;


    public GamePanel(Context context) {
        super(context);

        this.context = context;

        // On Android, densityDpi = density × 160, so the factor (density / 2) × 320 / densityDpi
        // is 1 and this is about the pixel height. For example, 1080 px at density 3 (480 dpi)
        // gives 1080 × 1.5 × 320 / 480 = 1080.
        height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * (Resources.getSystem().getDisplayMetrics().density / 2) * 320 / Resources.getSystem().getDisplayMetrics().densityDpi);
        width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * (Resources.getSystem().getDisplayMetrics().density / 2) * 320 / Resources.getSystem().getDisplayMetrics().densityDpi);

        getHolder().addCallback(this);

        // The right side is integer division, so fractions are lost: a width of 1080 gives 5400 /
        // 720 = 7, not 7.5.
        gameSpeed = (width * 5)/720;

        highscore = 0;
        readFileInfo();
        thread = new MainThread(getHolder(), this);
        handler = new Handler();
        themeHandler = new ThemeHandler();
        paint = new Paint();
        gOver = new GameOver(context);
        mainScreen = new MainScreen(context, themeHandler);

        // Sizes are written as width × n / 720, so the layout scales from a 720-wide design; at
        // 1080 wide, 25 becomes 37.
        handler.addObject(new SafeZone(width / 2 - (width * 25) / 720, 0, ObjectId.SafeZone, (width * 50) / 720, height));
        handler.addObject(new Obstacle(0 , 0, ObjectId.Obstacle, (width * 25) / 720, height, Color.rgb(0, 0, 255),-2, context, handler));
        handler.addObject(new Obstacle(width - (width * 25) / 720, 0, ObjectId.Obstacle, (width * 25) / 720, height, Color.rgb(0, 0, 255),-1, context, handler));

        // The first wall goes in the left or right half at random, starting 500 to 999 units above
        // the top.
        if (r.nextInt(2) == 0)
            handler.addObject(new Wall((width * 25) / 720, -500 - r.nextInt(500), ObjectId.Wall, width / 3, (width * 50) / 720, context));
        else
            handler.addObject(new Wall((width / 2) + (width * 25) / 720, -500 - r.nextInt(500), ObjectId.Wall, width / 3, (width * 50) / 720, context));

        // Must run after lastZoneY is known, because each new zone is placed above the last one.
        createSafeZones();
        theme = r.nextInt(7);
        addThemes();
        handler.addObject(new RectPlayer(width / 2, height * 6 / 10, ObjectId.Player, (width * 65) / 720, (width * 65) / 720, handler, context));

        setFocusable(true);
    }

    public void addThemes() {
        background = MainScreen.themeList[MainScreen.themeSelected];
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * A new MainThread is made every time the surface is created, because a Java thread cannot be
     * started twice.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        thread = new MainThread(getHolder(), this);
        thread.setRunning(true);
        thread.start();
    }

    /**
     * Stops the loop and waits for the thread before the surface goes away; any exception from
     * join is printed.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        while (retry) {
            try {
                thread.setRunning(false);
                thread.join();
            } catch (Exception e) {
                e.printStackTrace();
            }
            retry = false;
        }
    }

    public void update() {
        if (touch) {
            if (canTouch) {
                if (tapWait < 0) {
                    // A start tap needs the start-screen delay that GameOver sets to have run out,
                    // and canStart to be true.
                    if (screen == 0 && startScreenBuffer<0 && canStart) MainScreen.touch = true;
                    if (screen == 1 && timer < 0) {
                        RectPlayer.touch = true;
                        // Setting timer to 3 lets at most one player tap through every four ticks.
                        timer = 3;
                    }
                    if (screen == 2) GameOver.touch = true;
                }
                canTouch = false;
            }
        } else {
            canTouch = true;
        }
        // Both counters fall every tick on every screen, so they are normally far below zero.
        startScreenBuffer--;
        tapWait--;

        System.out.println("CanTouch: " + canTouch + " Touch: " + touch);

        if (screen == 0) {
            mainScreen.update();
        }
        if (screen == 1) {

            if (state == 0) {
                // The check comes before the decrement, so each countdown step takes about 26
                // ticks. countDown goes 3, 2, 1, 0, -1, and play starts at -1, after draw has
                // shown 3, 2, 1 and "Go!".
                if (countDownTick < 0) {
                    gameSpeed = (width * 5)/720;
                    countDown--;
                    countDownTick = 25;
                }
                if (countDown < 0) {
                    state = 1;
                }
                countDownTick--;
            }
            if (state == 1) {
                handler.update();

                // Speed rises a little every tick in proportion to height; at height 1280 it gains
                // 0.002 per tick.
                gameSpeed = (float) (gameSpeed + height * 0.002 / 1280);

                // Compound assignment to an int truncates the float sum, so a bufferY of 0 plus a
                // gameSpeed of 7.5 becomes 7.
                bufferY += gameSpeed;
                obstaclesY += gameSpeed;

                if (bufferY >= height) bufferY = 0;

                if (killPlayerCount <= 0) killPlayer = true;

                if (killPlayer) {
                    // The type is 1 to 3; 1 and 2 set moveWall to the same number, and 3 leaves
                    // moveWall unchanged.
                    killPlayerType = r.nextInt(3) + 1;

                    if (killPlayerType == 1){
                        moveWall = 1;
                    }
                    if (killPlayerType == 2){
                        moveWall = 2;
                    }

                    killPlayer = false;
                    killPlayerCount = 2000;
                }

                killPlayerCount--;
            }
        }
        if (screen == 2) {
            gOver.update();
        }

        if (updateFiles) {
            // Writing and then reading back keeps highscore, money and the unlock arrays matched
            // to what is on disk.
            writeFileInfo();
            readFileInfo();
            updateFiles = false;
        }

        // gameOver is set elsewhere and cleared by GameOver.update when the player continues.
        if (gameOver) screen = 2;
        timer--;

        if (obstacleCount == 10) obstacleCount = 0;

        swipeBuffer--;
        if (themeUpdate) {
            addThemes();
            themeUpdate = false;
        }

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The reset is done here rather than in update because resetGame needs the canvas to
        // redraw the walls.
        if (obstacleReset) {
            resetGame(canvas);
        }

        canvas.drawColor(Color.WHITE);

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(125);
        paint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
        paint.setTypeface(typeface);

        if (screen == 0) {
            drawBackground(canvas);
            handler.draw(canvas);
            mainScreen.draw(canvas);
        }
        if (screen == 1) {
            drawBackground(canvas);
            if (theme == 0) paint.setColor(Color.BLACK);
            if (theme == 1) paint.setColor(Color.WHITE);
            handler.draw(canvas);
            if (state == 0) {
                // A translucent white veil dims the board while the countdown numbers are shown.
                paint.setColor(Color.argb(75, 255, 255, 255));
                canvas.drawRect(new Rect(0, 0, width, height), paint);
                paint.setColor(Color.BLACK);
                if (countDown > 0)
                    canvas.drawText("" + countDown, width / 2, height / 2, paint);
                else
                    canvas.drawText("Go!", width / 2, height / 2, paint);
            }
            // The flash fades by 10 alpha per frame from 180, drawn 19 times (180 down to 0)
            // before the timer reaches -10 and is restored.
            if (flash) {
                paint.setColor(Color.argb(flashTimer, 255, 255, 255));
                canvas.drawRect(0, 0, width, height, paint);
                flashTimer -= 10;
            }
            if (flashTimer < 0) {
                flash = false;
                flashTimer = 180;
            }
            if (theme < 25) paint.setColor(Color.rgb(255, 255, 255));
            // The score is drawn filled and then again with a black stroke, giving an outline.
            canvas.drawText("" + score, (width * 1) / 4, 150, paint);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawText("" + score, (width * 1) / 4, 150, paint);

            if(doublePoints){
                // The bar width is timeLeft / 750 of the screen; with timeLeft 250, the value
                // resetGame sets, it spans a third of the width.
                float time = (RectPlayer.timeLeft * 1000)/750;
                paint.setColor(Color.argb(125, 255,255,255));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(0,0,width * (time/1000), height * 1/40, paint);
            }
        }
        if (screen == 2) {
            drawBackground(canvas);
            handler.draw(canvas);
            gOver.draw(canvas);
        }
    }

    /**
     * Stacks ten red mid obstacles upward from lastZoneY. Each top y is a gap of 500/720 of the
     * width plus a random amount up to 200/720 above the previous one, and each height leaves
     * 250/720 open. For example, at width 720 with lastZoneY 0 and a random 100, y = -600 and the
     * height is 350, so the obstacle spans -600 to -250 and leaves -250 to 0 open.
     */
    public void createSafeZones() {
        for (int i = 0; i < 10; i++) {
            int buffer = (width * 500) / 720;
            int y = lastZoneY - buffer - r.nextInt((width * 200) / 720);
            int obHeight = lastZoneY - y - ((width * 250) / 720);
            handler.addObject(new Obstacle(width / 2 - (width * 25) / 720, y, ObjectId.MidObstacle, (width * 50) / 720, obHeight, Color.rgb(225, 0, 0),i, context, handler));
            lastZoneY = y;
        }
    }

    /**
     * Restores the shared statics, marks every mid obstacle, wall, broken wall and side obstacle
     * with death, and builds a new set of safe zones from lastZoneY 0.
     */
    public void resetGame(Canvas c) {
        lastZoneY = 0;
        obstacleCount = 9;
        gameSpeed = (width * 5)/720;
        obstaclesY = 0;
        bufferY = 0;
        obstacleReset = false;
        state = 0;
        countDown = 3;
        countDownTick = 25;
        score = 0;
        killPlayerType = 0;
        killPlayer = false;
        killPlayerCount = 100;
        RectPlayer.poof = false;
        RectPlayer.timeLeft = 250;
        RectPlayer.doublePoints = false;
        RectPlayer.drawLines = false;
        RectPlayer.canFlash = true;

        for (int i = 0; i < handler.object.size(); i++) {
            GameObject tempObject = handler.object.get(i);

            if (tempObject.objectId == ObjectId.MidObstacle) {
                tempObject.death = true;
            }
            if (tempObject.objectId == ObjectId.Wall || tempObject.objectId == ObjectId.BrokenWall) {
                tempObject.death = true;

                // Broken walls are relabelled as Wall before their update and draw run.
                tempObject.objectId = ObjectId.Wall;
                tempObject.update();
                tempObject.draw(c);

            }
            if (tempObject.objectId == ObjectId.Obstacle) {
                tempObject.death = true;
                tempObject.update();
            }
        }

        handler.draw(c);

        createSafeZones();
    }

    public void drawBackground(Canvas canvas) {
        canvas.drawBitmap(background, 0, 0, null);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(5);
        // Vertical lines fall every tenth of the width. Horizontal lines are spaced a fifth of the
        // height apart, start at -height and shift by bufferY, and only those inside (0, height]
        // are drawn, so they scroll in from the top.
        for (int i = width / 10; i < width; i += width / 10) {
            canvas.drawLine(i, 0, i, height, paint);
        }
        for (int i = 0 - height; i < height; i += height / 5) {
            if (bufferY + i <= height && bufferY + i > 0)
                canvas.drawLine(0, bufferY + i, width, bufferY + i, paint);
        }
    }

    public void writeFileInfo() {

        // highscore and money are stored as decimal text, one value per file.
        String hScore = highscore + "";
        String moneyString = money + "";

        String file_name = "record_file";
        String theme_file_name = "theme_unlocks";
        String skin_file_name = "skin_unlocks";

        try {
            String money_file_name = "money_file";
            FileOutputStream fileOutputStream = context.openFileOutput(file_name, Context.MODE_PRIVATE);
            fileOutputStream.write(hScore.getBytes());
            fileOutputStream.close();

            // One character per entry: 'S' selected, 'Y' unlocked, 'N' locked
            FileOutputStream fileOutputStreamThemes = context.openFileOutput(theme_file_name, Context.MODE_PRIVATE);
            for (int i = 0; i < MainScreen.themeUnlocked.length; i++) {

                if(MainScreen.themeUnlocked[i]){
                    if(MainScreen.themeSelected == i){
                        fileOutputStreamThemes.write('S');
                    }
                    else{
                        fileOutputStreamThemes.write('Y');
                    }
                }
                else {
                    fileOutputStreamThemes.write('N');
                }
            }
            fileOutputStreamThemes.close();


            FileOutputStream fileOutputStreamSkins = context.openFileOutput(skin_file_name, Context.MODE_PRIVATE);
            for (int i = 0; i < MainScreen.skinUnlocked.length; i++) {

                if(MainScreen.skinUnlocked[i]){
                    if(MainScreen.skinSelected == i){
                        fileOutputStreamSkins.write('S');
                    }
                    else{
                        fileOutputStreamSkins.write('Y');
                    }
                }
                else {
                    fileOutputStreamSkins.write('N');
                }
            }
            fileOutputStreamSkins.close();


            FileOutputStream fileOutputStreamMoney = context.openFileOutput(money_file_name, Context.MODE_PRIVATE);
            fileOutputStreamMoney.write(moneyString.getBytes());
            fileOutputStreamMoney.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Files are read in the order record, themes, skins, money. A missing file throws
     * FileNotFoundException and skips every read after it; on a first run, for example, nothing
     * loads and highscore stays 0.
     */
    public void readFileInfo() {

        try {
            FileInputStream fileInputStream = context.openFileInput("record_file");
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer stringBuffer = new StringBuffer();
            String hScore;
            while ((hScore = bufferedReader.readLine()) != null) {
                stringBuffer.append(hScore);
            }
            bufferedReader.close();
            highscore = Integer.parseInt(stringBuffer.toString());

            FileInputStream fileInputStreamThemes = context.openFileInput("theme_unlocks");
            InputStreamReader inputStreamReaderThemes = new InputStreamReader(fileInputStreamThemes);

            BufferedReader bufferedReaderThemes = new BufferedReader(inputStreamReaderThemes);
            StringBuffer stringBufferThemes = new StringBuffer();
            String characters;
            while ((characters = bufferedReaderThemes.readLine()) != null) {
                stringBufferThemes.append(characters);
            }
            bufferedReaderThemes.close();

            for (int i = 0; i < MainScreen.themeUnlocked.length; i++) {
                for (int s = 0; s < stringBufferThemes.toString().length(); s++) {
                    String letters = stringBufferThemes.toString();
                    // Character i sets theme i: 'Y' unlocks it, 'N' locks it, and any other
                    // character, which writeFileInfo writes as 'S', makes it the selected and
                    // unlocked theme.
                    if (letters.charAt(i) == 'Y') {
                        MainScreen.themeUnlocked[i] = true;
                    }
                    else if (letters.charAt(i) == 'N') {
                        MainScreen.themeUnlocked[i] = false;
                    }
                    else{
                        MainScreen.themeSelected = i;
                        MainScreen.themeNum = i;
                        MainScreen.themeUnlocked[i] = true;
                    }
                }
            }

            FileInputStream fileInputStreamSkins = context.openFileInput("skin_unlocks");
            InputStreamReader inputStreamReaderSkins = new InputStreamReader(fileInputStreamSkins);

            BufferedReader bufferedReaderSkins = new BufferedReader(inputStreamReaderSkins);
            StringBuffer stringBufferSkins = new StringBuffer();
            String charactersSkins;
            while ((charactersSkins = bufferedReaderSkins.readLine()) != null) {
                stringBufferSkins.append(charactersSkins);
            }
            bufferedReaderSkins.close();

            for (int i = 0; i < MainScreen.skinUnlocked.length; i++) {
                for (int s = 0; s < stringBufferSkins.toString().length(); s++) {
                    String letters = stringBufferSkins.toString();
                    if (letters.charAt(i) == 'Y') {
                        MainScreen.skinUnlocked[i] = true;
                    }
                    else if (letters.charAt(i) == 'N') {
                        MainScreen.skinUnlocked[i] = false;
                    }
                    else{
                        MainScreen.skinSelected = i;
                        MainScreen.skinNum = i;
                        MainScreen.skinUnlocked[i] = true;
                        // Tells MainScreen that the selected skin changed, so it can apply it.
                        MainScreen.updateSkin = true;
                    }
                }
            }

            FileInputStream fileInputStreamMoney = context.openFileInput("money_file");
            InputStreamReader inputStreamReaderMoney = new InputStreamReader(fileInputStreamMoney);

            BufferedReader bufferedReaderMoney = new BufferedReader(inputStreamReaderMoney);
            StringBuffer stringBufferMoney = new StringBuffer();
            String moneyString;
            while ((moneyString = bufferedReaderMoney.readLine()) != null) {
                stringBufferMoney.append(moneyString);
            }
            bufferedReaderMoney.close();
            money = Integer.parseInt(stringBufferMoney.toString());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
