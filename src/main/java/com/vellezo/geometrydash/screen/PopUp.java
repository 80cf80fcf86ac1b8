/*
 * Draws a modal message box centred in the 800 by 480 view over a dimmed backdrop. Drawing and
 * hit-testing are controlled by the public canRender flag, which callers set to open it. checkHit
 * closes it when the touch falls in the OK area.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.vellezo.geometrydash.Sounds;

public class PopUp {
	public boolean canRender = false;
	private final Rectangle okBounds = new Rectangle();
	private String message = " Beat this score and brag about it";
	private Sprite backBlackRegion = new Sprite();
	private BitmapFont font;
	private float yOffset;
	private TextureAtlas.AtlasSprite okBtn;
	private Sprite bg;

	public PopUp(final TextureAtlas.AtlasSprite okBtn, Sprite bg,
			final BitmapFont bitmapFont, float yOffset) {
		// The backdrop copies bg's region, is tinted black and is sized 1000 by 600 from -100,
		// -100, which covers the whole 800 by 480 view with a 100-unit margin.
		backBlackRegion.set(bg);
		backBlackRegion.setColor(Color.BLACK);
		backBlackRegion.setSize(1000, 600);
		backBlackRegion.setPosition(-100, -100);
		this.font = bitmapFont;
		this.yOffset = yOffset;
		this.okBtn = okBtn;
		this.bg = bg;
		// Centres bg on the point 400, 240; a 400-wide box lands at x 200.
		this.bg.setPosition(400 - this.bg.getWidth() / 2, 240 - this.bg.getHeight() / 2);
		this.okBtn.setPosition(this.bg.getX(), this.bg.getY());
		// The OK hit area is the button's atlas region grown by 30 units on every side, 60 in
		// total per dimension, so taps slightly outside it still count.
		okBounds.set(
				this.bg.getX() + okBtn.getAtlasRegion().offsetX - 30,
				this.bg.getY() + okBtn.getAtlasRegion().offsetY - 30,
				okBtn.getRegionWidth() + 60, okBtn.getRegionHeight() + 60);
	}

	public boolean checkHit(Vector3 touchPoint) {
		if (!okBounds.contains(touchPoint.x, touchPoint.y))
			return false;
		canRender = false;
		Sounds.playSound(Sounds.coin);
		System.out.println("okClicked");
		return true;
	}

	public void render(SpriteBatch batch) {
		if (canRender) {
			// The backdrop is drawn at 0.75 alpha so the screen behind stays faintly visible.
			backBlackRegion.draw(batch, .75f);
			bg.draw(batch);
			okBtn.draw(batch);
			font.draw(batch, message, 50 + bg.getX(), 240 + yOffset,
					bg.getWidth() - 100,Align.center, true);
		}
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
