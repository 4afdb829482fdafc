// Stand-in for AndEngine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	public RenderSurfaceView(Context pContext, AttributeSet pAttributeSet) {
		super(pContext, pAttributeSet);
	}

	/**
	 * Only registers the engine as touch listener; unlike AndEngine's GLSurfaceView-based view, no
	 * renderer is installed.
	 */
	public void setRenderer(Engine pEngine) {
		setOnTouchListener(pEngine);
	}
}
