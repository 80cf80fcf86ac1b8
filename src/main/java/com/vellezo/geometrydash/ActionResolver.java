/*
 * Declares the calls the game code makes into its platform host, plus enums naming the screens and
 * a set of JOYMENG constants.
 */
package com.vellezo.geometrydash;

public interface ActionResolver {
    public void openUri();
    public boolean isNetworkAvailable();
    public void finish();
    public void setCurrentScreen(String currentScreen);
    public void showStartAppInter(boolean bShowStartAppInter);
    enum SCREEN_NAME{
        GAME, LOADING, STORE, MainMenu, Settings, MODESELECT, FACEBOOK, ACHIEVEMENT, FAKE,GAME_OVER;
    }
    public enum JOYMENG {
        gamestart, gamepause, gamegift, gameexit ,gamedetail;
    }
}
