/*
 * Paints the help screen, sized entirely from GamePanel.width and GamePanel.height: a black
 * backdrop, a rounded Back box, an underlined title, six lines of instructions for the current
 * page and grey Next or Last prompts. The static page field picks the text, so whatever changes it
 * switches pages on the next draw; a page outside 1 to 4 draws no instruction lines.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

public class HelpScreen {
	Context context;
	/**
	 * Static, so the page is shared by every HelpScreen; instruction text exists only for pages 1
	 * to 4.
	 */
	public static int page=1;
	public HelpScreen(Context context){
		this.context=context;
	}
	
	public void update(){
		
	}
	
	public void draw(Canvas g){
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		// Covering the whole panel erases whatever the previous frame left.
		g.drawRect(0,0, GamePanel.width, GamePanel.height, p);
		
		//Back Rectangle
		RectF backRect = new RectF(GamePanel.width*1/40,GamePanel.height*1/35, ((GamePanel.width*1/40) + (GamePanel.width*9/40)), ((GamePanel.height*1/35) + (GamePanel.height*1/13)));
		// At width 720 the Back box runs from x 18 to 180, since 720/40 = 18 and
		// 720*9/40 = 162.
		g.drawRoundRect(backRect, 25,25, p);
		
		p.setColor(Color.WHITE);
		p.setStyle(Paint.Style.FILL);
		p.setAntiAlias(true);
		//Text area
		p.setTextAlign(Paint.Align.CENTER);
		// Scales with screen width: one pixel on a 720-wide screen.
		p.setStrokeWidth(GamePanel.width*1/720);
		Typeface font = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
		p.setTypeface(font);
		p.setUnderlineText(true);
		// The title is 85 pixels on a 720-wide screen and scales with width.
		p.setTextSize(GamePanel.width*85/720);
		g.drawText("How to Play", GamePanel.width/2, GamePanel.height*3/16, p);
		p.setUnderlineText(false);
		p.setColor(Color.WHITE);
		p.setTextAlign(Paint.Align.LEFT);
		p.setTextSize(GamePanel.width*65/720);
		// On a 720 by 1280 screen the Back baseline sits near x 36, y 102, inside the box that
		// spans about y 37 to 135.
		g.drawText("Back", GamePanel.width*1/20, GamePanel.height*2/25,p);
		// Stroke style makes the next drawRoundRect a white outline around the box. The style is
		// never switched back, so the page text and the prompts are drawn as outlined glyphs.
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(GamePanel.width*5/720);
		g.drawRoundRect(backRect, 25,25, p);
		p.setTextAlign(Paint.Align.CENTER);
		// Each page stacks six centred lines from a third of the height down to three quarters,
		// one twelfth apart.
		if(page==1){
			g.drawText("As the player slides", GamePanel.width*1/2, GamePanel.height*1/3, p);
			g.drawText("across the screen,", GamePanel.width*1/2, GamePanel.height*5/12, p);
			g.drawText("tap to change the", GamePanel.width*1/2, GamePanel.height*6/12, p);
			g.drawText("player's direction.", GamePanel.width*1/2, GamePanel.height*7/12, p);
			g.drawText("Avoid the obstacles", GamePanel.width*1/2, GamePanel.height*8/12, p);
			g.drawText("to continue play.", GamePanel.width*1/2, GamePanel.height*9/12, p);
		}
		if(page==2){
			g.drawText("Pass through the", GamePanel.width*1/2, GamePanel.height*1/3, p);
			g.drawText("green safe zones to,", GamePanel.width*1/2, GamePanel.height*5/12, p);
			g.drawText("score points.", GamePanel.width*1/2, GamePanel.height*6/12, p);
			g.drawText("Those points convert", GamePanel.width*1/2, GamePanel.height*7/12, p);
			g.drawText("to currency to", GamePanel.width*1/2, GamePanel.height*8/12, p);
			g.drawText("unlock content.", GamePanel.width*1/2, GamePanel.height*9/12, p);
		}
		if(page==3){
			g.drawText("Swipe up during", GamePanel.width*1/2, GamePanel.height*1/3, p);
			g.drawText("play to dash.", GamePanel.width*1/2, GamePanel.height*5/12, p);
			g.drawText("Dashing grants the", GamePanel.width*1/2, GamePanel.height*6/12, p);
			g.drawText("player a temporary", GamePanel.width*1/2, GamePanel.height*7/12, p);
			g.drawText("speed boost to gain", GamePanel.width*1/2, GamePanel.height*8/12, p);
			g.drawText("points faster!", GamePanel.width*1/2, GamePanel.height*9/12, p);
		}
		if(page==4){
			g.drawText("Avoid colliding", GamePanel.width*1/2, GamePanel.height*1/3, p);
			g.drawText("with the purple", GamePanel.width*1/2, GamePanel.height*5/12, p);
			g.drawText("walls. But if", GamePanel.width*1/2, GamePanel.height*6/12, p);
			g.drawText("dashed through", GamePanel.width*1/2, GamePanel.height*7/12, p);
			g.drawText("grants a double", GamePanel.width*1/2, GamePanel.height*8/12, p);
			g.drawText("points ability.", GamePanel.width*1/2, GamePanel.height*9/12, p);
		}
		//Page controls
		p.setTextSize(GamePanel.width*85/720);
		p.setColor(Color.rgb(200, 200, 200));
		
		// Next shows on pages below 4 and Last on any page but 1, so the first page offers only
		// Next and the fourth only Last.
		if(page<4)
			g.drawText("Next -", GamePanel.width*3/4, GamePanel.height*21/24, p);
		if(page!=1)
			g.drawText("- Last", GamePanel.width*1/4, GamePanel.height*21/24, p);
		

	}
	
	
	
}
