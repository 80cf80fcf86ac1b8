/*
 * Declares the single notification a screen receives when a button is pressed. The press is
 * identified by a ButtonType constant rather than by the pressed sprite.
 */
package com.vellezo.geometrydash.screen.Button;

/**
 * Callback for Buttons
 */

public interface ButtonCallback {

    public void onPressed(ButtonType type);

    public enum ButtonType {
        play,
        store,
        settings,
        missions,
        leftArrow,
        rightArrow,
        fbLogin,
        restart,
        menu,
        personal,
        global,
        friends,
        jetpack,
        props,
        utilities,
        back,
        buy,
        resume,
        retry,
        fb_invite,
        fb_store,
        sound
    }
}
