// Stand-in for AndEngine.
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color PINK = new Color(1, 0.75f, 0.8f);

	/**
	 * Stores no alpha, unlike AndEngine's Color, whose three-argument constructor sets alpha to 1.
	 */
	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	@Override
	public boolean equals(Object pOther) {
		return pOther instanceof Color && ((Color) pOther).mRed == mRed && ((Color) pOther).mGreen == mGreen
				&& ((Color) pOther).mBlue == mBlue;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(mRed) * 961 + Float.hashCode(mGreen) * 31 + Float.hashCode(mBlue);
	}
}
