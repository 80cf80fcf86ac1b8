/*
 * A scene2d Stage meant to show friends' or global high-score lists inside a vertically scrolling
 * table. The constructor stores the button, separator and default-image regions, makes five
 * width-cropped copies of the separator, then builds the table tree once. The public show and
 * clean methods all go through populateTables, which records the current DisplayMode and rebuilds
 * the inner table only when the requested mode differs from it. Before any mode-specific filling,
 * loaded images are refreshed.
 */
package com.vellezo.geometrydash.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.ConcurrentHashMap;

public class HighScoreStage extends Stage {
	private Table table;
	private Label.LabelStyle labelStyle;
	private String userId;
	private DisplayMode currentDisplayMode;
	TextureRegion challengeBtn, bragActiveBtn, bragInactive, fbSeperator;
	BitmapFont font;
	TextureRegion fbDefaultImage;
	private TextureRegion imageBelowIconImage;
	private TextureRegion imageBelowName;
	private TextureRegion imageBelowScore;
	private TextureRegion imageBelowButton;
	private TextureRegion imageBelowRank;
	private int highscore;
	private int paddingBottom;
	private int paddingTop;
	private int paddingRight;
	private ConcurrentHashMap<String, TextureRegion> fbImages;
	private GameOver highScoresScreen;

	public HighScoreStage(float width, float height, boolean keepAspectRatio,
			int paddingTop, int paddingBottom, int highscore,
			GameOver highScoreScreen, final TextureRegion challengeBtn,
			final TextureRegion bragBtn_inactive,
			final TextureRegion bragBtn_active,
			final TextureRegion fbSeperatorVertical,
			final TextureRegion fbDefaultImage,BitmapFont font) {
		// keepAspectRatio picks an ExtendViewport, which keeps the aspect ratio and extends the
		// world to fill the screen; otherwise a StretchViewport scales the width by height world
		// to the whole screen.
		super(keepAspectRatio ? new com.badlogic.gdx.utils.viewport.ExtendViewport(width, height) : new com.badlogic.gdx.utils.viewport.StretchViewport(width, height));
		this.challengeBtn = challengeBtn;
		this.bragActiveBtn = bragBtn_active;
		this.bragInactive = bragBtn_inactive;
		this.fbSeperator = fbSeperatorVertical;
		this.font = font;
		this.fbDefaultImage = fbDefaultImage;
		// Each copy is a separate TextureRegion object, so cropping one width below leaves
		// fbSeperator and the other copies unchanged.
		this.imageBelowIconImage = new TextureRegion(fbSeperator);
		this.imageBelowName = new TextureRegion(fbSeperator);
		this.imageBelowScore = new TextureRegion(fbSeperator);
		this.imageBelowButton = new TextureRegion(fbSeperator);
		this.imageBelowRank = new TextureRegion(fbSeperator);
		// setRegionWidth keeps the region's left edge and crops it to 60, 220, 75, 100 and 40
		// texels.
		imageBelowIconImage.setRegionWidth(60);
		imageBelowName.setRegionWidth(220);
		imageBelowScore.setRegionWidth(75);
		imageBelowButton.setRegionWidth(100);
		imageBelowRank.setRegionWidth(40);
		this.highscore = highscore;
		this.paddingBottom = paddingBottom;
		this.paddingTop = paddingTop;
		this.paddingRight = 0;
		this.fbImages = new ConcurrentHashMap<String, TextureRegion>();
		this.highScoresScreen = highScoreScreen;

		initTables();
	}

	/**
	 * The local table is the outer full-screen layout and stays only in the stage's actor tree;
	 * the field table is the content of the scroll pane that populateTables clears and refills.
	 */
	private void initTables() {
		labelStyle = new Label.LabelStyle(font, Color.WHITE);

		// Create a table that fills the screen. Everything else will go inside
		// this table.
		Table table = new Table();
		// initialize the main table with rows
		addActor(table);
		table.setFillParent(true);
		// The padding values come from the constructor; paddingRight is always 0 here.
		table.row().space(1).padTop(paddingTop).padBottom(paddingBottom)
				.padRight(paddingRight);

		this.table = new Table();
		// Scroll pane script
		ScrollPane pane = new ScrollPane(this.table);
		pane.setWidth(800f);
		pane.setHeight(480);
		// The first argument disables horizontal scrolling and the second leaves vertical
		// scrolling enabled.
		pane.setScrollingDisabled(true, false);

		// These defaults apply to every cell added to the content table later, so rows added
		// during population get expandX and 4 units of spacing without setting them per cell.
		this.table.pad(10).defaults().expandX().space(4);
		this.table.row();
		table.add(pane); // add the scrollPane to the main table
	}

	private void populateTables(DisplayMode mode) {

		// currentDisplayMode starts as null, so the first call always rebuilds; repeated calls
		// with the same mode return without clearing the table.
		if (currentDisplayMode == mode) {
			return;
		}
		currentDisplayMode = mode;
		table.clear();

		// update all the loaded textureRegions
		updateImages();

		// populate the page to be displayed

		switch (mode) {
		case GLOBAL_HIGHSCORES: {
			addGlobalScoresToUI();
		}
			break;
		case FRIENDS_HIGHSCORES: {
			addRequestsToUI();
			addFriendsScoresToUI();
		}
			break;
		// CLEAN leaves the table empty after the clear above, which is how clean() empties the
		// list.
		case CLEAN:
			break;
		}
	}

	private void addFriendsScoresToUI() {

	}

	private void addGlobalScoresToUI() {

	}

	private void addRequestsToUI() {

	}

	private void updateImages() {

	}

	/**
	 * Cuts names longer than 16 characters to their first 16; a 20-character name keeps characters
	 * 0 to 15, and a null name throws on length().
	 */
	private String trim(String name) {
		if (name.length() <= 16)
			return name;
		return name.substring(0, 16);
	}

	public void clean() {
		populateTables(DisplayMode.CLEAN);
	}

	public void resume() {
		updateImages();
	}

	private enum DisplayMode {
		FRIENDS_HIGHSCORES, GLOBAL_HIGHSCORES, CLEAN
	}

	public void showFriendsHighscores() {
		populateTables(DisplayMode.FRIENDS_HIGHSCORES);
	}

	public void showGlobalHighscores() {
		populateTables(DisplayMode.GLOBAL_HIGHSCORES);
	}
}
