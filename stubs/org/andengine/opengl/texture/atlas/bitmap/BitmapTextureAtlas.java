// Stand-in for AndEngine: the atlas type that a builder places regions in.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
