/*
 * Runs the game's menu layer: a main page, a theme shop, a skin shop, a help screen and a settings
 * screen, chosen by the private screen field (0 main, 1 settings, 2 themes, 3 help, 4 skins).
 * update handles at most one pending tap per call by reading GamePanel's tap coordinates and
 * screen size. It changes the page or selection and writes GamePanel fields such as screen, state,
 * money and updateFiles to start play or request a save. draw renders whatever page update left
 * active. Buying is two-step: a tap on a locked item opens a confirmation box, Yes only raises a
 * flag, and the money deduction and unlock run later in the same update. A frame counter, buffer,
 * keeps one tap from also pressing a control on the page or dialog it opens.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * The hit boxes for the Themes and Skins buttons, the arrows, Back, the preview and the Yes/No
 * buttons in update repeat the rectangle formulas used to draw them, so a layout change must be
 * made in both places.
 */
public class MainScreen {
	
	/**
	 * Nothing in this class sets it true; update acts only while it is true and clears it at the
	 * end of the input block, so each tap is processed by a single update call.
	 */
	public static boolean touch = false;
	
	/**
	 * Full-screen background per theme, filled by initializeThemes and indexed by themeNum in
	 * parallel with themeUnlocked and themeCost.
	 */
	public static Bitmap[] themeList = new Bitmap[16];
	/**
	 * Only index 0 starts unlocked, so theme 0, the initial themeSelected, works without buying;
	 * completed purchases set entries to true.
	 */
	public static boolean[] themeUnlocked = {true,false,false,false,false,false,false,false,
								false,false,false,false,false,false,false,false};
	/**
	 * Skin images, each a square of half the screen width, filled by initializeSkins and parallel
	 * to skinUnlocked and skinCost.
	 */
	public static Bitmap[] skinList = new Bitmap[16];
	/**
	 * Only skin 0 starts unlocked, matching the initial skinSelected of 0.
	 */
	public static boolean[] skinUnlocked = {true,false,false,false,false,false,false,false,
			false,false,false,false,false,false,false,false};
	
	/**
	 * Theme shown in the shop, kept within 0..15 by the arrow checks in update so the 16-entry
	 * arrays are never indexed out of range.
	 */
	public static int themeNum = 0;
	/**
	 * Theme in use; it only changes to an unlocked index or to themeNum when a purchase completes,
	 * and drawThemes shows a check mark when it equals themeNum.
	 */
	public static int themeSelected = 0;
	/**
	 * Skin shown in the shop, kept within 0..15 by the arrow checks.
	 */
	public static int skinNum = 0;
	/**
	 * Changed only together with raising updateSkin.
	 */
	public static int skinSelected = 0;
	/**
	 * Raised on each change of skinSelected and starts true; nothing in this class clears it.
	 */
	public static boolean updateSkin = true;
	
	/**
	 * Frame countdown decremented once per update. Screens reset it after a tap, 5 for navigation
	 * and 35 when a purchase box opens, and ignore some input until it reaches zero or below.
	 * Example: the box sets 35, and after 35 calls to update, counting that one, it is 0 and
	 * Yes/No respond.
	 */
	private int buffer = 10;
	/**
	 * 0 main, 1 settings, 2 themes, 3 help, 4 skins.
	 */
	private int screen = 0;
	/**
	 * Gray level of the pulsing Tap to Start text.
	 */
	private int white = 255;
	/**
	 * Step added to white each frame; its sign flips at the ends of the range.
	 */
	private int whiteIncrement = -5;
	/**
	 * Coins per theme index: 0 free, 1-7 cost 50, 8-15 cost 100.
	 */
	private int[] themeCost = {0,50,50,50,50,50,50,50,100,100,100,100,100,100,100,100};
	/**
	 * Coins per skin index, from free at 0 up to 500 at 15.
	 */
	private int[] skinCost = {0,50,50,50,75,75,75,75,150,150,150,150,150,200,250,500};
	
	/**
	 * True while the theme purchase box is open; it disables the arrows and preview and enables
	 * the Yes/No buttons.
	 */
	private boolean clickPurchase = false;
	/**
	 * Set by Yes when money suffices; consumed after input handling in the same update, which
	 * deducts the cost and unlocks themeNum.
	 */
	private boolean purchase = false;
	/**
	 * Skin counterpart of clickPurchase.
	 */
	private boolean skinClickPurchase = false;
	/**
	 * Skin counterpart of purchase, consumed the same way against skinCost.
	 */
	private boolean skinPurchase = false;
	
	/**
	 * Used to load drawables and the font asset.
	 */
	Context context;
	/**
	 * The settings hit box in update covers the same width/8 square placed at (width/15,
	 * width/15).
	 */
	Bitmap settings;
	Bitmap title;
	Bitmap leftArrow;
	Bitmap rightArrow;
	Bitmap check;
	Bitmap lock;
	/**
	 * Updated and drawn only while screen is 3; update also moves HelpScreen.page directly.
	 */
	HelpScreen helpScreen;
	
    /**
     * Needs GamePanel.width and GamePanel.height already set, since every bitmap size is computed
     * from them once here and never redone. Icons are scaled by width alone so they stay square on
     * any aspect ratio.
     */
    public MainScreen(Context context, ThemeHandler themeHandler) {
    	this.context = context;
    	Bitmap temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.settings);
    	// Example: on a 720-wide screen the icon is 90x90 and the settings hit box spans x and y
    	// 48..138.
    	settings = Bitmap.createScaledBitmap(temp, GamePanel.width*1/8, GamePanel.width*1/8, false);
    	
