/*
 * Static axis-aligned hit tests for rectangles and points.
 */
package com.vellezo.geometrydash.tools;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class OverlapTester {

	public static boolean overlapRectangles (Rectangle r1, Rectangle r2) {
		// Strict comparisons: boxes spanning x 0..2 and 2..4 only touch, so they do not overlap.
		return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x && r1.y < r2.y + r2.height && r1.y + r1.height > r2.y;
	}
	
	public static boolean pointInRectangle (Rectangle r, float x, float y) {
		// Inclusive comparisons, so a point on the border counts as inside.
		return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
	}
	
	public static boolean pointInRectangle (Rectangle r, Vector2 p) {
		return r.x <= p.x && r.x + r.width >= p.x && r.y <= p.y && r.y + r.height >= p.y;
	}
	
}
