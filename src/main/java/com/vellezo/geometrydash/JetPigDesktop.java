package com.vellezo.geometrydash;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class JetPigDesktop {
	public static void main (String[] args) {
		// Runs in an 800x480 window with a null ActionResolver, so no platform hook is available
		// here.
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Doodle Runner");
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new JetPig(null), config);
	}
}
