// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Unlike AndEngine's, this chains only ColorModifiers, with no listener or reset.
 */
public class SequenceEntityModifier {
	private final ColorModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(ColorModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		float left = pSecondsElapsed;
		while (!isFinished() && left > 0) {
			left -= mModifiers[mCurrent].onUpdate(left, pEntity);
			if (mModifiers[mCurrent].isFinished()) {
				mCurrent++;
			}
		}
	}

	public boolean isFinished() {
		return mCurrent == mModifiers.length;
	}
}
