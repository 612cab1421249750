package com.obvivia.z3studios.bouncenglide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/**
 * Plays the device's part for a SurfaceView: its holder hands out a Canvas over a 720x1280 Bitmap,
 * keeps a copy of each posted frame and counts them, and reports the surface created and destroyed
 * on request.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
	private final Surface holder = new Surface();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public static class Surface extends FakeSurfaceHolder {
		private final Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		private volatile Bitmap lastFrame;
		private volatile int frames;

		@Override
		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lastFrame = bitmap.copy(Bitmap.Config.ARGB_8888, false);
			frames++;
		}

		/** How many frames have been posted. */
		public int frames() {
			return frames;
		}

		public Bitmap lastFrame() {
			return lastFrame;
		}

		public void create() {
			for (Callback callback : new ArrayList<>(getCallbacks())) callback.surfaceCreated(this);
		}

		public void destroy() {
			for (Callback callback : new ArrayList<>(getCallbacks())) callback.surfaceDestroyed(this);
		}
	}
}
