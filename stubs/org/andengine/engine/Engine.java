// Stand-in for AndEngine: no GL; while running, it updates the scene on the main thread at a fixed step.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener, Runnable {
	private static final int STEP_MILLISECONDS = 1000 / 60;

	private final Camera mCamera;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		stop();
		mHandler.postDelayed(this, STEP_MILLISECONDS);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (mScene != null) {
			// Updates run as main-looper tasks every 16 ms (1000 / 60 in integers) with a fixed
			// 0.016 s step; AndEngine updates on its own thread with measured elapsed time.
			mScene.onUpdate(STEP_MILLISECONDS / 1000f);
		}
		mHandler.postDelayed(this, STEP_MILLISECONDS);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (mScene == null) {
			return false;
		}
		float x = pEvent.getX() * mCamera.getWidth() / pView.getWidth();
		float y = pEvent.getY() * mCamera.getHeight() / pView.getHeight();
		return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}

	/** GL buffers: none here. */
	public static class VertexBufferObjectManager {
	}

	/** GL textures: none here, so loading keeps nothing. */
	public static class TextureManager {
		public void loadTexture(Object pTexture) {
		}
	}

	/** Each Sound plays itself here. */
	public static class SoundManager {
	}
}
