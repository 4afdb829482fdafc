// Stand-in for AndEngine.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		// Only logs here; AndEngine plays the sound through a SoundPool.
		Log.i("Sound", "play " + mAssetPath);
	}
}
