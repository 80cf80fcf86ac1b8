/*
 * Runs the store screen, where coins buy jetpacks, props and utility upgrades. Each update polls
 * button hits through CustomButtomCallBack, which calls back into onPressed; then the handler for
 * the selected tab refreshes its buy state from Settings. Draw renders the background, the tabs,
 * the selected handler's items and the coin total. The three inner handlers share the
 * BaseStoreAnimation carousel, and each reads and writes coins, ownership and equipped items
 * through the Settings singleton. While the popup shows, button polling is skipped and touches go
 * only to the popup.
 */
package com.vellezo.geometrydash.screen;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.vellezo.geometrydash.ActionResolver;
import com.vellezo.geometrydash.Assets;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.screen.Button.ButtonCallback;
import com.vellezo.geometrydash.screen.Button.CustomButtomCallBack;
import com.vellezo.geometrydash.screen.storeutility.BaseStoreAnimation;
import com.vellezo.geometrydash.tools.Animation;
import com.vellezo.geometrydash.tools.Game;

/**
 * Store Screen where user can buy jetpacks, props  and keep track of his purchases
 */
public class Store extends Screen implements ButtonCallback {

    /**
     * Animation clock that grows by 15 per second and drives the two-frame blink of the selected
     * tab.
     */
    private float stateTime = 0;
    private TweenManager tweenManager;
    private CustomButtomCallBack btn;
    private JetPackHandler jetPack;
    private PropsHandler props;
    private UtilityHandler utility;
    private PopUp popup;
    private Vector3 touchPoint;
    /**
     * Selected tab, which chooses the handler that receives the arrow, buy, update and render
     * calls.
     */
    private STATE state;

