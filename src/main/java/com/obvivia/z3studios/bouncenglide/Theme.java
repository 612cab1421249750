/*
 * Concrete ThemeObject that hands position, id and bitmap to its base class; its update and draw
 * do nothing.
 */
package com.obvivia.z3studios.bouncenglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Theme extends ThemeObject{
	Bitmap image;
	public Theme(int x, int y, int id, Bitmap src, Context context) {
		super(x, y, id, src);
	}

	@Override
	public void update() {
	}

	@Override
	public void draw(Canvas g) {
	}

}
