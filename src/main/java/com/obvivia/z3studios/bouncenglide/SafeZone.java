package com.obvivia.z3studios.bouncenglide;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The green strip down the middle. The red middle obstacles are drawn over it, and the player
 * scores while it overlaps the strip in a gap between them.
 */
public class SafeZone extends GameObject {
	private Rect rectangle;

	public SafeZone(float x, float y, ObjectId objectId, int width, int height){
		super(x, y, objectId);
		this.width = width;
		this.height = height;
		rectangle = new Rect((int)x, (int)y, (int)x + width, (int)y + height);
	}

	@Override
	public void update(){
		rectangle.set((int)x, (int)y, (int)x + width, (int)y + height);
	}

	@Override
	public void draw(Canvas g){
		Paint p = new Paint();
		p.setColor(Color.rgb(0, 200, 0));
		g.drawRect(rectangle, p);
	}

	@Override
	public Rect getBounds(){
		return rectangle;
	}
}
