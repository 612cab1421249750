/*
 * Builds a full-screen activity whose content is the game's SurfaceView, with an ad banner pinned
 * bottom centre, and prepares an interstitial ad. Touches on the game view become static flags
 * that the game loop reads. A tap either serves a pending ad slot or records the tap point, and an
 * upward drag past a target line sets the player's dash flag. Closing the interstitial loads the
 * next one and lets the game start again.
 */
package com.obvivia.z3studios.bouncenglide;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity{
	private SurfaceView surfaceView;
	private int y=0;
	private int goalY=0;
	AdView banner;
	private PublisherInterstitialAd ad;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		// The title-bar request must come before the setContentView call below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		
		GamePanel gamePanel = new GamePanel(this);
		
		ad=new PublisherInterstitialAd(this);
		ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		surfaceView = gamePanel;

		

	    PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
	        .build();
	    ad.loadAd(adRequest);
		
		surfaceView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				System.out.println(event.getAction());
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					// While an ad is due, a tap only serves the ad. The flag is cleared even when
					// nothing had loaded, so that ad is skipped rather than waited for.
					if(GamePanel.showAd){
						if(ad.isLoaded()){
							ad.show();
							// Stays false until the listener's onAdClosed sets it back.
							GamePanel.canStart=false;
						}
						GamePanel.showAd=false;
					}else{
					GamePanel.tapX = (int) event.getX();
					GamePanel.tapY = (int) event.getY();
					GamePanel.touch=true;
					// The dash target is one sixth of the screen above the tap: on a 1280-high
					// screen, a tap at y 900 sets goalY to about 687.
					goalY = GamePanel.tapY - (GamePanel.height*1/6);
					}
				}
				if(event.getAction() == MotionEvent.ACTION_MOVE){
					GamePanel.touch=true;
					y = (int) event.getY();
					
					//swiping up far enough triggers a dash
					if(y < goalY){
						RectPlayer.poof=true;
						
					}
				}
				if(event.getAction() == MotionEvent.ACTION_UP){
					// Lifting the finger ends the hold that ACTION_MOVE keeps setting.
					GamePanel.touch = false;
				}
				// Returning true claims the gesture, so the later move and up events reach this
				// listener.
				return true;
			}
		});
		banner=new AdView(this);
		banner.setAdSize(AdSize.SMART_BANNER);
		banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		RelativeLayout layout = new RelativeLayout(this);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		// Create the params
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(surfaceView);
		// Added after the game view, so the banner draws on top of it.
		layout.addView(banner,params);
		setContentView(layout);
		
		// Check if the ad is ready to be shown
	    if (ad.isLoaded()) 
	    {
	        ad.show();
	    } 
	    else 
	    {
	        System.out.println("The ad was not loaded");
	    }
		
		
		AdRequest bannerRequest= new AdRequest.Builder().build();
		banner.loadAd(bannerRequest);
		
		ad.setAdListener(new AdListener(){
			@Override
			public void onAdClosed(){
				// Resets the start-screen buffer and requests the next interstitial, so one is
				// loading before play resumes.
				GamePanel.startScreenBuffer=10;
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
			    ad.loadAd(adRequest);
				GamePanel.canStart=true;
			}
		});
		
	}

}
