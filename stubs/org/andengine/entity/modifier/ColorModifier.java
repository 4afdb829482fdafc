// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

/**
 * Unlike AndEngine's, this has no listener, easing function or reset and is no IEntityModifier.
 */
public class ColorModifier {
	private final float mDuration;
	private final Color mFrom, mTo;
	private float mSecondsElapsed;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		mDuration = pDuration;
		mFrom = pFromColor;
		mTo = pToColor;
	}

	public ColorModifier(float pDuration, float pFromRed, float pToRed, float pFromGreen, float pToGreen, float pFromBlue, float pToBlue) {
		this(pDuration, new Color(pFromRed, pFromGreen, pFromBlue), new Color(pToRed, pToGreen, pToBlue));
	}

	/** Returns the seconds it used. */
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float p = mSecondsElapsed / mDuration;
		pEntity.setColor(mFrom.getRed() * (1 - p) + mTo.getRed() * p, mFrom.getGreen() * (1 - p) + mTo.getGreen() * p,
				mFrom.getBlue() * (1 - p) + mTo.getBlue() * p);
		return used;
	}

	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}
}
