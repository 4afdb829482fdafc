// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.ITextureRegion;

public interface ITextureAtlasBuilder<S, T> {
	/**
	 * AndEngine's build takes the atlas and its sources instead.
	 */
	void build(int pAtlasWidth, int pAtlasHeight, List<ITextureRegion> pRegions) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}
