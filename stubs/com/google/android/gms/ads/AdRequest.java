/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It serves no ads: it
 * only lets the game's code run, and reports what MainActivity listens for.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
