/*
 * Runs an AndEngine game inside the activity_main layout: a fixed 480x800 portrait scene shows a
 * background and 13 pan flute pipe sprites, with a start button and a banner ad over it. The
 * engine calls the create methods in order: options, then resources loaded into ResourceManager,
 * then the scene with this activity as its touch listener, then the pipes. A scene touch only
 * records its latest coordinates in GameResources.X and Y, and each pipe compares them with its
 * own bounds on every update. The start button sets GameResources.CAN_TOUCH, which lets pipes
 * sound, and it tries to show an interstitial.
 */
package tr.com.aldato.alper.toddlersharp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {
	private Camera mCamera;
	private Scene mScene;
	/**
	 * Camera size in scene units; FillResolutionPolicy stretches it to the screen, so all sprite
	 * positions below use this 480x800 space.
	 */
	private static final int WIDTH = 480, HEIGHT = 800;
	private Button startButton;
	/**
	 * Starts at 0, so the first back press always gives currentTime - 0 > 3000 and shows the
	 * toast.
	 */
	private long lastPress;
	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, WIDTH, HEIGHT);
		EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);

		//mobile features
		options.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		options.getAudioOptions().setNeedsMusic(true);
		options.getAudioOptions().setNeedsSound(true);
		options.getTouchOptions().setNeedsMultiTouch(true);

		return options;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback callback) throws Exception {
		// The pipe sprites built in onPopulateScene index mFluteTextureRegion, and playing a pipe
		// indexes mFluteSound, so both arrays must be filled before the callback lets the engine
		// go on.
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, MainActivity.this);
		ResourceManager.getInstance().loadPanFluteTextures(mEngine, MainActivity.this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
		callback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback callback) throws Exception {
		mScene = new Scene();
		mScene.setOnAreaTouchTraversalFrontToBack();
		// Placed at the origin at the texture's own size, and attached first so it is drawn behind
		// the pipes.
		Sprite back = new Sprite(0, 0, ResourceManager.getInstance().mBackTextureRegion, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(back);
		mScene.setOnSceneTouchListener(this);
		callback.onCreateSceneFinished(mScene);
	}


	@Override
	public void onPopulateScene(Scene scene, IGameInterface.OnPopulateSceneCallback callback) throws Exception {

		// Thirteen pipes at hand-placed scene positions; the last argument, 0 to 12, picks both
		// the pipe's texture and its sound, matching the 13-slot arrays in ResourceManager.
		MyButtonSprite button[] = {
				new MyButtonSprite(397, 283, mEngine, 0), new MyButtonSprite(379, 293, mEngine, 1),
				new MyButtonSprite(358, 300, mEngine, 2), new MyButtonSprite(337, 307, mEngine, 3),
				new MyButtonSprite(312, 311, mEngine, 4), new MyButtonSprite(287, 307, mEngine, 5),
				new MyButtonSprite(260, 300, mEngine, 6), new MyButtonSprite(236, 283, mEngine, 7),
				new MyButtonSprite(212, 264, mEngine, 8), new MyButtonSprite(190, 221, mEngine, 9),
				new MyButtonSprite(171, 184, mEngine, 10), new MyButtonSprite(149, 161, mEngine, 11),
				new MyButtonSprite(125, 137, mEngine, 12)
		};
		for (int i = 0; i < button.length; i++) {
			mScene.registerTouchArea(button[i]);
			mScene.attachChild(button[i]);
			// Binds a touch area to the pointer that pressed it with ACTION_DOWN, so that area
			// keeps getting that pointer's move and up events.
			mScene.setTouchAreaBindingOnActionDownEnabled(true);
		}

		callback.onPopulateSceneFinished();
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public synchronized void onResumeGame() {

		super.onResumeGame();
	}

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// Example: lastPress 0, press at 10000 ms gives the toast and lastPress 10000; a press at
		// 12000 (2000 ≤ 3000) exits; a press at 14000 instead (4000 > 3000) shows the toast again.
		if ((currentTime - lastPress) > 3000) {
			Toast.makeText(getBaseContext(), "Press back again to exit",
					Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		// Scene coordinates are stored for the pipes to poll; returning false does not mark the
		// event as handled.
		GameResources.X = touchEvent.getX();
		GameResources.Y = touchEvent.getY();
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate has set up the layout, so rootViewGroup exists for the banner.
		// The first interstitial load starts here, so an ad may be ready by the time start is
		// tapped.
		AdManager.mobileAdsInitialize(this);
		AdManager.showAds(AdManager.BANNER, this);
		// Pipes stay silent and skip their colour flash until the start button is tapped.
		GameResources.CAN_TOUCH = false;
		startButton = findViewById(R.id.startButton);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameResources.CAN_TOUCH = true;
				MainActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If an ad is present, each callback reloads it so the field holds a new
						// ad for a later show; if none was loaded, no callback is attached and no
						// reload starts from here.
						AdManager.showInterstitialAd(MainActivity.this);
						if (ResourceManager.getInstance().mInterstitialAd != null) {
							ResourceManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdClicked() {
									super.onAdClicked();
									Log.d("Reklam", "Reklam tıklandı");
									AdManager.loadInterstitial(MainActivity.this);
								}

								@Override
								public void onAdDismissedFullScreenContent() {
									super.onAdDismissedFullScreenContent();
									Log.d("Reklam", "Reklam tam ekran içeriğini reddetti");
									AdManager.loadInterstitial(MainActivity.this);

								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									super.onAdFailedToShowFullScreenContent(adError);
									Log.d("Reklam", "Reklam tam ekran içeriğini gösteremedi");
									AdManager.loadInterstitial(MainActivity.this);
								}
							});
						}
					}
				});
				// Hiding the button means this handler runs only once per activity instance.
				startButton.setVisibility(View.GONE);
			}
		});
	}
}
