/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. It serves no ads: it
 * only lets the game's code run, and reports what MainActivity listens for.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner that takes the space of its AdSize. */
public class AdView extends View {
	private AdSize adSize = AdSize.SMART_BANNER;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = adSize.width < 0 ? MeasureSpec.getSize(widthMeasureSpec) : (int) (adSize.width * density);
		setMeasuredDimension(width, (int) (adSize.height * density));
	}
}
