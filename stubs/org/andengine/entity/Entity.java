// Stand-in for AndEngine.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.color.Color;

public class Entity {
	/**
	 * No method here changes the position after construction, unlike AndEngine's Entity.
	 */
	private final float mX, mY;
	private Color mColor = Color.WHITE;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<SequenceEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pChild) {
		mChildren.add(pChild);
	}

	public void registerEntityModifier(SequenceEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public final void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (SequenceEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
