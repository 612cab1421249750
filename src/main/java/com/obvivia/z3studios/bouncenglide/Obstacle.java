/*
 * Implements each obstacle kind in one class, chosen by type. Non-negative types are mid-screen
 * blocks that follow the GamePanel.obstaclesY scroll and are recycled above the highest block.
 * Types -1 and -2 are the right and left walls, which sweep to the centre and back when
 * GamePanel.moveWall asks. Coordination runs through GamePanel statics such as lastZoneY,
 * obstacleCount and killPlayerCount. Setting death makes draw flash the block and remove it from
 * the handler, and makes update return walls to rest.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class Obstacle extends GameObject {
	Context context;
	Handler handler;
	private Rect rectangle;
	/**
	 * Position relative to the scroll offset; update adds obstaclesY to it.
	 */
	private int startY =0;
	private int red=150;
	private int redIncrement=1;
	private Random r = new Random();
	private int type; //>=0 = middle obstacle index, -1 = right wall, -2 = left wall
	private boolean wallCloseRight=false;
	private boolean wallMovingLeft=false;
	private boolean wallCloseLeft=false;
	private boolean wallMovingRight=false;
	/**
	 * Grows by 0.005 per update while a wall closes, so velX (three times speed) rises from 0.3
	 * toward about 3 over roughly 180 updates.
	 */
	private float speed = 0.1f;
	Bitmap image;
	private int color;
	
	public Obstacle(float x, float y, ObjectId objectId, int width, int height,int color, int type, Context context, Handler handler) {
		super(x, y, objectId);
		this.velY = GamePanel.gameSpeed;
		this.startY=(int)y;
		this.width = width;
		this.height = height;
		this.objectId=objectId;
		this.context=context;
		this.handler = handler;
		this.type=type;
		this.color=color;
		
		rectangle = new Rect(((int)x),((int)y),((int)x+width),((int)y+height));
	}

	@Override
	public void draw(Canvas g) {
		Paint p = new Paint();
		if(type>=0){
			p.setColor(Color.rgb(0, 0, 0)); //border
			g.drawRect(rectangle, p);
			p.setColor(Color.rgb(red, 0, 0)); //main color
			// The inner fill is inset by width/175 on every side, about 4 pixels at 720 wide,
			// which leaves a black border.
			g.drawRect(new Rect(((int)x + GamePanel.width*1/175),((int)y + GamePanel.width*1/175),((int)x+width-(GamePanel.width*1/175)),((int)y+height-(GamePanel.width*1/175))), p);
		}
		if(type == -2){
			p.setColor(Color.BLACK); //border
			g.drawRect(rectangle, p);
			p.setColor(Color.rgb(red, 0, 0)); //main color
			// Fills everything left of the wall's right edge, less width/100, so the wall looks
			// solid out to the screen edge.
			g.drawRect(new Rect(0,0,((int)x+width-(GamePanel.width*1/100)),GamePanel.height), p);		
	
		}
		if(type == -1){
			p.setColor(Color.BLACK); //border
			g.drawRect(rectangle, p);
			p.setColor(Color.rgb(red, 0, 0)); //main color
			g.drawRect(new Rect (((int)x + (GamePanel.width*1/100)),0,GamePanel.width,GamePanel.height), p);
			
		}
		//pulse the red channel between 150 and 255
		red+=redIncrement;
		// red starts at 150 and climbs by one per draw. Reaching 255 flips the step to -1, and
		// reaching 150 flips it back.
		if(red>=255||red<=150)
			redIncrement=redIncrement*-1;
		if(death){
			p.setColor(Color.argb(100, 255, 255, 255));
			g.drawRect(rectangle, p);
			handler.removeObject(this);
		}
	}

	@Override
	public void update() {
		
		if(objectId==ObjectId.MidObstacle){
			y = startY + GamePanel.obstaclesY;
			// The block whose index matches obstacleCount is the most recently recycled one, so
			// its y becomes the reference for the next recycle.
			if(type==GamePanel.obstacleCount){
				GamePanel.lastZoneY=(int)y;
			}
			//recycle the obstacle above the last one once it leaves the screen
			if(y>GamePanel.height){
				// The new top lands 500 to 799 above lastZoneY and the bottom stops 250 above it.
				// For example, lastZoneY -200 and a roll of 100 give y1 -800 and height 350.
				int y1 = GamePanel.lastZoneY-500-r.nextInt(300);
				int h1 = GamePanel.lastZoneY-y1-250;
				startY = y1 - GamePanel.obstaclesY;
				height=h1;
				GamePanel.obstacleCount=type;
			}
		}
		
		if(type<0){
			velX=speed*3;
			if(type==-1){
				// Only the right wall answers moveWall 1; it begins heading left toward the
				// centre.
				if(GamePanel.moveWall==1){
					wallMovingRight=true;
					wallCloseLeft=true;
					wallCloseRight=false;
					GamePanel.killPlayer=false;
					GamePanel.moveWall=0; //already handled, so don't start the move again
				}
				
			}
			
			
			if(GamePanel.moveWall==2){
				wallMovingLeft=true;
				wallCloseRight=true;
				wallCloseLeft=false;
				GamePanel.killPlayer=false;
				GamePanel.moveWall=0;
			}
		
			
			if(type==-1){
				if(wallMovingRight){
					if(wallCloseLeft){
						x-=velX;
						if(speed<1){
							speed+=0.005f;
						}
						// Reaching 25 past the centre turns the wall back toward the right edge.
						if(x<=(GamePanel.width/2)+25){
							wallCloseLeft=false;
							wallCloseRight=true;
						}
					}
					if(wallCloseRight){
						x+=velX;
						if(x>=GamePanel.width-25){
							wallCloseRight=false;
							wallMovingRight=false;
							speed=0.1f;
							GamePanel.killPlayerCount=200;
						}
					}
				}
			}
			if(type==-2){
				if(wallMovingLeft){
					if(wallCloseRight){
						x+=velX;
						if(speed<1){
							speed+=0.005f;
						}
						if(x+width>=(GamePanel.width/2)-25){
							wallCloseRight=false;
							wallCloseLeft=true;
						}
					}
					if(wallCloseLeft){
						x-=velX;
						if(x<=0){
							wallCloseLeft=false;
							wallMovingLeft=false;
							speed=0.1f;
							GamePanel.killPlayerCount=100;
						}
					}
				}
			}
		}
		
		// Snaps walls back to their resting x and clears every phase flag, so the next moveWall
		// starts a fresh sweep.
		if(death){
			if(type==-1){
				x = GamePanel.width-25;
			}
			if(type==-2){
				x = 0;
			}
			velX=0;
			wallCloseRight=false;
			wallCloseLeft=false;
			wallMovingRight=false;
			wallMovingLeft=false;
			speed=0.1f;
			death = false;
		}
		// Keeps the bounds in step with x, y and height, since collision checks read getBounds.
		rectangle.set(((int)x),((int)y),((int)(x+width)),((int)(y+height)));
	}
	@Override
	public Rect getBounds() {
		return rectangle;
	}
}