    public Store(Game game) {
        super(game, ActionResolver.SCREEN_NAME.STORE);
        this.tweenManager = game.tweenManager;
        btn = new CustomButtomCallBack(cam, this);
        jetPack = new JetPackHandler(tweenManager, Assets.storeJetpack, 0);
        props = new PropsHandler(tweenManager, Assets.storeProps, 0);
        utility = new UtilityHandler(tweenManager, Assets.storeUtility, 0);
        // Shared not-enough-coins popup; a handler raises it by setting canRender instead of
        // spending.
        popup = new PopUp(Assets.popupOk, Assets.popupBase, Assets.font2, 50);
        popup.setMessage("You donot have enough money");
        touchPoint = new Vector3();
        // Starts on the jetpack tab, so the jetpack arrows are set up for its first item.
        state = STATE.jetpack;
        jetPack.setArrowVisibility();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void draw(float delta) {

        GL20 gl = Gdx.graphics.getGL20();
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Draw order sets the layering: background first, then frame and buttons, then the tab
        // contents, and the popup last so it covers everything.
        batch.begin();
        LoadingScreen.bg.draw(batch);
        Assets.spark.draw(batch);
        Assets.store_popup.draw(batch);
        Assets.store_popup_up.draw(batch);
        Assets.store_leftArrow.draw(batch);
        Assets.store_rightArrow.draw(batch);
        Assets.store_backButton.draw(batch);
        Assets.store_playButton.draw(batch);
        Assets.store_title.draw(batch);
        Assets.store_pig.draw(batch);

        // Alternates between 0 and 1; stateTime crosses a whole number every 1/15 s, and for
        // example 3.4 gives frame 1. Only the selected tab's icon uses it, while the other icons
        // stay on frame 0.
        int frame = (int) (stateTime % 2);

        switch (state) {
            case jetpack:
                Assets.store_jetpack[frame].draw(batch);
                Assets.store_props[0].draw(batch);
                Assets.store_utilities[0].draw(batch);
                jetPack.render(batch);
                break;
            case props:
                Assets.store_props[frame].draw(batch);
                Assets.store_jetpack[0].draw(batch);
                Assets.store_utilities[0].draw(batch);
                props.render(batch);
                break;
            case utility:
                Assets.store_utilities[frame].draw(batch);
                Assets.store_jetpack[0].draw(batch);
                Assets.store_props[0].draw(batch);
                utility.render(batch);
                break;
        }
        Assets.font2.draw(batch, "Coins : " + Settings.getInstance().getCoins() , 400, 370);
        popup.render(batch);
        batch.end();
    }

    @Override
    public void onPressed(ButtonType type) {
        switch (type) {
            case leftArrow:
                switch (state) {
                    case jetpack:
                        jetPack.animate(false);
                        break;
                    case props:
                        props.animate(false);
                        break;
                    case utility:
                        utility.animate(false);
                        break;

                }
                break;
            case rightArrow:
                switch (state) {
                    case jetpack:
                        jetPack.animate(true);
                        break;
                    case props:
                        props.animate(true);
                        break;
                    case utility:
                        utility.animate(true);
                        break;

                }
                break;
            case back:
                // Builds a fresh MainMenu each time back is pressed.
                game.setScreen(new MainMenu(game));
                break;
            case play:
                game.setGameScreen();
                break;
            case jetpack:
                state = STATE.jetpack;
                jetPack.setArrowVisibility();
                break;
            case props:
                state = STATE.props;
                props.setArrowVisibility();
                break;
            case utilities:
                state = STATE.utility;
                utility.setArrowVisibility();
                break;
            case buy:
                switch (state) {
                    case jetpack:
                        jetPack.onBuyClicked();
                        break;
                    case props:
                        props.onBuyClicked();
                        break;
                    case utility:
                        utility.onBuyClicked();
                        break;
                }
                break;
        }
    }

    @Override
    public void update(float delta) {
        stateTime += 15 * delta;
        // Tweens advance every frame, even while the popup is open.
        tweenManager.update(delta);

        // The nested checks stop at the first hit, so at most one button fires per touch. Priority
        // follows this order: arrows, back, play, tabs, then buy.
        if(!popup.canRender){
            if(!btn.updateCallBack(Assets.store_leftArrow, ButtonType.leftArrow)){
                if (!btn.updateCallBack(Assets.store_rightArrow, ButtonType.rightArrow)){
                    if(!btn.updateCallBack(Assets.store_backButton, ButtonType.back)){
                        if(!btn.updateCallBack(Assets.store_playButton, ButtonType.play)){
                            // Tabs are hit-tested on frame 0 of each icon, whichever frame is
                            // drawn.
                            if(!btn.updateCallBack(Assets.store_jetpack[0], ButtonType.jetpack)){
                                if(btn.updateCallBack(Assets.store_props[0], ButtonType.props)){
                                }else if(!btn.updateCallBack(Assets.store_utilities[0], ButtonType.utilities)){
                                    // Buy is hit-tested on the rectangle of equippedBtn, so one
                                    // click area serves buy, equip and unequip; onBuyClicked picks
                                    // among them from the handler's state.
                                    if(btn.updateCallBack(Assets.equippedBtn, ButtonType.buy)){
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else{
            // With the popup open, only the popup gets the touch, converted to world coordinates
            // the same way as button hits.
            if(Gdx.input.justTouched()){
                cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                popup.checkHit(touchPoint);
            }
        }

        // Runs after input, so a purchase or equip made this frame shows in the next draw.
        switch (state) {
            case jetpack:
                jetPack.update(delta);
                break;
            case props:
                props.update(delta);
                break;
            case utility:
                utility.update(delta);
                break;
        }

    }

    /**
     * Jetpack carousel with four entries. Index 0 has cost 0 and is never charged: it shows no
     * price, and Buy does nothing there.
     */
    private class JetPackHandler extends BaseStoreAnimation {
        private final int[] cost = {0, 5000, 7500, 10000};
        /**
         * Recomputed each frame by update from Settings; onBuyClicked and renderRest both branch
         * on it.
         */
        public BUY_STATE state;

        public JetPackHandler(TweenManager tweenManager, Sprite[] sprite, int index) {
            super(Store.this.cam, tweenManager, sprite, index);
            state = BUY_STATE.BUY;
        }

        @Override
        public void onBuyClicked() {
            switch (state){
                case BUY:
                    if(currentIndex != 0){
                        // Short of coins, this raises the popup and changes nothing. Example: with
                        // 6000 coins, entry 2 (7500) shows the popup, while entry 1 (5000) leaves
                        // 1000 and marks entry 1 owned.
                        if(Settings.getInstance().getCoins() < cost[currentIndex]){
                            popup.canRender = true;
                        }else{
                            Settings.getInstance().setCoins(Settings.getInstance().getCoins() - cost[currentIndex]);
                            // Ownership is stored by passing the character '1' for this index;
                            // update treats a read-back value of 1 as owned.
                            Settings.getInstance().setJetpacks('1', currentIndex);
                        }
                    }
                    break;
                case EQUIP:
                    Settings.getInstance().setCurrentJetPack(currentIndex);
                    break;
                case EQUIPPED:
                    // Pressing while equipped unequips: -1 matches no carousel index, so update
                    // moves this entry back to EQUIP.
                    Settings.getInstance().setCurrentJetPack(-1);
                    break;
            }
        }

        @Override
        public void renderRest(SpriteBatch batch) {
            switch (state){
                case BUY:
                    if(currentIndex != 0){
                        // Price and coin icon are offset from the current item's x, so they move
                        // with it while the carousel animates.
                        Assets.font2.draw(batch, "" + cost[currentIndex], sprite[currentIndex].getX() + 380, 140);
                        batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), sprite[currentIndex].getX() + 340, 115);
                        Assets.buyBtn.draw(batch);
                    }
                    break;
                case EQUIP:
                    Assets.equipBtn.draw(batch);
                    break;
                case EQUIPPED:
                    Assets.equippedBtn.draw(batch);
                    break;
            }
        }

        /**
         * Not owned gives BUY, owned but not current gives EQUIP, and owned and current gives
         * EQUIPPED.
         */
        public void update(float delta) {
            if(Settings.getInstance().getJetpacks(currentIndex) != 1){
                state = BUY_STATE.BUY;
            }else{
                if(Settings.getInstance().getCurrentJetPack() != currentIndex){
                    state = BUY_STATE.EQUIP;
                }else{
                    state = BUY_STATE.EQUIPPED;
                }
            }
        }

    }

    /**
     * Props carousel, like the jetpack one except that every entry, index 0 included, has a price.
     */
    private class PropsHandler extends BaseStoreAnimation {
        private final int[] cost = {3000, 4000, 5000, 10000};
        /**
         * Has no value until update first runs. That happens in the same Store.update call that
         * switches to the props tab, before any render or buy on this tab.
         */
        public BUY_STATE state;

        public PropsHandler(TweenManager tweenManager, Sprite[] sprite, int index) {
            super(Store.this.cam, tweenManager, sprite, index);
        }

        @Override
        public void onBuyClicked() {
            switch (state){
                case BUY:
                    // Example: with 3500 coins, entry 1 (4000) raises the popup, while entry 0
                    // (3000) leaves 500 and marks it owned.
                    if(Settings.getInstance().getCoins() < cost[currentIndex])
                        popup.canRender = true;
                    else{
                        Settings.getInstance().setCoins(Settings.getInstance().getCoins() - cost[currentIndex]);
                        Settings.getInstance().setProps('1', currentIndex);
                    }
                    break;
                case EQUIP:
                    Settings.getInstance().setCurrentProp(currentIndex);
                    break;
                case EQUIPPED:
                    Settings.getInstance().setCurrentProp(-1);
                    break;
            }
        }

        @Override
        public void renderRest(SpriteBatch batch) {
            switch (state){
                case BUY:
                    Assets.font2.draw(batch, "" + cost[currentIndex], sprite[currentIndex].getX() + 380, 140);
                    batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), sprite[currentIndex].getX() + 340, 115);
                    Assets.buyBtn.draw(batch);
                    break;
                case EQUIP:
                    Assets.equipBtn.draw(batch);
                    break;
                case EQUIPPED:
                    Assets.equippedBtn.draw(batch);
                    break;
            }
        }

        public void update(float delta) {
            if(Settings.getInstance().getProp(currentIndex) != 1){
                state = BUY_STATE.BUY;
            }else{
                if(Settings.getInstance().getCurrentProp() != currentIndex){
                    state = BUY_STATE.EQUIP;
                }else{
                    state = BUY_STATE.EQUIPPED;
                }
            }
        }

    }

    /**
     * Utility upgrades, where each entry has a level from 0 to 3 kept in Settings. The cost is
     * indexed by the current level, so levels are bought one at a time for 500, 2500 and 5000
     * coins.
     */
    private class UtilityHandler extends BaseStoreAnimation{
        private final int[] cost = {500, 2500, 5000};
        public UtilityHandler(TweenManager manager, Sprite[] sprite, int currentIndex) {
            super(Store.this.cam, manager, sprite, currentIndex);
        }

        @Override
        public void onBuyClicked() {
            // Level 3 is the maximum, and this guard also keeps the cost lookup inside the
            // three-entry array.
            if(Settings.getInstance().getUtilities(currentIndex) < 3){
                if(Settings.getInstance().getCoins() < cost[Settings.getInstance().getUtilities(currentIndex)])
                    popup.canRender = true;
                else{
                    // The next level is a single digit from 1 to 3, passed as a character.
                    // Example: at level 1 the charge is cost[1] = 2500, and '2' is stored.
                    String level = "" + (Settings.getInstance().getUtilities(currentIndex) + 1);
                    // The level is read again before it is stored, so the charge uses the old
                    // level's price.
                    Settings.getInstance().setCoins(Settings.getInstance().getCoins() -
                            cost[Settings.getInstance().getUtilities(currentIndex)]);
                    Settings.getInstance().setUtilities(level.charAt(0), currentIndex);
                }
            }
        }

        @Override
        public void renderRest(SpriteBatch batch) {
            Assets.upgradeInActive.draw(batch);
            // At level 3 there is no next price, so the price and buy button are hidden.
            if(Settings.getInstance().getUtilities(currentIndex) != 3){
                Assets.font2.draw(batch, "" + cost[Settings.getInstance().getUtilities(currentIndex)], sprite[currentIndex].getX() + 380, 140);
                batch.draw(Assets.coinAnim.getKeyFrame(Animation.ANIMATION_NONLOOPING, 0), sprite[currentIndex].getX() + 340, 115);
                Assets.buyBtn.draw(batch);
            }

            // Draws one active marker per bought level over the inactive background; level 2
            // lights upgradeActive[0] and [1].
            for(int i=0; i<Settings.getInstance().getUtilities(currentIndex); i++){
                Assets.upgradeActive[i].draw(batch);
            }
        }

        /**
         * Empty because this handler reads its level from Settings when clicked or drawn and keeps
         * no buy state.
         */
        public void update(float delta) {

        }
    }

    /**
     * Store tabs; onPressed maps the ButtonType utilities to the constant utility.
     */
    private enum STATE{
        jetpack,
        utility,
        props;
    }

    /**
     * Per-item purchase state used by the jetpack and props handlers.
     */
    private enum BUY_STATE{
        BUY,
        EQUIP,
        EQUIPPED
    }

}
