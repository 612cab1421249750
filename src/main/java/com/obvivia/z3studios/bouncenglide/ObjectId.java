package com.obvivia.z3studios.bouncenglide;

/**
 * Collision checks branch on these; a Wall dashed through becomes BrokenWall.
 */
public enum ObjectId {
	Player,Obstacle,SafeZone,MidObstacle,Wall,BrokenWall
	//each object selects an id from this list
}
