/*
 * Shows a prompt offering free coins. The constructor lays out a dimming backdrop, a centered
 * base, the yes and no sprites, and padded hit rectangles, all once. render draws them only while
 * canRender is set. checkHit takes a point in the same 800x480 coordinates, hides the prompt on
 * either button and reports whether yes was hit.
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
import com.vellezo.geometrydash.tools.OverlapTester;

public class FreeCoinPopUp {
	public boolean canRender = false;

	private final Rectangle yesBounds = new Rectangle();
	private final Rectangle noBounds = new Rectangle();
	private Sprite backBlackRegion = new Sprite();

	private float yOffset;
	private Sprite bg;
	private TextureAtlas.AtlasSprite yes;
	private TextureAtlas.AtlasSprite no;
	private BitmapFont font;

	public FreeCoinPopUp(TextureAtlas.AtlasSprite yes, TextureAtlas.AtlasSprite no,Sprite base,BitmapFont font,float offset) {

		// The backdrop copies the base sprite, tinted black and sized to cover -100..900 by
		// -100..500, so it overhangs the 800x480 view on every side.
		backBlackRegion.set(base);
		backBlackRegion.setColor(Color.BLACK);
		backBlackRegion.setSize(1000, 600);
		backBlackRegion.setPosition(-100, -100);

		this.font = font;
		this.yOffset = offset;

		this.yes = yes;
		this.no = no;
		this.bg = base;
		// center the base on the 800x480 screen
		this.bg.setPosition(400 - this.bg.getWidth()
				/ 2, 240 - this.bg.getHeight() / 2);

		// Both buttons start at the base's corner, and the hit boxes below add each region's atlas
		// offset to find the drawn art.
		this.yes.setPosition(this.bg.getX(), this.bg.getY());
		this.no.setPosition(this.bg.getX(), this.bg.getY());

		// Each hit box is the region grown by 30 px on every side, so a 100x40 region gives a
		// 160x100 box.
		yesBounds.set(this.bg.getX() + yes.getAtlasRegion().offsetX - 30,
				this.bg.getY() + yes.getAtlasRegion().offsetY - 30, yes.getRegionWidth() + 60,
				yes.getRegionHeight() + 60);

		noBounds.set(this.bg.getX() + no.getAtlasRegion().offsetX - 30,
				this.bg.getY() + no.getAtlasRegion().offsetY - 30, no.getRegionWidth()
						+ 60, no.getRegionHeight() + 60);
	}

	/**
	 * Returns true only for yes. A hit on no returns false just like a miss, and differs only in
	 * that canRender becomes false.
	 */
	public boolean checkHit(Vector3 point) {
		if (OverlapTester.pointInRectangle(yesBounds, point.x, point.y)) {

			canRender = false;
			Sounds.playSound(Sounds.coin);
			return  true;
		}
		
		if (OverlapTester.pointInRectangle(noBounds, point.x, point.y)) {
			canRender = false;
			Sounds.playSound(Sounds.coin);
			return false;
		}
		
		return false;
	}

	public void render(SpriteBatch batch) {
		if (canRender) {
			backBlackRegion.draw(batch,0.75f);
			bg.draw(batch);
			yes.draw(batch);
			no.draw(batch);
			
			String message = " You do not have enough coins. Get free Coins?";
			// The text wraps inside the base width less 50 px on each side, is centered, and sits
			// at height 240 plus yOffset.
			font.draw(batch, message, 50 + bg.getX(), 240f + yOffset,
					bg.getWidth() - 100, Align.center, true);

		}

	}

}
