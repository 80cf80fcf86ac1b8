/*
 * Static registry of the game's music and sound effects, taken from an AssetManager and played
 * according to the user's Settings. load must run after the manager has finished loading these
 * files and before any other method here, because the fields stay null until then. Music tracks
 * loop while they play and stop looping when paused.
 */
package com.vellezo.geometrydash;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.vellezo.geometrydash.Preference.Settings;

public class Sounds {

    public static Music bike;

    public static Music woodenHorse;

    public static Music superPig;

    public static Sound ape;

    public static Sound box;

    public static Sound knifeHit;

    public static Music knifeSwing;

    public static Sound knifedodge;

    public static Sound axe;

    public static Sound slicer;

    public static Sound laser;

    public static Sound electric;

    public static Sound coin;

    public static Sound emp;

    public static Music rocket;

    public static Music gamePlayMusic;

    public static Sound mBird;

    public static Sound blast;

    public static void load(AssetManager manager){
        // AssetManager.get throws if the asset is not already loaded, so a missing or unfinished
        // file fails here.
        bike = manager.get("Sfx/Bike/bike1.ogg",Music.class);
        woodenHorse = manager.get("Sfx/wood Horse/woodhourse1.ogg",Music.class);
        superPig = manager.get ("Sfx/superpig.ogg", Music.class);
        ape = manager.get ("Sfx/Ape.ogg",Sound.class);
        box = manager.get ("Sfx/box.ogg",Sound.class);
        knifeHit = manager.get ("Sfx/flying knife/knifehit.ogg",Sound.class);
        knifeSwing = manager.get ("Sfx/flying knife/knifeswing.ogg",Music.class);
        knifedodge = manager.get ("Sfx/flying knife/knifedodge.ogg",Sound.class);
        axe = manager.get ("Sfx/axe/axe1.ogg",Sound.class);
        slicer = manager.get ("Sfx/slicer/slicer1.ogg", Sound.class);
        laser = manager.get ("Sfx/static lesar/staticlesar1.ogg",Sound.class);
        electric = manager.get ("Sfx/Electric Obstacle/electric_obstalce1.ogg",Sound.class);
        coin = manager.get ("Sfx/Coins/coin_1.ogg",Sound.class);
        emp = manager.get ("Sfx/emp.ogg",Sound.class);
        rocket = manager.get ("Sfx/rocket.ogg",Music.class);
        gamePlayMusic = manager.get ("Sfx/gameplay1.ogg",Music.class);
        mBird = manager.get ("Sfx/bird2.ogg",Sound.class);
        blast = manager.get ("Sfx/blast.ogg",Sound.class);

    }

    public static void pauseMusic(Music sound){
        // Looping is cleared on pause so that playMusic can set it again; both checks make the
        // call harmless on a track that is already stopped.
        if(sound.isPlaying()){
            sound.pause();
        }
        if(sound.isLooping()){
            sound.setLooping(false);
        }
    }
    public static void playMusic(Music sound){

        // When music is off nothing starts, but a track that is already playing is left playing.
        if(Settings.getInstance().isMusic())
        {
            if(!sound.isPlaying()){
                sound.play();
            }
            if(!sound.isLooping()){
                sound.setLooping(true);
            }
        }
    }
    public static void playSound(Sound sound){
        // Each call plays a new instance, so overlapping calls stack rather than restart the
        // effect.
        if(Settings.getInstance().isSound())
        {
            sound.play();
        }
    }

    public static void setMusicVolume(float volume){
        // Only the six Music fields take the volume; the Sound fields are not touched.
        bike.setVolume(volume);
        woodenHorse.setVolume(volume);
        superPig.setVolume(volume);
        gamePlayMusic.setVolume(volume);
        knifeSwing.setVolume(volume);
        rocket.setVolume(volume);
    }

    public static void stopAll(){
        // Pauses rather than stops, so playMusic resumes each track from where it left off.
        pauseMusic(bike);
        pauseMusic(woodenHorse);
        pauseMusic(superPig);
        pauseMusic(gamePlayMusic);
        pauseMusic(knifeSwing);
        pauseMusic(rocket);
    }


}
