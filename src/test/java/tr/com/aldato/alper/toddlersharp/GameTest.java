/*
 * Robolectric tests that launch MainActivity and check its scene, key sounds, back handling and
 * ads. Each test first resets the static ResourceManager instance and GameResources coordinates so
 * that state from earlier tests in the same JVM is not carried over. Results are read from the
 * ResourceManager singleton, from the private mScene field by reflection, and from ShadowLog tags
 * such as "Ads" from InterstitialAd.show and "Sound" from Sound.play. Ad loads, dismissals and
 * colour flashes run as posted main-looper tasks, so the tests idle the looper before asserting on
 * them.
 */
package tr.com.aldato.alper.toddlersharp;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.andengine.entity.scene.Scene;
import org.andengine.util.color.Color;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi") // the surface's pixels are the camera's
public class GameTest {
	/**
	 * Compared exactly against the messages logged under the Reklam tag when no interstitial is
	 * loaded.
	 */
	private static final String NO_AD = "Interstitial reklam henuz hazir degil.";
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ViewGroup root;

	@Before
	public void resetStatics() {
		ResourceManager.INSTANCE = null;
		GameResources.X = GameResources.Y = 0;
	}

	private void launch() {
		// setup() runs create, start, postCreate and resume, and makes the activity visible.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		root = activity.findViewById(R.id.rootViewGroup);
	}

	private static ResourceManager rm() {
		return ResourceManager.getInstance();
	}

	private static void idle(long millis) {
		// Runs the main-looper tasks that fall due within the given span and advances the fake
		// clock. idle(0) runs only tasks that are already due, such as posted ad loads and
		// dismissals.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void goOffline() {
		// With no active network, InterstitialAd.load reports a failure and
		// AdManager.isNetworkAvailable returns false.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private Scene scene() throws Exception {
		// mScene is private, so it is read by name; renaming that field breaks these tests.
		Field field = MainActivity.class.getDeclaredField("mScene");
		field.setAccessible(true);
		return (Scene) field.get(activity);
	}

	private void touch(int action, float x, float y) {
		// Coordinates are surface pixels, which equal camera units here. The 20 ms idle lets work
		// posted by the touch run.
		activity.findViewById(R.id.SurfaceViewId).dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
		idle(20);
	}

	private void pressStart() {
		activity.findViewById(R.id.startButton).performClick();
		assertTrue(GameResources.CAN_TOUCH);
		assertEquals(View.GONE, activity.findViewById(R.id.startButton).getVisibility());
	}

