/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It serves no ads: it
 * only lets the game's code run, and reports what MainActivity listens for.
 */
package com.google.android.gms.ads;

/** A banner size in dp; a width of -1 fills the parent. */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
