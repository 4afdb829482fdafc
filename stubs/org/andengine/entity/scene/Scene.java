// Stand-in for AndEngine.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<>();
	private boolean mFrontToBack, mBindingOnActionDown;
	/**
	 * One binding for all pointers; AndEngine keeps one per pointer ID.
	 */
	private Sprite mBoundArea;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public List<Sprite> getTouchAreas() {
		return mTouchAreas;
	}

	/** The area that takes a down then gets the moves and the up. */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mBindingOnActionDown = pEnabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		Sprite bound = mBoundArea;
		if (pEvent.isActionDown() || pEvent.isActionUp()) {
			mBoundArea = null;
		}
		if (bound != null && !pEvent.isActionDown() && touch(bound, pEvent)) {
			return true;
		}
		int count = mTouchAreas.size();
		for (int i = 0; i < count; i++) {
			Sprite area = mTouchAreas.get(mFrontToBack ? count - 1 - i : i);
			if (area.contains(pEvent.getX(), pEvent.getY()) && touch(area, pEvent)) {
				if (mBindingOnActionDown && pEvent.isActionDown()) {
					mBoundArea = area;
				}
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
	}

	private static boolean touch(Sprite pArea, TouchEvent pEvent) {
		// Local coordinates are a plain offset from the sprite position; AndEngine also undoes
		// rotation and scale.
		return pArea.onAreaTouched(pEvent, pEvent.getX() - pArea.getX(), pEvent.getY() - pArea.getY());
	}
}
