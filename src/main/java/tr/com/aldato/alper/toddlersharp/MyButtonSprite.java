package tr.com.aldato.alper.toddlersharp;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * One pan-flute key. A press is decided every frame from the shared touch point in GameResources,
 * not only from area touches.
 */
public class MyButtonSprite extends Sprite {
	//"basildi" bu tuşun şu anda basılı olup olmadığını tutar

	private boolean basildi = false;
	private int mNota; //Bu tuş hangi nota yi calacak

	/**
	 * pNota must be in 0-12; it indexes both the texture and sound arrays.
	 */
	public MyButtonSprite(int pX, int pY, Engine pEngine, int pNota) {
		super(pX, pY, ResourceManager.getInstance().mFluteTextureRegion[pNota], pEngine.getVertexBufferObjectManager());

		init();
		this.mNota = pNota;
	}

	public void bas() {
		//Burada ise basılı olmadığı için sesi çalacağız ve basıldı değerini 'true' yapacağız
		if (!basildi) {
			cal();
			yanSon();
			basildi = true;
		}
	}


	private void init() {

	}


	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
								 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			basildi = false;
		}
		if (pSceneTouchEvent.isActionUp()) {
			basildi = true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);

	}


	public void cek() {
		// Eğer basılıyken şimdi çekiliyorsa, sus() çağırıp basıldı değerini 'false' yapıyoruz
		if (basildi) {
			sus();
			basildi = false;
		}
	}

	public void yanSon() {
		if (GameResources.CAN_TOUCH) {
			Random r = new Random();
			// Each channel is drawn from 0.2 to 1.0; for example nextFloat 0.5 gives 0.6. The
			// random flash lasts 0.1 s, then fades pink to white over 0.1 s.
			ColorModifier cm1 = new ColorModifier(0.1f, r.nextFloat() * 0.8f + 0.2f, r.nextFloat() * 0.8f + 0.2f, r.nextFloat() * 0.8f + 0.2f, r.nextFloat() * 0.8f + 0.2f, r.nextFloat() * 0.8f + 0.2f, r.nextFloat() * 0.8f + 0.2f);
			ColorModifier cm2 = new ColorModifier(0.1f, Color.PINK, Color.WHITE);
			SequenceEntityModifier sem = new SequenceEntityModifier(cm1, cm2);
			this.registerEntityModifier(sem);
		}
	}

	private void cal() {
		if (GameResources.CAN_TOUCH) {
			ResourceManager.getInstance().mFluteSound[mNota].play();
		}
	}

	private void sus() {

	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Bounds are strict, so a point exactly on an edge counts as outside.
		if (GameResources.X < this.getX() + this.getWidth()
				&& GameResources.X > this.getX()
				&& GameResources.Y < this.getY() + this.getHeight()
				&& GameResources.Y > this.getY()) {
			bas();
		} else {
			cek();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
