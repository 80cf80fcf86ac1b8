package com.vellezo.geometrydash;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class JetPigDesktop {
	public static void main (String[] args) {
		// Runs in an 800x480 window with a null ActionResolver, so no platform hook is available
		// here.
		new LwjglApplication(new JetPig(null), "Doodle Runner",  800, 480, false);
	}
}
