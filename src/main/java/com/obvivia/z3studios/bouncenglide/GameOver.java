/*
 * Shows the game-over overlay and turns a tap into a return to the start screen. update runs once
 * per tick. It waits out a 25-tick input delay, and then a tap resets the shared GamePanel and
 * RectPlayer state, adds the score to money, requests a save and an obstacle reset, and sets
 * screen 0. touch is a static flag written from outside and cleared at the end of every update, so
 * a tap is consumed within one tick. draw paints a translucent grey overlay, a randomly chosen
 * message, the score and a pulsing prompt whose grey level update cycles.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Random;

public class GameOver {
    /**
     * When set, the next draw shows the score minus one and then clears the flag, so the
     * adjustment applies to a single frame only.
     */
    public static boolean minus = false;
    public static boolean activateButton = false;
    public static boolean touch = false;
    /**
     * Grey level of the prompt, moving in steps of 5: 255, 250, …, 150, then back up to 255. The
     * exact equality test works because 255 - 150 = 105 is a multiple of 5.
     */
    private int white = 255, whiteIncrement = -5;
    /**
     * Ticks to ignore taps after this screen appears; a tap counts only once this is below zero,
     * about 26 updates after a reset to 25.
     */
    private int buffer = 25;
    /**
     * Counts the continues to skip before the next ad. It starts at 0, so the first continue shows
     * an ad and sets it to 3; three skips follow, giving an ad on every fourth continue.
     */
    private int adBuffer = 0;

    Context context;
    private Rect rectangle;
    private int randomNum =0;

    Random r = new Random();

    public GameOver(Context context) {
        this.context = context;
        rectangle = new Rect(0, 0, GamePanel.width, GamePanel.height);
        randomNum = r.nextInt(3);
    }

    public void update() {
        rectangle.set(0, 0, GamePanel.width, GamePanel.height);
        System.out.println(randomNum);

        // Taps that arrive while the delay is running are not queued, because touch is cleared at
        // the end of this method.
        if(buffer<0){
            if(touch){
                activateButton = true;
                GamePanel.gameOver = false;
                // Picks the message for the next game-over now, so the text stays fixed while this
                // screen is shown.
                randomNum = r.nextInt(3);
                GamePanel.screen = 0;
                GamePanel.money += GamePanel.score;
                GamePanel.updateFiles = true;
                GamePanel.obstacleReset = true;
                // Restores the delay so the next game-over ignores taps for the same span.
                buffer = 25;
                RectPlayer.delay = 10;
                if(adBuffer<=0){
                    GamePanel.showAd = true;
                    adBuffer = 3;
                }
                else{
                    adBuffer--;
                }
                // Makes GamePanel ignore start-screen taps for about 26 more ticks, so this tap
                // cannot also start a new run.
                GamePanel.startScreenBuffer =25;
            }
        }
        buffer--;

        white = white + whiteIncrement;
        if (white == 150 || white == 255) {
            whiteIncrement = whiteIncrement * -1;
        }

        touch = false;
    }


    public void draw(Canvas canvas) {
        Paint paint = new Paint();

        paint.setColor(Color.argb(240, 50, 50, 50));
        canvas.drawRect(rectangle, paint);

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Text size is 10% of the logical width; for example, 1080 wide gives 108.
        paint.setTextSize((GamePanel.width * 10) / 100);
        paint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
        paint.setTypeface(typeface);

        paint.setColor(Color.WHITE);

        if(randomNum == 0)canvas.drawText("Nice game!", GamePanel.width / 2, GamePanel.height * 1 / 3, paint);
        else if(randomNum == 1)canvas.drawText("Try again?", GamePanel.width / 2, GamePanel.height * 1 / 3, paint);
        else if(randomNum == 2)canvas.drawText("Is that your best?", GamePanel.width / 2, GamePanel.height * 1 / 3, paint);
        else canvas.drawText("Amazing!", GamePanel.width / 2, GamePanel.height * 1 / 3, paint);

        paint.setTextSize((GamePanel.width * 12) / 100);
        if (minus) {
            canvas.drawText("Your Score: " + (GamePanel.score - 1), GamePanel.width / 2, GamePanel.height / 2, paint);
            minus = false;
        } else {
            canvas.drawText("Your Score: " + GamePanel.score, GamePanel.width / 2, GamePanel.height / 2, paint);
        }

        paint.setTextSize((GamePanel.width * 10) / 100);
        paint.setColor(Color.rgb(white, white, white));
        canvas.drawText("Tap to Continue...", GamePanel.width / 2, (GamePanel.height * 2) / 3, paint);

    }

}
