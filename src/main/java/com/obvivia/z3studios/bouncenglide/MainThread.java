package com.obvivia.z3studios.bouncenglide;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop: each frame locks the surface's canvas, updates and draws the GamePanel on it and
 * posts it, at a steady 30 frames a second.
 */
public class MainThread extends Thread {
	private static final int FPS = 30;
	private SurfaceHolder surfaceHolder;
	private GamePanel gamePanel;
	private volatile boolean running;

	public MainThread(SurfaceHolder surfaceHolder, GamePanel gamePanel){
		this.surfaceHolder = surfaceHolder;
		this.gamePanel = gamePanel;
	}

	public void setRunning(boolean running){
		this.running = running;
	}

	@Override
	public void run(){
		long targetTime = 1000 / FPS;
		while(running){
			long startTime = System.nanoTime();
			Canvas canvas = surfaceHolder.lockCanvas();
			// No canvas means the surface is not there yet; the frame is skipped.
			if(canvas != null){
				try{
					gamePanel.update();
					gamePanel.draw(canvas);
				}finally{
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			long waitTime = targetTime - (System.nanoTime() - startTime) / 1000000;
			if(waitTime > 0){
				try{
					sleep(waitTime);
				}catch(InterruptedException e){
					e.printStackTrace();
				}
			}
		}
	}
}
