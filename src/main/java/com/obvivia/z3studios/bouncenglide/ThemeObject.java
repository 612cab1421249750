/*
 * Abstract base for theme items: it holds an integer position, an id and a source bitmap, and
 * subclasses supply draw and update.
 */
package com.obvivia.z3studios.bouncenglide;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class ThemeObject {
	protected int x,y;
	protected int id;
	protected Bitmap src;
	
	public ThemeObject(int x, int y, int id, Bitmap src){
		this.x=x;
		this.y=y;
		this.id=id;
		this.src=src;
	}
	public abstract void draw(Canvas g);
	public abstract void update();



}
