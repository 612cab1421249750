/*
 * Runs the player block. It slides sideways, eases into the opposite direction after a tap, and
 * while dashing multiplies GamePanel.gameSpeed for a few updates. Each update moves it, then
 * checks overlaps against the handler's objects. An obstacle or unbroken wall ends the game, and
 * each pass through a safe zone adds score. Static flags tie it to other classes: MainActivity
 * sets poof, MainScreen supplies new skins, and doublePoints and timeLeft drive the score
 * multiplier.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class RectPlayer extends GameObject {
	Context context;
		private Rect rectangle;
		private Handler handler;
		/**
		 * Full sideways speed, 10 pixels per update on a 720-wide screen; play starts at half of
		 * it.
		 */
		private float totalVel = GamePanel.width*10/720;
		private boolean velXSwitchLeft=false;
		private boolean velXSwitchRight=false;
		Bitmap skin;
		/**
		 * Taps are ignored until this drops below zero; update lowers it every frame.
		 */
		public static int delay=10;
		public static boolean poof=false;
		private boolean safe=false;
		private boolean canScore=true;
		public static boolean canFlash=true;
		public static boolean drawLines = false;
		public static boolean doublePoints=false;
		public static int timeLeft =250;
		private int acceleratedGameSpeed =0;
		/**
		 * Counts 8 down to 0, so a dash lasts nine updates.
		 */
		private int gameSpeedTimer=8;
		private int multiplier=1;
		public static boolean touch=false;
		
		
		public RectPlayer(float x, float y, ObjectId objectId, int width, int height, Handler handler,Context context){
			super(x,y,objectId);
			velX=totalVel/2;
			this.context=context;
			this.width=width;
			this.height=height;
			rectangle = new Rect(((int)x),((int)y),((int)x+width),((int)y+height));
			this.handler=handler;
			Bitmap temp = BitmapFactory.decodeResource(context.getResources(),R.drawable.skin_1);
			skin= Bitmap.createScaledBitmap(temp, width, height, false);
		}
		
		@Override
		public void draw(Canvas g){
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			if(MainScreen.updateSkin){
				// Rescales the skin picked on the main screen once, then clears the flag so later
				// frames reuse it.
				skin = Bitmap.createScaledBitmap(MainScreen.skinList[MainScreen.skinNum], width, height, false);
				MainScreen.updateSkin=false;
			}
			g.drawBitmap(skin, (int)x,(int)y,paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.BLACK);
			paint.setStrokeWidth(GamePanel.width*5/720);
			g.drawRect(rectangle, paint);
			if(drawLines){
				paint.setColor(Color.WHITE);
				// While dashing, three streaks trail below the block at one eighth, one half and
				// seven eighths of its width.
				g.drawLine((int)x+width*1/8, (int)(y+height*1.25), (int)x+width*1/8, (int)(y+height*2.25), paint);
				g.drawLine((int)x+width/2, (int)(y+height*1.25), (int)x+width/2, (int)(y+height*2.25), paint);
				g.drawLine((int)x+width*7/8, (int)(y+height*1.25), (int)x+width*7/8, (int)(y+height*2.25), paint);
			}
			paint.setColor(Color.rgb(255,255,255));
			paint.setStyle(Paint.Style.FILL);
			if(doublePoints){
				GamePanel.doublePoints=true;
			}else{
				GamePanel.doublePoints=false;
			}
			
		}

		@Override
		public void update() {
			x+=velX;
			if(poof){
				if(canFlash){
					GamePanel.flash=true;
					drawLines=true;
					canFlash=false;
				}
				if(gameSpeedTimer>=0){
					GamePanel.gameSpeed = acceleratedGameSpeed;
					gameSpeedTimer--;
				}
				else{
					// Dividing the boosted speed by four restores the pre-dash value: a speed of 5
					// runs at 20 during the dash and returns to 5 here.
					GamePanel.gameSpeed=GamePanel.gameSpeed/4;
					poof=false;
					gameSpeedTimer=8;
					canFlash=true;
					drawLines=false;
				}
			}
			else{
				// Four times the current speed is recorded on every non-dash update, so a dash
				// starts from the latest speed.
				acceleratedGameSpeed = ((int)GamePanel.gameSpeed)*4;
				drawLines=false;
			}
			
			if(delay < 0 && touch){
				// The turn heads opposite the current direction; with velX exactly zero, neither
				// flag is set.
				if(velX>0){
					velXSwitchLeft=true;
					velXSwitchRight=false;
				}
				if(velX<0){
					velXSwitchRight=true;
					velXSwitchLeft=false;
				}
				touch=false;
			}
			delay--;
			// Velocity changes by a tenth of totalVel per update. At 720 wide, turning from +5 to
			// -10 takes 15 updates.
			if(velXSwitchLeft){
				if(velX>totalVel*-1)
				velX-=totalVel/10;
				else
					velXSwitchLeft=false;
			}
			if(velXSwitchRight){
				if(velX<totalVel)
				velX+=totalVel/10;
				else
					velXSwitchRight=false;
			}
			if(collision()==1){
				GamePanel.gameOver=true;
				if(GamePanel.score>GamePanel.highscore){
					GamePanel.highscore = GamePanel.score;
					GamePanel.updateFiles=true;
				}
				totalVel=GamePanel.width*10/720;
			}
			// canScore turns true only on an update spent outside every safe zone, so staying
			// inside one zone scores once.
			if(collisionScore() == 2){
				safe=true;
			}else{
				canScore=true;
				safe=false;
			}
			if(safe && canScore){
				GamePanel.score=GamePanel.score+multiplier;
				safe=false;
				canScore=false;
			}
			// timeLeft falls every update, and double points end once it drops below zero.
			if(timeLeft<0){
				doublePoints=false;
			}
			timeLeft--;
			if(doublePoints){
				multiplier=2;
			}
			else{
				multiplier=1;
			}
			
			rectangle.set(((int)x),((int)y),((int)x+width),((int)y+height));
		}

		@Override
		public Rect getBounds() {
			return rectangle;
		}
		
		private int collision(){
			for(int i = 0; i < handler.object.size(); i++){
				GameObject tempObject = handler.object.get(i);
				if (tempObject.objectId == ObjectId.Obstacle||tempObject.objectId == ObjectId.MidObstacle){
					if(Rect.intersects(getBounds(), tempObject.getBounds())){ 
						x=GamePanel.width/2;
						velX=2;
						if(tempObject.objectId == ObjectId.MidObstacle)
							GameOver.minus=true;
						// Returns on the first obstacle hit, after recentring the player with a
						// small rightward speed.
						return 1;
					}
				}
				if(tempObject.objectId == ObjectId.Wall){
					if(Rect.intersects(getBounds(), tempObject.getBounds())){
						//dashing breaks the wall instead of ending the game
						if(poof){
							// A wall marked broken drops out of both checks here, so later updates
							// pass through it.
							tempObject.objectId = ObjectId.BrokenWall;
						}
						if(!poof){
						x=GamePanel.width/2;
						velX=2;
						return 1;
						}
					}
				}
			}
				return 0;
			}
		
		private int collisionScore(){
			for(int i = 0; i < handler.object.size(); i++){
				GameObject tempObject = handler.object.get(i);
				if (tempObject.objectId == ObjectId.SafeZone){
					if(Rect.intersects(getBounds(), tempObject.getBounds())){
						return 2;
					}
				}
			}
			return 0;
		}
}
