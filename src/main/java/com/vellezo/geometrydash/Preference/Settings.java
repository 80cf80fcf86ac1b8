/*
 * Keeps the player's shop purchases, chosen items, coins, high score and audio and vibration
 * toggles in one lazily created object. The constructor loads each value once through PrefBean.
 * Setters change only the in-memory fields, and nothing reaches storage until flushAllValues runs.
 * Ownership is kept as digit strings with one character per item, read by index as ints and
 * written back as chars.
 */
package com.vellezo.geometrydash.Preference;

public class Settings {
    /**
     * The constant names are the storage keys, so renaming one makes its earlier saved value
     * unreachable.
     */
    public enum Pref{
        PROPS, CURRENT_PROPS, JETPACKS, CURRENT_JETPACK, UTILITIES, MUSIC, SOUND, VIBRATION, COINS, HIGHSCORE
    }
    private static Settings settings = null;
    /**
     * Each builder holds one digit per item, indexed by item type; the defaults give four props,
     * four jetpacks and three utilities.
     */
    private StringBuilder props, jetpacks, utilities;
    private int currentJetPack;
    private int coins;
    private boolean music;
    private boolean sound;
    private boolean vibration;
    private int highscore;

    /**
     * Never loaded or saved, so it starts at 0 on every launch.
     */
    private int currentDistance;

    private int currentProp;

    private Settings(){
        props = new StringBuilder(PrefBean.getStringPreference(Pref.PROPS,"0000"));
        jetpacks = new StringBuilder(PrefBean.getStringPreference(Pref.JETPACKS,"0000"));
        utilities = new StringBuilder(PrefBean.getStringPreference(Pref.UTILITIES,"000"));
        currentJetPack = PrefBean.getIntegerPreference(Pref.CURRENT_JETPACK, 0);
        highscore = PrefBean.getIntegerPreference(Pref.HIGHSCORE, 0);
        // Coins start at 200 on the first start.
        coins = PrefBean.getIntegerPreference(Pref.COINS, 200);
        music = PrefBean.getBooleanPreferences(Pref.MUSIC, true);
        sound = PrefBean.getBooleanPreferences(Pref.SOUND, true);
        vibration = PrefBean.getBooleanPreferences(Pref.VIBRATION, true);

        // -1 is the value before any prop is chosen.
        currentProp = PrefBean.getIntegerPreference(Pref.CURRENT_PROPS, -1);
    }

    /**
     * The first call builds the object, and every later call returns that same object.
     */
    public static Settings getInstance(){
        if(settings == null){
            settings = new Settings();
        }
        return settings;
    }

    /**
     * Values changed through the setters since the last call are lost if the app ends before this
     * runs.
     */
    public void flushAllValues(){
        PrefBean.setStringPreference(Pref.PROPS,props.substring(0));
        PrefBean.setStringPreference(Pref.UTILITIES,utilities.substring(0));
        PrefBean.setStringPreference(Pref.JETPACKS,jetpacks.substring(0));
        PrefBean.setIntegerPreference(Pref.CURRENT_JETPACK, currentJetPack);
        PrefBean.setIntegerPreference(Pref.CURRENT_PROPS, currentProp);
        PrefBean.setIntegerPreference(Pref.COINS, coins);
        PrefBean.setIntegerPreference(Pref.HIGHSCORE, highscore);
        PrefBean.setBooleanPreference(Pref.MUSIC, music);
        PrefBean.setBooleanPreference(Pref.SOUND, sound);
        PrefBean.setBooleanPreference(Pref.VIBRATION, vibration);
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getCurrentJetPack(){
        return currentJetPack;
    }

    public void setCurrentJetPack(int currentJetPack){
        this.currentJetPack = currentJetPack;
    }

    /**
     * Parses one character as a digit; for example, with props "0100", getProp(1) returns 1. A
     * non-digit character throws NumberFormatException.
     */
    public int getProp(int index){
        return Integer.parseInt(props.charAt(index) + "");
    }

    public String getProps() {
        return props.toString();
    }

    public int getCurrentProp() {
        return currentProp;
    }

    public void setCurrentProp(int currentProp) {
        this.currentProp = currentProp;
    }

    public int getJetpacks(int jetpackType){
        return Integer.parseInt(jetpacks.charAt(jetpackType)+"");
    }

    public int getUtilities(int utilityType){
        return Integer.parseInt(utilities.charAt(utilityType)+"");
    }

    /**
     * The index must be below the string's length; for example, setProps('1', 2) turns "0000" into
     * "0010".
     */
    public void setProps(char c, int propType){
        props.setCharAt(propType,c);
    }

    public void setJetpacks(char c, int jetPackType){
        jetpacks.setCharAt(jetPackType,c);
    }

    public void setUtilities(char c, int utilityType){
        utilities.setCharAt(utilityType, c);
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean isVibration() {
        return vibration;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public int getHighscore() {
        return highscore;
    }

    /**
     * Only raises the score: with a high score of 500, passing 300 keeps 500.
     */
    public void setHighscore(int highscore) {
        if(highscore > this.highscore){
            this.highscore = highscore;
        }
    }

    public int getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(int currentDistance) {
        this.currentDistance = currentDistance;
        // A run distance of 800 against a high score of 500 raises the high score to 800 here.
        setHighscore(currentDistance);
    }

    // get how many shop items are updatable
    public int getStoreUpdate(){
        // Counts unowned items ('0') whose price is strictly below coins; the prop loop starts at
        // index 1, so the first prop and its 3000 price are never checked.
        int count = 0;

        for(int dex=1;dex<4;dex++){
            int[] propPrice = {3000, 4000, 5000, 10000};
            if(props.charAt(dex) == '0' && coins > propPrice[dex]) {
                count++;
            }
        }

        for(int dex=0;dex<4;dex++){
            int[] jetpackPrice = {0, 5000, 7500, 10000};
            if(jetpacks.charAt(dex) == '0' && coins > jetpackPrice[dex]) {
                count++;
            }
        }

        for(int dex=0;dex<3;dex++){
            int[] utilityPrice = {500, 2500, 5000};
            if(utilities.charAt(dex) == '0' && coins > utilityPrice[dex]) {
                count++;
            }
        }

        // With 6000 coins and nothing owned, props give 2, jetpacks 2 and utilities 3, for a total
        // of 7, and 6 is returned; a count of 0 stays 0.
        return Math.max(count-1, 0);
    }

}
