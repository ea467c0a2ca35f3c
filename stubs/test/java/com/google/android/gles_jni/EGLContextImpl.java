// Stand-in for the phone's EGL context (device side, test only): there is no GL driver here, so
// it hands out no GL; the phone passes its own GL10 to the renderer calls.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		return null;
	}
}