    	temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.title);
    	// The title is drawn at y = width*3/15 and is width*13/30 tall; the Play band in update
    	// starts at width*3/15 + width*13/30, exactly its bottom edge.
    	title = Bitmap.createScaledBitmap(temp, GamePanel.width*13/15, GamePanel.width*13/30, false);
    	temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.arrow_left);
    	leftArrow = Bitmap.createScaledBitmap(temp, GamePanel.width*1/10, GamePanel.width*1/10, false);
    	temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.arrow_right);
    	rightArrow = Bitmap.createScaledBitmap(temp, GamePanel.width*1/10, GamePanel.width*1/10, false);
    	temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.check);
    	// The check is width/5 square, so drawing it at x = width*4/10 centers it horizontally.
    	check = Bitmap.createScaledBitmap(temp, GamePanel.width*1/5, GamePanel.width*1/5, false);
    	temp = BitmapFactory.decodeResource(context.getResources(), R.drawable.lock);
    	// The lock is width*3/10 square, so x = width/2 - width*3/20 centers it.
    	lock = Bitmap.createScaledBitmap(temp, GamePanel.width*3/10, GamePanel.width*3/10, false);
    	
    	helpScreen = new HelpScreen(context);
    	// Both arrays must be filled before the first draw, which indexes them with themeNum and
    	// skinNum.
    	initializeThemes();
    	initializeSkins();
    }
    
    /**
     * Handles one pending tap for the active page, then advances the text pulse, applies any
     * confirmed purchase, counts buffer down and ticks the help screen. The page blocks are plain
     * ifs checked in order, so a page set by one block is examined by a later block in the same
     * call.
     */
    public void update(){
    	if(touch){
    		//Main Screen
    		if(screen == 0){
    			//Settings
    			if(GamePanel.tapX >= GamePanel.width*1/15 && GamePanel.tapX <= GamePanel.width*1/8 + GamePanel.width*1/15 &&
    					GamePanel.tapY >= GamePanel.width*1/15 && GamePanel.tapY <= GamePanel.width*1/8 + GamePanel.width*1/15){
    				// Tap coordinates are zeroed after a navigation hit so later checks in this
    				// pass do not treat the same point as a press on another control.
    				screen = 1;
    				GamePanel.tapX = 0;
    				GamePanel.tapY = 0;
    				buffer = 5;
    			}
    			//Themes
    			if(GamePanel.tapX >= GamePanel.width*1/15 && GamePanel.tapY >= GamePanel.height*12/15 && GamePanel.tapX <= GamePanel.width*6/15 + GamePanel.width*1/15 &&
    					GamePanel.tapY <= GamePanel.height*12/15 + GamePanel.height*1/15){
    				// buffer 5 against the theme block's buffer < 0 test makes the theme page
    				// ignore taps for about six updates after opening.
    				screen = 2;
    				GamePanel.tapX = 0;
    				GamePanel.tapY = 0;
    				buffer = 5;
    			}
    			//Skins
    			if(GamePanel.tapX >= GamePanel.width*8/15 && GamePanel.tapY >= GamePanel.height*12/15 && GamePanel.tapX <= GamePanel.width*6/15 + 
    					GamePanel.width*8/15 && GamePanel.tapY <= GamePanel.height*12/15 + GamePanel.height*1/15){
    				// The skin block has no buffer test, so the zeroed coordinates are what keep
    				// this tap off its controls in this same pass.
    				screen = 4;
    				GamePanel.tapX = 0;
    				GamePanel.tapY = 0;
    				buffer = 5;
    			}
    			//Play
    			if(GamePanel.tapY >= GamePanel.width*3/15 + GamePanel.width*13/30 && GamePanel.tapY <= GamePanel.height*21/30){
    				screen = 0;
    				// Hands control to the game with GamePanel.screen 1 and state 0, plus
    				// obstacle-reset and save requests; this menu's own screen goes back to 0 for
    				// next time.
    				GamePanel.screen = 1;
    				GamePanel.state = 0;
    				GamePanel.tapX = 0;
    				GamePanel.tapY = 0;
    				GamePanel.obstacleReset = true;
    				GamePanel.updateFiles = true;
    				buffer = 5;
    			}
    			//Guide
    			if(GamePanel.tapY >= GamePanel.height*21/30 && GamePanel.tapY <= GamePanel.height*21/30 + GamePanel.height*1/15){
    				// The tap is not cleared here; the help block runs in this same pass, but with
    				// buffer 5 its page buttons ignore it.
    				screen = 3;
    				buffer = 5;
    			}
    		}
    		//Settings Screen
    		if(screen == 1){
    			//Back
    			screen = 0;
    		}
    		//Theme Screen
    		if(screen == 2 && buffer < 0){
    			// While the purchase box is open the arrows are skipped, so the theme under the
    			// dialog cannot change.
    			if(!clickPurchase){
	    			//Left Arrow
	    			if(GamePanel.tapX >= GamePanel.width*1/80 && GamePanel.tapY >= GamePanel.height/2 - GamePanel.width*1/20 &&
	    					GamePanel.tapX <= GamePanel.width*1/80 + GamePanel.width*1/10 &&
	    					GamePanel.tapY <= GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10){
	    				// At index 0 or 15 a press on that arrow does nothing and leaves buffer
	    				// untouched.
	    				if(themeNum > 0){
		    				themeNum--;
		    				buffer = 5;
	    				}
		    		}
		    		//Right Arrow
		    		if(GamePanel.tapX >= GamePanel.width - ( GamePanel.width*1/80 + GamePanel.width*1/10) &&
		    				GamePanel.tapY >= GamePanel.height/2 - GamePanel.width*1/20 &&
		    				GamePanel.tapX <= GamePanel.width - ( GamePanel.width*1/80 + GamePanel.width*1/10) + GamePanel.width*1/10 &&
		    				GamePanel.tapY <= GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10){
		    			if(themeNum < 15){
		    				themeNum++;
		    				buffer = 5;
		    			}
		    			clickPurchase = false;
		    		}
    			}
    			//Theme
    			if(!clickPurchase){
    				// The preview hit box is the black backing drawn by drawThemes, 3/24 to 21/24
    				// of both dimensions; on width 720 the left arrow ends at x 81 and the preview
    				// starts at x 90, so they never overlap.
    				if(GamePanel.tapX >= GamePanel.width*3/24 && GamePanel.tapY >= GamePanel.height*3/24 &&
			    			GamePanel.tapX <= GamePanel.width*2/3 + GamePanel.width*5/24 &&
			    			GamePanel.tapY <= GamePanel.height*2/3 + GamePanel.height*5/24){
		    			// An unlocked theme is selected at once; a locked one opens the box and
		    			// sets buffer to 35 so this or an immediate next tap cannot hit Yes or No.
		    			if(themeUnlocked[themeNum]){
		    				themeSelected = themeNum;
		    			}else{
		    				clickPurchase = true;
		    				buffer = 35;
		    			}
			    	}
    			}
    			//Back
	    		if(GamePanel.tapX >= GamePanel.width*1/40 && GamePanel.tapY >= GamePanel.height*1/35 &&
	    				GamePanel.tapX <= GamePanel.width*1/40 + GamePanel.width*9/40 &&
	    				GamePanel.tapY <= GamePanel.height*1/35 + GamePanel.height*1/13){
	    			screen = 0;
	    			// Leaving raises GamePanel.themeUpdate and closes any open purchase box.
	    			GamePanel.themeUpdate = true;
	    			clickPurchase = false;
	    		}
	    		//Purchase
    			if(buffer <= 0 && clickPurchase){
    				//Yes
    				if(GamePanel.tapX >= GamePanel.width*1/6 + GamePanel.width*1/30 &&
			    			GamePanel.tapY >= GamePanel.height*1/2 &&
			    			GamePanel.tapX <= GamePanel.width*1/2 &&
			    			GamePanel.tapY <= GamePanel.height*2/3 - GamePanel.width*1/30){
    					// With too little money Yes does nothing and the box stays open. Otherwise
    					// only flags are set and the deduction happens later in this update: money
    					// 60 buying theme 1 at 50 ends at 10, while theme 8 at 100 is refused.
    					if(GamePanel.money >= themeCost[themeNum]){
    						clickPurchase = false;
    						purchase = true;
    						GamePanel.updateFiles = true;
    					}
    				}
    				//No
    				if(GamePanel.tapX >= GamePanel.width*1/2 &&
			    			GamePanel.tapY >= GamePanel.height*1/2 &&
			    			GamePanel.tapX <= GamePanel.width*5/6 - GamePanel.width*1/30 &&
			    			GamePanel.tapY <= GamePanel.height*2/3 - GamePanel.width*1/30){
    					// Closes the box without buying.
    					clickPurchase = false;
    					purchase = false;
    				}
    			}
    		}
    		//Skin Screen
    		if(screen == 4){
				//Back
	    		if(GamePanel.tapX >= GamePanel.width*1/40 && GamePanel.tapY >= GamePanel.height*1/35 &&
	    				GamePanel.tapX <= GamePanel.width*1/40 + GamePanel.width*9/40 &&
	    				GamePanel.tapY <= GamePanel.height*1/35 + GamePanel.height*1/13){
	    			// Leaving only closes the purchase box; no GamePanel flag is raised here.
	    			screen = 0;
	    			skinClickPurchase = false;
	    		}
	    		//Skins
    			if(!skinClickPurchase){
    				if(GamePanel.tapX >= GamePanel.width*3/24 && GamePanel.tapY >= GamePanel.height*3/24 &&
			    			GamePanel.tapX <= GamePanel.width*2/3 + GamePanel.width*5/24 &&
			    			GamePanel.tapY <= GamePanel.height*2/3 + GamePanel.height*5/24){
		    			// Selecting an unlocked skin also raises updateSkin to report the change.
		    			if(skinUnlocked[skinNum]){
		    				skinSelected = skinNum;
		    				updateSkin = true;
		    			}else{
		    				skinClickPurchase = true;
		    				buffer = 35;
		    			}
			    	}
    			}
    			if(!skinClickPurchase){
	    			//Left Arrow
	    			if(GamePanel.tapX >= GamePanel.width*1/80 && GamePanel.tapY >= GamePanel.height/2 - GamePanel.width*1/20 &&
	    					GamePanel.tapX <= GamePanel.width*1/80 + GamePanel.width*1/10 &&
	    					GamePanel.tapY <= GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10){
	    				// Clamped to 0..15 like themeNum.
	    				if(skinNum > 0){
		    				skinNum--;
		    				buffer = 5;
	    				}
		    		}
		    		//Right Arrow
		    		if(GamePanel.tapX >= GamePanel.width - ( GamePanel.width*1/80 + GamePanel.width*1/10) &&
		    				GamePanel.tapY >= GamePanel.height/2 - GamePanel.width*1/20 &&
		    				GamePanel.tapX <= GamePanel.width - ( GamePanel.width*1/80 + GamePanel.width*1/10) + GamePanel.width*1/10 &&
		    				GamePanel.tapY <= GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10){
		    			if(skinNum < 15){
		    				skinNum++;
		    				buffer = 5;
		    			}
		    			skinClickPurchase = false;
		    		}
    			}
    			// Same confirmation flow as themes, against skinCost and skinPurchase.
    			if(buffer <= 0 && skinClickPurchase){
    				//Yes
    				if(GamePanel.tapX >= GamePanel.width*1/6 + GamePanel.width*1/30 &&
			    			GamePanel.tapY >= GamePanel.height*1/2 &&
			    			GamePanel.tapX <= GamePanel.width*1/2 &&
			    			GamePanel.tapY <= GamePanel.height*2/3 - GamePanel.width*1/30){
    					// The test is >=, so money 200 buys skin 13 at 200 and leaves 0.
    					if(GamePanel.money >= skinCost[skinNum]){
    						skinClickPurchase = false;
    						skinPurchase = true;
    						GamePanel.updateFiles = true;
    					}
    				}
    				//No
    				if(GamePanel.tapX >= GamePanel.width*1/2 &&
			    			GamePanel.tapY >= GamePanel.height*1/2 &&
			    			GamePanel.tapX <= GamePanel.width*5/6 - GamePanel.width*1/30 &&
			    			GamePanel.tapY <= GamePanel.height*2/3 - GamePanel.width*1/30){
    					skinClickPurchase = false;
    					skinPurchase = false;
    				}
    			}
    		}
    		//Help
    		if(screen == 3){
    			//back
    			if(GamePanel.tapX >= GamePanel.width*1/40 && GamePanel.tapY >= GamePanel.height*1/35 &&
	    				GamePanel.tapX <= GamePanel.width*1/40 + GamePanel.width*9/40 &&
	    				GamePanel.tapY <= GamePanel.height*1/35 + GamePanel.height*1/13){
	    				// Returns to the main page; HelpScreen.page keeps its value.
	    				screen = 0;
	    		}
    			if(buffer <= 0){
    				// Taps in the bottom quarter turn help pages, right half forward and left half
    				// back, within pages 1..4; buffer 5 spaces out page turns.
    				if(GamePanel.tapY >= GamePanel.height*9/12 && GamePanel.tapX >= GamePanel.width/2){
    					if(HelpScreen.page < 4){
    						HelpScreen.page++;
    						buffer = 5;
    					}
    				}
    				if(GamePanel.tapY >= GamePanel.height*9/12 && GamePanel.tapX <= GamePanel.width/2){
    					if(HelpScreen.page > 1){
    						HelpScreen.page--;
    						buffer = 5;
    					}
    				}
    			}
    		}
    		// Cleared only inside the touch branch, so idle frames still run the per-frame work
    		// below.
    		touch = false;
    	}
    	//Update white
    	white += whiteIncrement;
    	// The level sweeps between 145 and 255: from 255 it falls by 5 to 145, which is below 150
    	// and flips the step, then rises to 255, which is above 254 and flips it back.
    	if(white > 254 || white < 150){
    		whiteIncrement *= -1;
    	}    	
    	// Applied outside the touch block, in the same update that Yes was pressed; themeNum is
    	// still the theme that opened the box because the arrows were disabled while it was open.
    	if(purchase){
			GamePanel.money -= themeCost[themeNum];
			themeSelected =  themeNum;
			themeUnlocked[themeNum] = true;
			purchase = false;
		}
    	// Also raises updateSkin, since the bought skin becomes the selected one.
    	if(skinPurchase){
    		GamePanel.money -= skinCost[skinNum];
			skinSelected = skinNum;
			skinUnlocked[skinNum] = true;
			updateSkin = true;
			skinPurchase = false;
    	}
    	// buffer keeps falling while idle; every test compares it to 0, so any negative value
    	// counts as expired.
    	buffer--;
    	// The help screen only advances while it is shown.
    	if(screen == 3){
        	helpScreen.update();
        }
    }
    
    /**
     * Draws the active page and then the coin count over every page. One Paint is reused through
     * each branch, so later text and shapes inherit the style, color, size and typeface set by
     * earlier steps.
     */
    public void draw(Canvas canvas){
    	Paint paint = new Paint();
    	//Main Menu
    	if(screen == 0){
    		// Alpha 240 lets whatever is already on the canvas show through slightly.
    		paint.setColor(Color.argb(240, 50, 50, 50));
    		canvas.drawRect(0, 0, GamePanel.width, GamePanel.height, paint);
    		
    		paint.setColor(Color.WHITE);
    		paint.setStyle(Style.FILL);
    		paint.setAntiAlias(true);
    		paint.setTextSize(GamePanel.width*125/720);
    		paint.setTextAlign(Align.CENTER);
    		paint.setStrokeWidth(GamePanel.width*1/720);
    		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
    		paint.setTypeface(typeface);
    		paint.setColor(Color.BLACK);
    		// Each button is drawn twice, a black fill and then a white outline, on the same
    		// rectangles as the Themes and Skins hit boxes.
    		canvas.drawRoundRect(new RectF(GamePanel.width*1/15,GamePanel.height*12/15, 
    				GamePanel.width*6/15 + GamePanel.width*1/15,
    				GamePanel.height*12/15 + GamePanel.height*1/15),
    				GamePanel.width*1/50, GamePanel.width*1/40, paint);
    		canvas.drawRoundRect(new RectF(GamePanel.width*8/15,GamePanel.height*12/15, 
    				GamePanel.width*6/15 + GamePanel.width*8/15,
    				GamePanel.height*12/15 + GamePanel.height*1/15),
    				GamePanel.width*1/50, GamePanel.width*1/40, paint);
    		paint.setTextSize(GamePanel.width*65/720);
    		paint.setTextAlign(Align.CENTER);
    		paint.setColor(Color.WHITE);
    		// Labels are centered on their buttons: 4/15 is the middle of 1/15..7/15, and 11/15
    		// the middle of 8/15..14/15.
    		canvas.drawText("Themes", GamePanel.width*4/15,GamePanel.height*51/60, paint);
    		canvas.drawText("Skins", GamePanel.width*11/15,GamePanel.height*51/60, paint);
    		paint.setStyle(Style.STROKE);
    		paint.setStrokeWidth(GamePanel.width*5/720);
    		canvas.drawRoundRect(new RectF(GamePanel.width*1/15,GamePanel.height*12/15, 
    				GamePanel.width*6/15 + GamePanel.width*1/15,
    				GamePanel.height*12/15 + GamePanel.height*1/15),
    				GamePanel.width*1/50, GamePanel.width*1/40, paint);
    		canvas.drawRoundRect(new RectF(GamePanel.width*8/15,GamePanel.height*12/15, 
    				GamePanel.width*6/15 + GamePanel.width*8/15,
    				GamePanel.height*12/15 + GamePanel.height*1/15),
    				GamePanel.width*1/50, GamePanel.width*1/40, paint);
    		
    		paint.setColor(Color.BLACK);
    		paint.setStyle(Style.FILL);
    		// The How to Play bar spans both buttons at height*21/30, the band the Guide check in
    		// update uses.
    		canvas.drawRoundRect(new RectF(GamePanel.width*1/15,GamePanel.height*21/30, 
    				GamePanel.width*6/15 + GamePanel.width*8/15,
    				GamePanel.height*21/30 + GamePanel.height*1/15),
    				GamePanel.width*1/50, GamePanel.width*1/40, paint);
    		paint.setColor(Color.WHITE);
    		paint.setStyle(Style.STROKE);
    		canvas.drawRoundRect(new RectF(GamePanel.width*1/15,GamePanel.height*21/30, 
    				GamePanel.width*6/15 + GamePanel.width*8/15,
    				GamePanel.height*21/30 + GamePanel.height*1/15),
    				GamePanel.width*1/50, GamePanel.width*1/40, paint);
    		paint.setStyle(Style.FILL);
    		canvas.drawText("How to Play", GamePanel.width/2, GamePanel.height*3/4 , paint);
    		
    		canvas.drawBitmap(title, GamePanel.width*1/15,GamePanel.width*3/15, paint);
    		
    		// Uses the gray level pulsed in update.
    		paint.setColor(Color.rgb(white, white, white));
    		canvas.drawText("Tap to Start", GamePanel.width/2, GamePanel.height*26/50 , paint);
    		
    		//Display highscore
    		paint.setColor(Color.WHITE);
    		paint.setTextSize(GamePanel.width*75/720);
    		canvas.drawText("High Score: " + GamePanel.highscore, GamePanel.width/2,
    				GamePanel.height*20/30 , paint);
    	}
    	//Settings Menu
    	if(screen == 1){
    		// The settings page is a solid blue fill.
    		paint.setColor(Color.rgb(0, 0, 255));
    		canvas.drawRect(0, 0, GamePanel.width, GamePanel.height, paint);
    	}
    	//Theme Menu
    	if(screen == 2){
    		paint.setColor(Color.argb(240, 50, 50, 50));
    		canvas.drawRect(0, 0, GamePanel.width, GamePanel.height, paint);
    		// drawThemes paints the preview and controls first, so the purchase box lands on top.
    		drawThemes(canvas);
    		
    		if(clickPurchase){
    			paint.setStyle(Style.FILL);
            	paint.setColor(Color.WHITE);
            	// White frame over width/6..5/6 and height/3..2/3, black interior inset by
            	// width/30, and Yes/No halves below height/2 whose rectangles equal the hit boxes
            	// in update.
            	canvas.drawRoundRect(new RectF(GamePanel.width*1/6,GamePanel.height*1/3, 
            			GamePanel.width*5/6, GamePanel.height*2/3), GamePanel.width*1/200,GamePanel.width*1/200, paint);
            	paint.setColor(Color.BLACK);
            	canvas.drawRoundRect(new RectF(GamePanel.width*1/6 + GamePanel.width*1/30,GamePanel.height*1/3
            			+ GamePanel.width*1/30, 
            			GamePanel.width*5/6 - GamePanel.width*1/30, GamePanel.height*2/3  - GamePanel.width*1/30),
            			GamePanel.width*1/100,GamePanel.width*1/100, paint);
            	
            	//Yes Button
            	paint.setColor(Color.rgb(50, 255, 100));
            	canvas.drawRect(new Rect(GamePanel.width*1/6 + GamePanel.width*1/30,
            			GamePanel.height*1/2, GamePanel.width*1/2,
            			GamePanel.height*2/3 - GamePanel.width*1/30), paint);
            	
            	//No Button
            	paint.setColor(Color.rgb(255, 100, 50));
            	canvas.drawRect(new Rect(GamePanel.width*1/2,
            			GamePanel.height*1/2, GamePanel.width*5/6 - GamePanel.width*1/30,
            			GamePanel.height*2/3 - GamePanel.width*1/30), paint);
            	paint.setTextSize(GamePanel.width*100/720);
        		paint.setTextAlign(Align.CENTER);
        		paint.setStrokeWidth(GamePanel.width*1/720);
        		// The font file is loaded from assets every time this box is drawn.
        		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
        		paint.setTypeface(typeface);
        		paint.setColor(Color.WHITE);
        		canvas.drawText("Purchase", GamePanel.width*1/2, GamePanel.height*40/96, paint);
        		canvas.drawText("Theme?", GamePanel.width*1/2, GamePanel.height*47/96, paint);
        		canvas.drawText("Yes", GamePanel.width*7/20, GamePanel.height*12/20, paint);
        		canvas.drawText("No",GamePanel.width*13/20, GamePanel.height*12/20, paint);
    		}
    	}
    	//Skin Menu
    	if(screen == 4){
    		paint.setColor(Color.argb(240, 50, 50, 50));
    		canvas.drawRect(0, 0, GamePanel.width, GamePanel.height, paint);
    		
    		paint.setStrokeWidth(GamePanel.width*5/720);
    		paint.setColor(Color.BLACK);
    		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
    		paint.setTypeface(typeface);
        	paint.setTextSize(GamePanel.width*65/720);
        	paint.setStyle(Style.FILL);
        	//Left Arrow
        	canvas.drawRoundRect(new RectF(GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20,
        			GamePanel.width*1/80 + GamePanel.width*1/10,
    				GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10), 15, 15, paint);
        	// Arrow boxes are filled black here; the white outline and second arrow further down
        	// appear only when a move in that direction is possible.
        	canvas.drawBitmap(leftArrow, GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20, null);
        	//Right Arrow
        	canvas.drawRoundRect(new RectF(GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10)
        			,GamePanel.height/2 - GamePanel.width*1/20,
        			GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10) + GamePanel.width*1/10
        			,GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10)
        			, 15, 15, paint);
        	canvas.drawBitmap(rightArrow, GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10),
        			GamePanel.height/2 - GamePanel.width*1/20, null);
        	//BACK
        	canvas.drawRoundRect(new RectF(GamePanel.width*1/40,GamePanel.height*1/35, 
    				GamePanel.width*1/40 + GamePanel.width*9/40,
    				GamePanel.height*1/35 + GamePanel.height*1/13),
    				25, 25, paint);
    		paint.setColor(Color.WHITE);
    		// Left-aligned inside the Back box, whose rectangle equals the Back hit box in update.
    		canvas.drawText("Back", GamePanel.width*1/20,GamePanel.height*2/25, paint);
    		//Title
    		paint.setTextAlign(Align.CENTER);
    		paint.setUnderlineText(true);
    		canvas.drawText("Skins", GamePanel.width/2,GamePanel.height*2/25, paint);
    		
    		paint.setUnderlineText(false);
    		
    		paint.setTextSize(GamePanel.width*90/720);
    		// Text size stays 90/720 of width from here unless the purchase box below changes it.
    		canvas.drawText("Click to Purchase", GamePanel.width/2,GamePanel.height*1/4, paint);
    		
    		paint.setColor(Color.WHITE);
    		paint.setStyle(Style.STROKE);
    		// No left outline at skin 0 and no right outline at skin 15, matching the clamps in
    		// update.
    		if(skinNum > 0){
            	canvas.drawRoundRect(new RectF(GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20,
	            		GamePanel.width*1/80 + GamePanel.width*1/10,
	        				GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10), 15, 15, paint);
            	canvas.drawBitmap(leftArrow, GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20, null);
        	}
    		if(skinNum < 15){
    			canvas.drawRoundRect(new RectF(GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10)
        			,GamePanel.height/2 - GamePanel.width*1/20,
        			GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10) + GamePanel.width*1/10
        			,GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10)
        			, 15, 15, paint);
            	canvas.drawBitmap(rightArrow, GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10),
            			GamePanel.height/2 - GamePanel.width*1/20, null);
    		}
    		//BACK
        	canvas.drawRoundRect(new RectF(GamePanel.width*1/40,GamePanel.height*1/35, 
    				GamePanel.width*1/40 + GamePanel.width*9/40,
    				GamePanel.height*1/35 + GamePanel.height*1/13),
    				25, 25, paint);
        	paint.setStyle(Style.STROKE);
    		paint.setStrokeWidth(GamePanel.width*5/720);
    		canvas.drawRoundRect(new RectF(GamePanel.width*1/40,GamePanel.height*1/35, 
    				GamePanel.width*1/40 + GamePanel.width*9/40,
    				GamePanel.height*1/35 + GamePanel.height*1/13),
    				25, 25, paint);
    		
    		// The skin is width/2 square, so at (width/4, height/2 - width/4) it is centered and
    		// fills exactly the frame drawn next with the thicker stroke.
    		canvas.drawBitmap(skinList[skinNum],GamePanel.width*1/4, 
					GamePanel.height/2 - GamePanel.width/4, paint);
    		
    		paint.setStrokeWidth(GamePanel.width*15/720);
    		canvas.drawRect(GamePanel.width*1/4, GamePanel.height/2 - GamePanel.width/4,
    				GamePanel.width*3/4,GamePanel.height/2 + GamePanel.width/4, paint);
    		paint.setStrokeWidth(GamePanel.width*5/720);
    		
    		//Purchase
    		if(skinClickPurchase){
    			paint.setStyle(Style.FILL);
            	paint.setColor(Color.WHITE);
            	canvas.drawRoundRect(new RectF(GamePanel.width*1/6,GamePanel.height*1/3, 
            			GamePanel.width*5/6, GamePanel.height*2/3), GamePanel.width*1/200,GamePanel.width*1/200, paint);
            	paint.setColor(Color.BLACK);
            	canvas.drawRoundRect(new RectF(GamePanel.width*1/6 + GamePanel.width*1/30,GamePanel.height*1/3
            			+ GamePanel.width*1/30, 
            			GamePanel.width*5/6 - GamePanel.width*1/30, GamePanel.height*2/3  - GamePanel.width*1/30),
            			GamePanel.width*1/100,GamePanel.width*1/100, paint);
            	
            	//Yes Button
            	paint.setColor(Color.rgb(50, 255, 100));
            	canvas.drawRect(new Rect(GamePanel.width*1/6 + GamePanel.width*1/30,
            			GamePanel.height*1/2, GamePanel.width*1/2,
            			GamePanel.height*2/3 - GamePanel.width*1/30), paint);
            	
            	//No Button
            	paint.setColor(Color.rgb(255, 100, 50));
            	canvas.drawRect(new Rect(GamePanel.width*1/2,
            			GamePanel.height*1/2, GamePanel.width*5/6 - GamePanel.width*1/30,
            			GamePanel.height*2/3 - GamePanel.width*1/30), paint);
            	paint.setTextSize(GamePanel.width*100/720);
        		paint.setTextAlign(Align.CENTER);
        		paint.setStrokeWidth(GamePanel.width*1/720);
        		typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
        		paint.setTypeface(typeface);
        		paint.setColor(Color.WHITE);
        		canvas.drawText("Purchase", GamePanel.width*1/2, GamePanel.height*40/96, paint);
        		canvas.drawText("Skin?", GamePanel.width*1/2, GamePanel.height*47/96, paint);
        		canvas.drawText("Yes", GamePanel.width*7/20, GamePanel.height*12/20, paint);
        		canvas.drawText("No",GamePanel.width*13/20, GamePanel.height*12/20, paint);
    		}
    		
    		// The cost line inherits the paint state: outlined white text at 90/720 normally, or
    		// filled white at 100/720 when the purchase box was drawn.
    		if(!skinUnlocked[skinNum]){
        		canvas.drawText("Cost: " + skinCost[skinNum], GamePanel.width/2, GamePanel.height*6/8, paint);
        	}
        	// Check and lock are skipped while the box is open so they are not painted over it.
        	if(!skinClickPurchase){
        		if(skinSelected == skinNum){
            		// Spans height/2 ± width/10, centered on the skin.
            		canvas.drawBitmap(check, GamePanel.width*4/10, GamePanel.height/2 - GamePanel.width*1/10, null);
            	}
            	if(!skinUnlocked[skinNum]){
            		// Centered on the skin both ways, since it is width*3/10 square.
            		canvas.drawBitmap(lock, GamePanel.width/2 - GamePanel.width*3/20
            				,GamePanel.height/2 - GamePanel.width*3/20, null);
            	}
        	}
        }
    	//Help Screen
    	if(screen == 3){
    		// The help screen draws itself; only the coin count below is added.
    		helpScreen.draw(canvas);
    	}
    	// Drawn after every page branch so the coin total shows on all pages.
    	paint.setTextSize(GamePanel.width*125/720);
		paint.setTextAlign(Align.CENTER);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
		paint.setTypeface(typeface);
		paint.setStyle(Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawText("" + GamePanel.money, GamePanel.width*17/20, GamePanel.height*5/50 , paint);
    }
    
    /**
     * Draws the theme preview, arrows, Back, title and the selected or locked marks for themeNum.
     * The preview is rescaled from the full-screen theme bitmap on every call.
     */
    public void drawThemes(Canvas canvas){
    	Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		// Black backing with a 1/24 margin around the preview; its rectangle is the preview hit
		// box in update.
		canvas.drawRoundRect(new RectF(GamePanel.width*3/24, GamePanel.height*3/24,
    			GamePanel.width*2/3 + GamePanel.width*5/24, GamePanel.height*2/3 + GamePanel.height*5/24)
    			, 25, 25, paint);
    	
    	//Draw Theme
		Bitmap preview = Bitmap.createScaledBitmap(themeList[themeNum],
				GamePanel.width*2/3,GamePanel.height*2/3, false);
		// The 2/3-size preview at width/6, height/6 leaves equal 1/6 margins on both sides.
		canvas.drawBitmap(preview, GamePanel.width*1/6,GamePanel.height*1/6, null);
		
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(GamePanel.width*5/720);
		paint.setColor(Color.WHITE);
		
		canvas.drawRect(new Rect(GamePanel.width*1/6, GamePanel.height*1/6,
				GamePanel.width*2/3 + GamePanel.width*1/6, GamePanel.height*2/3 + GamePanel.height*1/6)
				, paint);
		
		paint.setColor(Color.BLACK);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
		paint.setTypeface(typeface);
    	paint.setTextSize(GamePanel.width*65/720);
    	paint.setStyle(Style.FILL);
    	//Left Arrow
    	canvas.drawRoundRect(new RectF(GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20,
    			GamePanel.width*1/80 + GamePanel.width*1/10,
				GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10), 15, 15, paint);
    	// Both arrows are always drawn here, even at index 0 or 15, unlike the skin page.
    	canvas.drawBitmap(leftArrow, GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20, null);
    	//Right Arrow
    	canvas.drawRoundRect(new RectF(GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10)
    			,GamePanel.height/2 - GamePanel.width*1/20,
    			GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10) + GamePanel.width*1/10
    			,GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10)
    			, 15, 15, paint);
    	canvas.drawBitmap(rightArrow, GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10),
    			GamePanel.height/2 - GamePanel.width*1/20, null);
    	//BACK
    	canvas.drawRoundRect(new RectF(GamePanel.width*1/40,GamePanel.height*1/35, 
				GamePanel.width*1/40 + GamePanel.width*9/40,
				GamePanel.height*1/35 + GamePanel.height*1/13),
				25, 25, paint);
		paint.setColor(Color.WHITE);
		// Same Back placement as the skin page.
		canvas.drawText("Back", GamePanel.width*1/20,GamePanel.height*2/25, paint);
		//Title
		paint.setTextAlign(Align.CENTER);
		paint.setUnderlineText(true);
		canvas.drawText("Themes", GamePanel.width/2,GamePanel.height*2/25, paint);
		paint.setUnderlineText(false);
		
		paint.setColor(Color.WHITE);
		paint.setStyle(Style.STROKE);
    	canvas.drawRoundRect(new RectF(GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20,
    			GamePanel.width*1/80 + GamePanel.width*1/10,
				GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10), 15, 15, paint);
    	canvas.drawBitmap(leftArrow, GamePanel.width*1/80,GamePanel.height/2 - GamePanel.width*1/20, null);
    	canvas.drawRoundRect(new RectF(GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10)
    			,GamePanel.height/2 - GamePanel.width*1/20,
    			GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10) + GamePanel.width*1/10
    			,GamePanel.height/2 - GamePanel.width*1/20 + GamePanel.width*1/10)
    			, 15, 15, paint);
    	canvas.drawBitmap(rightArrow, GamePanel.width - (GamePanel.width*1/80 + GamePanel.width*1/10),
    			GamePanel.height/2 - GamePanel.width*1/20, null);
    	//BACK
    	canvas.drawRoundRect(new RectF(GamePanel.width*1/40,GamePanel.height*1/35, 
				GamePanel.width*1/40 + GamePanel.width*9/40,
				GamePanel.height*1/35 + GamePanel.height*1/13),
				25, 25, paint);
    	// The check spans height/2 - width/5 to height/2, above the screen center.
    	if(themeSelected == themeNum){
    		canvas.drawBitmap(check, GamePanel.width*4/10, GamePanel.height/2 - GamePanel.width*2/10, null);
    	}
    	if(!themeUnlocked[themeNum]){
    		// Inherits white stroke style at 65/720 from above, so the cost is outlined text.
    		canvas.drawText("Cost: " + themeCost[themeNum], GamePanel.width*1/2, GamePanel.height*3/10, paint);
    		// The lock spans height/2 - width*3/10 to height/2, sitting just above center.
    		canvas.drawBitmap(lock, GamePanel.width/2 - GamePanel.width*3/20
    				,GamePanel.height/2 - GamePanel.width*3/10, null);
    	}
    }
    
    /**
     * Order in this array sets the index that themeCost and themeUnlocked use; each entry is
     * scaled to the full screen and shrunk again by drawThemes for the preview.
     */
    public void initializeThemes(){
    	themeList[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_blue),
    			GamePanel.width,GamePanel.height,false);
    	themeList[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_red),
    			GamePanel.width,GamePanel.height,false);
    	themeList[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_green),
    			GamePanel.width,GamePanel.height,false);
    	themeList[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_purple),
    			GamePanel.width,GamePanel.height,false);
    	themeList[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_pink),
    			GamePanel.width,GamePanel.height,false);
    	themeList[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_cyan),
    			GamePanel.width,GamePanel.height,false);
    	themeList[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_yellow),
    			GamePanel.width,GamePanel.height,false);
    	themeList[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.g_orange),
    			GamePanel.width,GamePanel.height,false);
    	
    	// Indices 8-15 use the second resource group, which themeCost prices at 100 instead of 50.
    	themeList[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_blue),
    			GamePanel.width,GamePanel.height,false);
    	themeList[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_red),
    			GamePanel.width,GamePanel.height,false);
    	themeList[10] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_green),
    			GamePanel.width,GamePanel.height,false);
    	themeList[11] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_purple),
    			GamePanel.width,GamePanel.height,false);
    	themeList[12] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_pink),
    			GamePanel.width,GamePanel.height,false);
    	themeList[13] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_cyan),
    			GamePanel.width,GamePanel.height,false);
    	themeList[14] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_yellow),
    			GamePanel.width,GamePanel.height,false);
    	themeList[15] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.b_orange),
    			GamePanel.width,GamePanel.height,false);
    }
    
    /**
     * Each skin is a width/2 square, the size the skin frame in draw assumes; order sets the index
     * used by skinCost and skinUnlocked.
     */
    public void initializeSkins(){
    	skinList[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_1),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_2),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_3),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_4),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_5),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_6),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_7),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_8),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_9),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_10),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[10] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_11),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[11] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_12),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[12] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_13),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[13] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_14),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[14] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_15),
    			GamePanel.width/2,GamePanel.width/2,false);
    	skinList[15] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.skin_16),
    			GamePanel.width/2,GamePanel.width/2,false);
    }
}
