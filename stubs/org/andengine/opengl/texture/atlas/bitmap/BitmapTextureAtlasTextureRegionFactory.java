// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			// Only the image size is read, so no pixels ever reach a texture; AndEngine uploads
			// the image when the atlas loads.
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		ITextureRegion region = new TextureRegion(size.outWidth, size.outHeight);
		pAtlas.mRegions.add(region);
		return region;
	}

	private static class TextureRegion implements ITextureRegion {
		private final int mWidth, mHeight;

		TextureRegion(int pWidth, int pHeight) {
			mWidth = pWidth;
			mHeight = pHeight;
		}

		@Override
		public int getWidth() {
			return mWidth;
		}

		@Override
		public int getHeight() {
			return mHeight;
		}
	}
}
