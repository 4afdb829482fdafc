// Stand-in for AndEngine.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class LayoutGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		EngineOptions options = onCreateEngineOptions();
		mEngine = new Engine(options);
		setRequestedOrientation(options.getScreenOrientation().mActivityOrientation);
		if (options.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		setContentView(getLayoutID());
		((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);
		// Runs the resource, scene and populate callbacks synchronously inside onCreate, each once
		// its predecessor's callback fires; AndEngine runs them after the GL surface exists.
		step(() -> onCreateResources(() -> step(() -> onCreateScene(scene -> {
			mEngine.setScene(scene);
			step(() -> onPopulateScene(scene, () -> { }));
		}))));
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeGame();
	}

	public synchronized void onResumeGame() {
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	private interface Step {
		void run() throws Exception;
	}

	private static void step(Step pStep) {
		try {
			pStep.run();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
