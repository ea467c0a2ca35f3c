// Stand-in for the phone's GLES 2.0 driver (device side, test only), a Robolectric shadow: shaders
// compile and link, and the driver names itself, so that SpriteBatch and Texture work.
package com.zenvevik.gof;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class PhoneGLES20 extends ShadowGLES20 {
	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Other pnames leave params as they are.
		if (pname == GLES20.GL_COMPILE_STATUS)
			params.put(params.position(), 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		if (pname == GLES20.GL_LINK_STATUS)
			params.put(params.position(), 1);
	}

	@Implementation
	protected static String glGetString(int name) {
		return "OpenGL ES 2.0";
	}
}