	private boolean[] closeListener(InterstitialAd ad) {
		boolean[] closed = {false};
		ad.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				closed[0] = true;
			}
		});
		return closed;
	}

	@Test
	public void launchBuildsSceneSoundsStartButtonAndAds() throws Exception {
		launch();
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertEquals(14, scene().getChildCount());
		assertEquals(800, rm().mBackTextureRegion.getHeight());
		assertEquals(13, scene().getTouchAreas().size());
		assertNotNull(rm().mFluteSound[12]);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());
		// Child 2 of the root view group is the banner AdView, pinned to the bottom.
		View banner = root.getChildAt(2);
		assertTrue(banner instanceof AdView);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// InterstitialAd.load answers through a posted task, so the stored ad is checked only
		// after idling.
		idle(0);
		assertNotNull(rm().mInterstitialAd);
	}

	@Test
	public void startShowsTheLoadedInterstitialAndLoadsANewOneWhenClosed() {
		launch();
		InterstitialAd shown = rm().mInterstitialAd;
		pressStart();
		// A single Shown log means the stored ad was shown once. Its dismissal is posted, and
		// after idling a different ad has been stored.
		assertEquals(1, logs("Ads").size());
		idle(0);
		assertNotNull(rm().mInterstitialAd);
		assertNotSame(shown, rm().mInterstitialAd);
	}

	@Test
	public void startWithoutALoadedAdOnlyLogs() {
		// Going offline before launch makes every load fail, so nothing is ever stored for Start
		// to show.
		goOffline();
		launch();
		pressStart();
		assertTrue(logs("Ads").isEmpty());
		assertTrue(logs("Reklam").contains(NO_AD));
	}

	@Test
	public void keysPlayTheirNoteAndFlashOnlyAfterStart() throws Exception {
		launch();
		MyButtonSprite key2 = (MyButtonSprite) scene().getChildByIndex(3);
		touch(ACTION_DOWN, 367, 350);
		touch(ACTION_UP, 367, 350);
		assertTrue(logs("Sound").isEmpty());
		assertEquals(Color.WHITE, key2.getColor());

		pressStart();
		touch(ACTION_DOWN, 367, 350);
		assertEquals(List.of("play sfx/3.mp3"), logs("Sound"));
		assertNotEquals(Color.WHITE, key2.getColor());
		idle(300);
		assertEquals(Color.WHITE, key2.getColor());
		touch(ACTION_MOVE, 245, 350);
		touch(ACTION_UP, 245, 350);
		touch(ACTION_DOWN, 245, 350);
		// key 1's right edge is key 0's left edge, 397; key 0's top edge is 283
		touch(ACTION_MOVE, 397, 350);
		touch(ACTION_MOVE, 400, 283);
		assertEquals(List.of("play sfx/3.mp3", "play sfx/8.mp3", "play sfx/8.mp3"), logs("Sound"));
		// The point (400,284) lies inside key 0, so this move while the finger is down sounds key
		// 0's sfx/1.
		touch(ACTION_MOVE, 400, 284);
		assertEquals("play sfx/1.mp3", logs("Sound").get(3));
	}

	@Test
	public void secondBackWithinThreeSecondsExits() throws Exception {
		launch();
		activity.onBackPressed();
		// Sleeping 3.1 s passes the three-second window, so the second press is treated as a first
		// press and shows the toast again.
		Thread.sleep(3100);
		activity.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void comingToForegroundShowsTheLoadedInterstitial() {
		launch();
		// At launch the foreground event fires before the posted load completes, so nothing is
		// shown and the no-ad message is logged.
		assertTrue(logs("Ads").isEmpty());
		assertTrue(logs("Reklam").contains(NO_AD));
		boolean[] closed = closeListener(rm().mInterstitialAd);
		// Stopping and restarting the only activity makes the process stop and start again. That
		// calls onMoveToForeground while an ad is stored, and the ad's posted dismissal needs the
		// idle.
		controller.pause().stop().start();
		idle(0);
		assertTrue(closed[0]);
	}

	@Test
	public void adManagerAddsABlackBannerOnlyForBannerAndHidesAndShowsIt() {
		launch();
		// Neither INTERSTITIAL nor BANNER_AND_INTERSTITIAL adds a view here, so the root keeps its
		// three children.
		AdManager.showAds(AdManager.INTERSTITIAL, activity);
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, activity);
		assertEquals(3, root.getChildCount());
		AdManager.showAds(AdManager.BANNER, activity);
		View banner = root.getChildAt(3);
		assertEquals(android.graphics.Color.BLACK, ((ColorDrawable) banner.getBackground()).getColor());
		AdManager.hideBanner(activity);
		// Hiding and showing the banner take effect only once the main looper runs.
		idle(0);
		assertEquals(View.GONE, banner.getVisibility());
		AdManager.showBanner(activity);
		idle(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void adManagerOfflineLoadsNoInterstitialAndGivesTheBannerNoBackground() {
		launch();
		assertTrue(AdManager.isNetworkAvailable(activity));
		goOffline();
		assertFalse(AdManager.isNetworkAvailable(activity));
		AdManager.showAds(AdManager.BANNER, activity);
		assertNull(root.getChildAt(3).getBackground());
		AdManager.loadInterstitial(activity);
		idle(0);
		assertNull(rm().mInterstitialAd);
	}

	@Test
	public void adManagerShowsTheStoredInterstitialThenStoresANewOne() {
		launch();
		InterstitialAd stored = rm().mInterstitialAd;
		boolean[] closed = closeListener(stored);
		// Showing posts the dismissal, which leads to a replacement load, so one idle yields both
		// the closed flag and a new stored ad.
		AdManager.showInterstitialAndLoadNewOne(activity, new AdRequest.Builder().build());
		idle(0);
		assertTrue(closed[0]);
		assertNotNull(rm().mInterstitialAd);
		assertNotSame(stored, rm().mInterstitialAd);
	}
}
