// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier {
	private final ColorModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(ColorModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = 0;
		while (!isFinished() && used < pSecondsElapsed) {
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pEntity);
			if (mModifiers[mCurrent].isFinished()) {
				mCurrent++;
			}
		}
		return used;
	}

	public boolean isFinished() {
		return mCurrent == mModifiers.length;
	}
}
