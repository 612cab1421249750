/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It serves no ads: it
 * only lets the game's code run, and reports what MainActivity listens for.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * A request makes it loaded; show() displays nothing, uses the load up and reports the ad closed
 * later on the main thread, as a shown ad does once the user closes it.
 */
public class PublisherInterstitialAd {
	private boolean loaded = false;
	private AdListener adListener;

	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(PublisherAdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) adListener.onAdClosed();
			}
		});
	}
}
