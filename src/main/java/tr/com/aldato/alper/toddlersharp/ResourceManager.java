/*
 * Lazily created singleton that holds the game's textures, flute sounds and current interstitial
 * ad, shared by the activity, the pipe sprites and AdManager. The loader methods fill each array
 * slot i from asset file i+1, for example slot 0 from gfx/1.png and sfx/1.mp3, and slot 12 from
 * 13.png and 13.mp3. Atlas build errors and sound load errors are only printed; if a sound fails,
 * the slots after it stay null because the loop sits inside the try.
 */
package tr.com.aldato.alper.toddlersharp;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManager {
	public static ResourceManager INSTANCE;
	public ITextureRegion mBackTextureRegion;
	/**
	 * Both arrays have 13 slots, one per pipe sprite created in MainActivity.
	 */
	public ITextureRegion[] mFluteTextureRegion = new ITextureRegion[13];
	public Sound[] mFluteSound = new Sound[13];
	/**
	 * Written only by AdManager load callbacks: null until a load succeeds and set back to null
	 * when a load fails.
	 */
	public InterstitialAd mInterstitialAd;

	private ResourceManager() {

	}

	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	public synchronized void loadBackgroundTextures(Engine pEngine, Context pContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 1024x1024 atlas; the back.png region must fit in it or build throws and the failure is
		// only printed.
		BuildableBitmapTextureAtlas backTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backTextureAtlas, pContext, "back.png");
		try {
			backTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		// Loading after build sends the packed atlas to the texture manager; the region created
		// above points into it.
		backTextureAtlas.load();
	}


	public synchronized void loadPanFluteTextures(Engine pEngine, Context pContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas flutesTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for (int i = 0; i < mFluteTextureRegion.length; i++) {
			mFluteTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(flutesTextureAtlas, pContext, (i + 1) + ".png");
		}
		try {
			// Uses one-pixel border, spacing and padding, so the 13 pipe images packed side by
			// side do not bleed into each other under bilinear filtering.
			flutesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		flutesTextureAtlas.load();
	}

	public synchronized void loadSounds(Engine pEngine, Context pContext) {
		// Sound asset names below resolve under sfx/, so slot i loads sfx/(i+1).mp3.
		SoundFactory.setAssetBasePath("sfx/");
		try {
			for (int i = 0; i < mFluteSound.length; i++) {
				mFluteSound[i] = SoundFactory.createSoundFromAsset(pEngine
						.getSoundManager(), pContext, (i + 1) + ".mp3");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
}
