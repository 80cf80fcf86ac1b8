/*
 * Core game class shared by the Android and desktop launchers: it starts on a loading screen and
 * handles the back or delete key according to the current screen. Every other input callback
 * returns false, so those events are left unconsumed. The ActionResolver may be null, which is
 * what the desktop launcher passes, so its one use here is null-checked.
 */
package com.vellezo.geometrydash;

import com.badlogic.gdx.Input;
import com.vellezo.geometrydash.Preference.Settings;
import com.vellezo.geometrydash.screen.GameOver;
import com.vellezo.geometrydash.screen.GameScreen;
import com.vellezo.geometrydash.screen.LoadingScreen;
import com.vellezo.geometrydash.screen.MainMenu;
import com.vellezo.geometrydash.screen.Screen;
import com.vellezo.geometrydash.screen.SettingsScreen;
import com.vellezo.geometrydash.screen.Store;
import com.vellezo.geometrydash.tools.Game;

public class JetPig extends Game{
    boolean firstTimeCreate = true;

    Screen splashScreen;

	public JetPig(ActionResolver actionResolver) {
		super(actionResolver);
	}

    @Override
    public void create() {
        super.create();

    }

    @Override
    public Screen getStartScreen() {
        // The loading screen is kept in splashScreen as well as being returned to the base class.
        splashScreen = new LoadingScreen(this);
        return splashScreen;
    }



    @Override
    public boolean keyDown(int keycode) {
        // BACK and DEL share one path, and the method returns false on every branch, so the key is
        // never marked as handled.
        if (keycode == Input.Keys.BACK || keycode ==  Input.Keys.DEL) {
            if(this.screen instanceof MainMenu)
            {
               // Settings are saved first, because on Android the resolver call with true leads to
               // the process being killed.
               Settings.getInstance().flushAllValues();
               if (actionResolver != null)
                   actionResolver.showStartAppInter(true);
            }
            else if(this.screen instanceof GameScreen)
            {
                // pause the running game
                GameScreen.state = GameScreen.GAME_PAUSED;
            }
            else if(this.screen instanceof GameOver)
            {
                // Game over, settings and store each go back to a freshly built main menu.
                this.setScreen(new MainMenu(this));
            }
            else if(this.screen instanceof SettingsScreen)
            {
                this.setScreen(new MainMenu(this));
            }
            else if(this.screen instanceof Store)
            {
                this.setScreen(new MainMenu(this));
            }
        }

        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
