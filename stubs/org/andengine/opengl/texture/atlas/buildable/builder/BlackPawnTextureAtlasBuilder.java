// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mBorder, mSpacing, mPadding;

	public BlackPawnTextureAtlasBuilder(int pBorder, int pSpacing, int pPadding) {
		mBorder = pBorder;
		mSpacing = pSpacing;
		mPadding = pPadding;
	}

	@Override
	public void build(int pAtlasWidth, int pAtlasHeight, List<ITextureRegion> pRegions) throws TextureAtlasBuilderException {
		List<ITextureRegion> regions = new ArrayList<>(pRegions);
		regions.sort(Comparator.comparingInt(ITextureRegion::getHeight).reversed());
		// Packs in rows, tallest first, and only checks fit; AndEngine's builder splits free space
		// as a binary tree and places each region.
		int x = mBorder, y = mBorder, rowHeight = 0;
		for (ITextureRegion region : regions) {
			int width = region.getWidth() + 2 * mPadding, height = region.getHeight() + 2 * mPadding;
			if (x + width > pAtlasWidth - mBorder) {
				x = mBorder;
				y += rowHeight + mSpacing;
				rowHeight = 0;
			}
			if (x + width > pAtlasWidth - mBorder || y + height > pAtlasHeight - mBorder) {
				throw new TextureAtlasBuilderException(region.getWidth() + "x" + region.getHeight() + " does not fit the atlas");
			}
			x += width + mSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
