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
		// The world steps a fixed time each frame, so frames are capped at 60 a second as the old
		// desktop backend did; without vsync they would otherwise run unbounded.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new JetPig(null), config);
	}
}
