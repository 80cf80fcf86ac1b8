package com.vellezo.geometrydash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's OpenGL ES, which Robolectric has not got: libGDX's check for GLES 2.0
 * passes, so MainActivity's GL view is made. Robolectric never creates its surface, so the game
 * is handed over but nothing is rendered.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
