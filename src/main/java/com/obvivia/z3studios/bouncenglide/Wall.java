/*
 * A vertical obstacle that stays idle until GamePanel.killPlayerType is 3, then appears at a
 * random side, scrolls with GamePanel.obstaclesY and bounces between the side margins. Once it
 * falls below the screen it sets the player kill counter and respawns above. While its id is
 * BrokenWall it grants RectPlayer a timed double-points bonus. update keeps the bounds rectangle
 * that draw and getBounds use.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class Wall extends GameObject {

    private Rect rectangle;
    private Random r = new Random();
    private int count = 0;
    private boolean go = false;
    private boolean canActivate = true;
    Bitmap deathImage;
    /**
     * Static, so all Wall instances share one value, and each constructor or respawn overwrites
     * it.
     */
    public static int startY = 0;
    Context context;

    public Wall(float x, float y, ObjectId id, int width, int height, Context context) {
        super(x, y, id);
        startY = (int) y;
        this.context = context;
        this.width = width;
        this.height = height;
        rectangle = new Rect((int) x, (int) y, (int) x + width, (int) y + height);

        Bitmap wall = BitmapFactory.decodeResource(context.getResources(), R.drawable.wall);
        deathImage = Bitmap.createScaledBitmap(wall, width, height, false);
    }

    @Override
    public void update() {
        if (objectId == ObjectId.Wall) {
            if (GamePanel.killPlayerType == 3) {
                go = true;
                // With obstaclesY at 300, startY becomes -450, so the wall first appears at y =
                // -150, just above the screen.
                startY = 0 - GamePanel.obstaclesY - 150;
                // Scales speed to screen width with integer division; at width 1440 this gives 6
                // pixels per update.
                velX = (3 * GamePanel.width / 720);
                if (r.nextInt(2) == 0) {
                    x = (25 * GamePanel.width / 720);
                } else {
                    x = (GamePanel.width / 2);
                }
                GamePanel.killPlayerType = 0;
            }
            // Frame counter for the flashing colours; draw wraps it back to 0 once it reaches 49.
            count++;
        }

        if (go) {
            y = startY + GamePanel.obstaclesY;
            x += velX;

            // bounce horizontally between the side margins
            if (x + width >= GamePanel.width - 25 || x <= (25 * GamePanel.width / 720)) {
                velX *= -1;
            }

            // Leaving the bottom of the screen stops movement and flags death so the reset block
            // below runs on this same update.
            if (y > GamePanel.height) {
                GamePanel.killPlayerCount = 200;
                death = true;
                go = false;
            }
        }

        if (death) {
            // Respawns 500 to 999 pixels above the top; with go false it stays idle until the next
            // trigger.
            startY = -500 - r.nextInt(500);
            objectId = ObjectId.Wall;
            canActivate = true;
            death = false;
        }

        if (objectId == ObjectId.BrokenWall) {
            velX = 0;
            // canActivate limits the bonus to once per life; the death reset re-arms it.
            if (canActivate) {
                RectPlayer.doublePoints = true;
                RectPlayer.timeLeft = 750;
                canActivate = false;
            }
        }
        // getBounds returns this same Rect, so collision checks see the position from the latest
        // update.
        rectangle.set((int) x, (int) y, (int) x + width, (int) y + height);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();

        if (objectId == ObjectId.Wall) {
            paint.setColor(Color.rgb(0, 0, 0));
            canvas.drawRect(rectangle, paint);

            // alternate the inner colour to make the wall flash
            if (count >= 0 && count < 25) {
                paint.setColor(Color.rgb(255, 0, 255));
            } else if (count >= 25 && count < 50) {
                paint.setColor(Color.rgb(255, 175, 255));
            }

            // Inset by a hundredth of the screen width, about 10 pixels at width 1080, leaving a
            // black border around the coloured fill.
            canvas.drawRect(new Rect((int) x + (GamePanel.width / 100), (int) y + (GamePanel.width / 100), (int) x + width - (GamePanel.width / 100), (int) y + height - (GamePanel.width / 100)), paint);

            if (count >= 49) {
                count = 0;
            }
        }

        if (objectId == ObjectId.BrokenWall) {
            // Uses the bitmap scaled to the wall's size in the constructor.
            canvas.drawBitmap(deathImage, (int) x, (int) y, null);

        }

    }

    @Override
    public Rect getBounds() {
        return rectangle;
    }
}
