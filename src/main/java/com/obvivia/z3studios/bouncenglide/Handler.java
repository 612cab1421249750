package com.obvivia.z3studios.bouncenglide;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Holds every GameObject and updates and draws them in the order they were added.
 */
public class Handler {
	LinkedList<GameObject> object = new LinkedList<GameObject>();

	public void update(){
		for(int i = 0; i < object.size(); i++){
			object.get(i).update();
		}
	}

	/**
	 * Draws from a copy of the list, since an Obstacle removes itself while it is drawn.
	 */
	public void draw(Canvas g){
		for(GameObject tempObject : new ArrayList<GameObject>(object)){
			tempObject.draw(g);
		}
	}

	public void addObject(GameObject object){
		this.object.add(object);
	}

	public void removeObject(GameObject object){
		this.object.remove(object);
	}
}
