package com.vellezo.geometrydash.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.Pattern.Pattern;

import java.util.ArrayList;

/**
 * This class has a arraylist of all the possible background which is going to be in the game
 */
public class BackgroundManger {
    /**
     * The number of the background tiles
     */
    private static final int MAX_BG = 4;
    /**
     * The number of the front background objects
     */
    private static final int MAX_BG_FRONT = 2;
    /**
     * Record the lastPassinhBG
     */
    private float lastBgX;
    public ArrayList<Bg> bg;
    public ArrayList <BgObject> bgFront;

    /**
     * init the arraylist of bg and bg front
     */
    public BackgroundManger() {
        //init the arraylist
        bg  = new ArrayList<Bg>();
        bgFront =  new ArrayList<BgObject>();
        //init the max amount of bg
        for (int i  = 0; i< MAX_BG;i++){
            bg.add(new Bg());
        }
        for (int i  = 0; i<MAX_BG_FRONT;i++){
            bgFront.add(new BgObject());
        }
    }

    /**
     * restart all the bg from the start and place the front objects
     */
    public void init(){
        lastBgX = 0;
        for (int i = 0; i < MAX_BG; i++){
            //reset all the bg position
            bg.get(i).init(lastBgX, 0);
            // Each tile starts 0.1 units before the previous one ends, so neighbouring tiles
            // overlap slightly. lastBgX always holds where the next tile goes.
            lastBgX += bg.get(i).width - 0.1f;
        }
        // The first front object starts at x 0 or 1, the second at x 6 to 13.
        bgFront.get(0).init(Pattern.rand.nextInt(2), 3f);
        bgFront.get(1).init(Pattern.rand.nextInt(8) + 6, 3f);
    }

    /**
     * render all the background
     * @param batch
     */
    public void render(SpriteBatch batch){
        for (int i = 0; i  < MAX_BG; i ++){
            bg.get(i).render(batch);
        }
        for (int i = 0; i < MAX_BG_FRONT; i++){
            bgFront.get(i).render(batch);
        }
    }

    /**
     * update the background if it is going to end
     * @param delta
     */
    public void update(float delta){
        for (int i = 0; i  < MAX_BG; i ++){
            // A tile deactivated by BasicBg.update is placed again at lastBgX, after the last
            // tile, so the four tiles keep leapfrogging ahead of the player.
            if(!bg.get(i).isActive){
                bg.get(i).init(lastBgX, 0);
                lastBgX += bg.get(i).width - 0.1f;
            }
            else
                bg.get(i).update(delta);
        }

        for (int i = 0; i < MAX_BG_FRONT; i++){
            if(!bgFront.get(i).isActive){
                // An inactive front object comes back 20 to 29 units ahead of the player, with a
                // new random image.
                bgFront.get(i).init(MainActor.bodyToTrack.body.getPosition().x + 20f + Pattern.rand.nextInt(10),3);
            }
            else
                bgFront.get(i).update(delta);
        }
    }
}
