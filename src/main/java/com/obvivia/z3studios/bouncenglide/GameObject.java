package com.obvivia.z3studios.bouncenglide;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Base of everything the Handler updates and draws: position, velocity, size, id and the death
 * flag that GamePanel's reset raises.
 */
public abstract class GameObject {
	protected float x, y;
	protected float velX, velY;
	protected int width, height;
	protected ObjectId objectId;
	protected boolean death = false;

	public GameObject(float x, float y, ObjectId objectId){
		this.x = x;
		this.y = y;
		this.objectId = objectId;
	}

	public abstract void update();
	public abstract void draw(Canvas g);
	public abstract Rect getBounds();
}
