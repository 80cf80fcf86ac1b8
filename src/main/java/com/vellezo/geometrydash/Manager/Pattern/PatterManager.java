/*
 * Spawns and runs obstacles, boxes and coin groups at a spawn cursor kept ahead of the tracked
 * player along x. The constructor builds fixed-size pools of every obstacle type once, then calls
 * init, which parks each pooled object through onEMP and empties the live list. updatePattern
 * takes free pooled objects (getActive false), positions them from the cursor, generates coins
 * beside them and appends them to the live list. update advances the live objects and drops
 * inactive ones, render draws coins, objects and puffs, and onEmp clears everything live at once.
 * The cursor newPosition, the live list objects and the shared random Pattern.rand are the state
 * these methods share.
 */
package com.vellezo.geometrydash.Manager.Pattern;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Manager.PuffAnimation;
import com.vellezo.geometrydash.Manager.interfaces.LevelMainCallback;
import com.vellezo.geometrydash.Manager.newCoins.CoinManger;
import com.vellezo.geometrydash.Manager.newCoins.CoinMatrix;
import com.vellezo.geometrydash.Obstacles.Axe;
import com.vellezo.geometrydash.Obstacles.ButcherKnife;
import com.vellezo.geometrydash.Obstacles.ChainSaw;
import com.vellezo.geometrydash.Obstacles.ElectricField;
import com.vellezo.geometrydash.Obstacles.LaserBeam;
import com.vellezo.geometrydash.Obstacles.LaserFence;
import com.vellezo.geometrydash.Obstacles.RollingBarrel;
import com.vellezo.geometrydash.Obstacles.ScifiBomb;
import com.vellezo.geometrydash.Obstacles.Slicer;
import com.vellezo.geometrydash.Obstacles.Spikey;
import com.vellezo.geometrydash.Obstacles.base.BaseActor;
import com.vellezo.geometrydash.logic.GameWorld;
import com.vellezo.geometrydash.utilityObjects.AttachementBox;
import com.vellezo.geometrydash.utilityObjects.Utilities;

import java.util.ArrayList;

/**
 * Obstacles are reused, never rebuilt: init and onEmp return instances to the inactive state
 * through onEMP, and every spawn branch checks getActive before taking an instance, so an object
 * already on screen is not moved.
 */
public class PatterManager {


    /**
     * Pools of six (slicer, electric field, laser fence, laser beam, spikey) and four (knife,
     * chainsaw, axe) built in the constructor; init repeats those sizes as hard loop bounds, so a
     * pool size changed in one place must be changed in the other or init will skip or overrun a
     * pool.
     */
    private ArrayList<Slicer> slicerList;
    private ArrayList<ElectricField> electricFieldList;
    private ArrayList<LaserFence> laserFenceList;
    private ArrayList<LaserBeam> laserBeamList;
    private ArrayList<Spikey> spikeyList;
    private ArrayList<ButcherKnife> knifeList;
    private ArrayList<ChainSaw> chainsawList;
    private ArrayList<Axe> axeList;
    /**
     * Single instances rather than pools: at most one barrel, one box, one bomb and one utility
     * box can be live at a time, and their spawn branches do nothing while the instance is active.
     */
    private RollingBarrel rBarrel;
    private AttachementBox box;
    private ScifiBomb scifiBomb;
    private Utilities utilityBox;
    /**
     * Spawn cursor. x is where the next group goes and is advanced by every branch that places
     * something; y is only written by the single electric-field and single laser-fence layouts.
     * Being final, the same vector lives for the whole object and init resets it to (0, 0) for a
     * new run.
     */
    final Vector2 newPosition;
    /**
     * Collects the body positions cleared by onEmp and draws a puff at each.
     */
    private PuffAnimation puffAnim;
    /**
     * Used here only by onEmp, to call resetLevelDistace.
     */
    private LevelMainCallback callback;
    /**
     * Live list: every object spawned by updatePattern and not yet seen inactive by update.
     * update, render, destroy and onEmp all walk it; a pooled object appears here only while in
     * use.
     */
    private ArrayList<BaseActor> objects;
    /**
     * Coin rows are generated by updatePattern at offsets from the spawn cursor, so coin placement
     * follows the same cursor arithmetic as the obstacles.
     */
    public CoinManger coins;

    /**
     * Every pooled object is built against the same Box2D world and gameWorld passed in here.
     */
    public PatterManager(World world, GameWorld gameWorld, LevelMainCallback callback) {

        slicerList = new ArrayList<>();
        electricFieldList = new ArrayList<>();
        laserFenceList = new ArrayList<>();
        laserBeamList = new ArrayList<>();
        spikeyList = new ArrayList<>();
        knifeList = new ArrayList<>();
        chainsawList = new ArrayList<>();
        axeList = new ArrayList<>();
        rBarrel = null;
        box = null;
        scifiBomb = null;
        utilityBox = null;
        newPosition = new Vector2();

        // Four chainsaws, knives and axes; init loops to exactly 4 over these lists.
        for (int i = 0; i < 4; ++i) {
            chainsawList.add(new ChainSaw(world, gameWorld));
            knifeList.add(new ButcherKnife(world, gameWorld));
            axeList.add(new Axe(world, gameWorld));
        }

        // Six each of the remaining pooled types; init loops to exactly 6 over these lists.
        for (int i = 0; i < 6; ++i) {
            spikeyList.add(new Spikey(world, gameWorld));
            slicerList.add(new Slicer(world, gameWorld));
            laserFenceList.add(new LaserFence(world, gameWorld));
            electricFieldList.add(new ElectricField(world, gameWorld));
            laserBeamList.add(new LaserBeam(world, gameWorld));
        }

        rBarrel = new RollingBarrel(world, gameWorld);
        box = new AttachementBox(world, gameWorld);
        scifiBomb = new ScifiBomb(world, gameWorld);
        puffAnim =new PuffAnimation();
        this.callback = callback;
        objects = new ArrayList<>();
        coins = new CoinManger();

        // The utility box is built before init because init calls destroyBody on it.
        utilityBox = new Utilities(world, gameWorld);
        // Must come last: init calls onEMP on every pooled object and the three singles, so all of
        // them have to exist first.
        init();
    }

    /**
     * Destroys the physics bodies of live objects that still report active. Pooled objects not on
     * the live list are untouched, and the list itself is not cleared here.
     */
    public void destroy(){
        for (int i = 0; i < objects.size(); i++)
            if(objects.get(i).getActive())
                objects.get(i).destroyBody();
    }

    public void dispose() {
    }

    /**
     * Resets for a new run. With the cursor at (0, 0) the next updatePattern test 0 < playerX + 20
     * holds for any player x above -20, so spawning starts at the first call, placing the first
     * group at playerX + 20.
     */
    public void init() {
        // Emptied first, so no stale entries from a previous run are updated or drawn after the
        // pools are parked.
        objects.clear();
        coins.init();
        newPosition.set(0, 0);
        // Bounds must match the pool sizes from the constructor: 4 here for chainsaw, knife and
        // axe.
        for (int i = 0; i < 4; ++i) {
            chainsawList.get(i).onEMP();
            knifeList.get(i).onEMP();
            axeList.get(i).onEMP();
        }

        // Bounds must match the pool sizes from the constructor: 6 here for the other five types.
        for (int i = 0; i < 6; ++i) {
            spikeyList.get(i).onEMP();
            slicerList.get(i).onEMP();
            laserFenceList.get(i).onEMP();
            electricFieldList.get(i).onEMP();
            laserBeamList.get(i).onEMP();
        }

        // The singles are parked too, so each of their spawn branches finds them inactive on the
        // next run.
        box.onEMP();
        scifiBomb.onEMP();
        rBarrel.onEMP();

        // The utility box is cleared with destroyBody rather than onEMP, in init and in onEmp
        // alike.
        utilityBox.destroyBody();
    }

    /**
     * Clears the field in one pass: resets level distance through the callback, then for each live
     * object with a body queues a puff at its position and calls onEMP on it. Objects whose body
     * is null are skipped and get neither. The live list is not emptied here; update removes
     * entries once they report inactive.
     */
    public void onEmp(){

        callback.resetLevelDistace();
        for(int i = 0;i< objects.size(); i++){
            if(objects.get(i).body!=null) {
                // The position is taken before onEMP is called on the same object, so the puff is
                // placed where the body was.
                puffAnim.add(objects.get(i).body.getPosition());
                objects.get(i).onEMP();
            }
        }
        // Called whether or not the utility box is currently on the live list.
        utilityBox.destroyBody();
        // Puff display is switched on after every position has been queued.
        puffAnim.setCanShowPuffAninm(true);
    }

    /**
     * SpriteBatch draws in call order, so coins end up beneath the obstacles and the puffs over
     * both.
     */
    public void render(SpriteBatch batch) {
        coins.render(batch);
        for(int i = 0; i < objects.size(); i++){
            objects.get(i).render(batch);}

        puffAnim.render(batch);
    }

    /**
     * Only the coins draw debug shapes; obstacles are not drawn here.
     */
    public void showShapeRenderer(ShapeRenderer shapeRenderer) {
        coins.showShapeRenderer(shapeRenderer);
    }

    /**
     * Advances the live objects, then coins and puffs. Objects that report inactive are dropped
     * from the list on this pass instead of being updated.
     */
    public void update(float delta) {
        for(int i =0; i < objects.size(); i++){
            // The i-- after removal keeps the index on the element that shifted into slot i.
            // Example: live list [A, B, C] with A inactive: A is removed at i = 0, i drops to -1
            // and the loop's ++i brings it back to 0, so B is updated. Without it B would miss its
            // update that frame.
            if(!objects.get(i).getActive())objects.remove(i--);
            else objects.get(i).update(delta);
        }

        // Coins and puffs advance once per call, after all live objects.
        coins.update(delta);
        puffAnim.update(delta);
    }

    /**
     * Runs the spawn check against MainActor.bodyToTrack, whose body must exist at each call. When
     * the player's x plus 20 passes the cursor, one pattern is fetched and spawned; otherwise
     * nothing happens.
     */
    public void updatePattern(float delta) {
        // if player is somewhat close (20 units) to the next item, we should spawn another one
        if (newPosition.x < MainActor.bodyToTrack.body.getPosition().x + 20) {
            // Only the first element's type picks the branch, and the array length gives the group
            // size; the types of the remaining elements are not read.
            Generator.GeneratorEnum[] pattern = Pattern.getPattern();
            // The cursor only moves forward here, since the test above just showed it is below
            // playerX + 20. Example: player at x = 100 with the cursor at 112: 112 < 120, so the
            // cursor jumps to 120 and the group starts there. An empty pattern still moves the
            // cursor but spawns nothing.
            newPosition.x = MainActor.bodyToTrack.body.getPosition().x + 20;
            int count = 0;
            if (pattern.length > 0) {
                count = pattern.length;
                // Enum values with no case below spawn nothing; the call then only moves the
                // cursor.
                switch (pattern[0]) {
                    case SPIKEY:
                        count = pattern.length;
                        // One layout for the whole group: 0, 1 or 2, read only for two spikeys.
                        int layout = Pattern.rand.nextInt(3);
                        // Loop shape shared by the group branches: i scans the pool, j counts
                        // objects placed, and the loop stops at the pool's end or when j reaches
                        // count. If fewer free objects exist than count, the group comes out
                        // smaller and only the first layout steps run.
                        for (int i = 0, j = 0; i < spikeyList.size() && j < count; ++i) {
                            if (!spikeyList.get(i).getActive()) {
                                // Each spikey sits 6 past the cursor value left by the previous
                                // step.
                                newPosition.x += 6;
                                switch (count) {
                                    case 1:
                                        // Single spikey: nextBoolean picks between second argument
                                        // 1 with a coin call of 3 and second argument 0 with a
                                        // coin call of 1; both put coins 3 before the spikey.
                                        if (!Pattern.rand.nextBoolean()) {
                                            // The last argument j * 2 + 6 gives 6 for the first
                                            // spikey of a group and 8 for the second.
                                            spikeyList.get(i).updatePosition(count, 1, newPosition.x, j * 2 + 6);
                                            coins.generateCoins(newPosition.x-3, 3, null);
                                        } else {
                                            spikeyList.get(i).updatePosition(count, 0, newPosition.x, j * 2 + 6);
                                            coins.generateCoins(newPosition.x-3, 1, null);
                                        }
                                        break;
                                    case 2:
                                        // Layout 0 trace from cursor 120: first spikey at 126 with
                                        // coins at 123, cursor +9 to 135; second spikey after its
                                        // +6 at 141 with coins at 138; the trailing +8 leaves the
                                        // cursor at 149.
                                        switch (layout) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        spikeyList.get(i).updatePosition(1, 0, newPosition.x, j * 2 + 6);
                                                        coins.generateCoins(newPosition.x-3, 1, null);
                                                        newPosition.x += 9;
                                                        break;
                                                    case 1:
                                                        spikeyList.get(i).updatePosition(1, 1, newPosition.x, j * 2 + 6);
                                                        coins.generateCoins(newPosition.x-3, 4, null);
                                                        break;
                                                }
                                                break;
                                            // Layout 1 is layout 0 with the second arguments and
                                            // coin calls swapped: 1 and 4 for the first spikey, 0
                                            // and 1 for the second.
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        spikeyList.get(i).updatePosition(1, 1, newPosition.x, j * 2 + 6);
                                                        coins.generateCoins(newPosition.x-3, 4, null);
                                                        newPosition.x += 9;
                                                        break;
                                                    case 1:
                                                        spikeyList.get(i).updatePosition(1, 0, newPosition.x, j * 2 + 6);
                                                        coins.generateCoins(newPosition.x-3, 1, null);
                                                        break;
                                                }
                                                break;
                                            // Layout 2 adds no extra 9, so the two spikeys are
                                            // only 6 apart: from 120 they land at 126 and 132,
                                            // with an upper wave of coins at 121 and a lower wave
                                            // at 131.
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        spikeyList.get(i).updatePosition(1, 1, newPosition.x, j * 2 + 6);
                                                        coins.generateCoins(newPosition.x-5, 5, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        break;
                                                    case 1:
                                                        spikeyList.get(i).updatePosition(1, 0, newPosition.x, j * 2 + 6);
                                                        coins.generateCoins(newPosition.x-1, 2.8f, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                objects.add(spikeyList.get(i));
                                ++j;
                            }
                        }
                        // Gap after the group, so the next group starts 8 past the last spikey.
                        newPosition.x += 8;
                        break;
                    case LASER_BEAM:
                        // The beam count ignores the pattern length: nextInt(3) + 1 yields 1 to 3.
                        // cnt is declared here in the outer switch's block and reused by the
                        // electric field, laser fence, axe and slicer branches, each of which
                        // assigns it before reading.
                        int cnt = Pattern.rand.nextInt(3) + 1;
                        for (int i = 0, j = 0; i < laserBeamList.size() && j < cnt; ++i) {
                            if (!laserBeamList.get(i).getActive()) {
                                // Each beam receives the group size, its index j, and zeros for
                                // both coordinates; the cursor is not passed in.
                                laserBeamList.get(i).updatePosition(cnt, j, 0, 0);
                                objects.add(laserBeamList.get(i));
                                ++j;
                            }
                        }
                        // Coin groups sit at the cursor, +8 and +16 for one or two beams; three
                        // beams get only the groups at the cursor and +16.
                        switch (cnt) {
                            case 1:
                                coins.generateCoins(newPosition.x, 1, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                coins.generateCoins(newPosition.x+8, 1, CoinMatrix.CoinPattern.CROSS);
                                coins.generateCoins(newPosition.x+16, 1, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                break;
                            case 2:
                                coins.generateCoins(newPosition.x, 3, CoinMatrix.CoinPattern.STAR);
                                coins.generateCoins(newPosition.x+8, 3, null);
                                coins.generateCoins(newPosition.x+16, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                break;
                            case 3:
                                coins.generateCoins(newPosition.x, 1, CoinMatrix.CoinPattern.ARROW);
                                coins.generateCoins(newPosition.x+16, 1, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                break;
                        }
                        // Skips 32 past the cursor: the last coin group at +16 plus 16 more.
                        newPosition.x += 32;
                        break;
                    case ELECTRIC_FEILD:
                        // Group size from the pattern length; cnt, drawn from 0 to 2, picks one
                        // layout for groups of two, three or four fields.
                        count = pattern.length;
                        cnt = Pattern.rand.nextInt(3);
                        for (int i = 0, j = 0; i < electricFieldList.size() && j < count; ++i) {
                            if (!electricFieldList.get(i).getActive()) {
                                switch (count) {
                                    case 1:
                                        // A lone field gets a random angle from -180 up to but not
                                        // including 180, truncated to int, and a height of 8, 9 or
                                        // 10. That height stays in newPosition.y afterwards; no
                                        // other branch reads it.
                                        float angle = Pattern.rand.nextFloat() * 360 - 180;
                                        newPosition.y = Pattern.rand.nextInt(3) + 8;
                                        electricFieldList.get(i).updatePosition(count, (int) angle, newPosition.x, newPosition.y);
                                        coins.generateCoins(newPosition.x-3, 1, null);
                                        break;
                                    case 2:
                                        // Groups of two: the first field always advances the
                                        // cursor 12, so the second sits 12 further on.
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 0: both fields at angle 0, heights 2 and 6;
                                                        // its three coin groups at the cursor, +4 and +8 all
                                                        // lie before the second field at +12.
                                                        electricFieldList.get(i).updatePosition(count, 0, newPosition.x, 2);
                                                        coins.generateCoins(newPosition.x, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 4, 1, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 8, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 0, newPosition.x, 6);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1 crosses the pair: 45 degrees low at
                                                        // height 3, then 135 degrees high at height 9 with a
                                                        // cross of coins 3 before it.
                                                        electricFieldList.get(i).updatePosition(count, 45, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 1, 5, CoinMatrix.CoinPattern.DIAMOND);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 135, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 3, 3, CoinMatrix.CoinPattern.CROSS);
                                                }
                                                break;
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 2 mirrors layout 1: 135 degrees low, then
                                                        // 45 degrees high.
                                                        electricFieldList.get(i).updatePosition(count, 135, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 1, 6, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 45, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 4, 1, CoinMatrix.CoinPattern.STAR);
                                                }
                                                break;
                                        }
                                        break;
                                    case 3:
                                        // Groups of three: all at 90 degrees, each step but the
                                        // last advancing 12. Trace for layout 0 from cursor 120:
                                        // fields at 120 (height 3), 132 (height 9) and 144 (height
                                        // 3); the trailing +8 leaves the cursor at 152.
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 4, 4, CoinMatrix.CoinPattern.PULSE);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 2, 2, CoinMatrix.CoinPattern.CROSS);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1 alternates heights 9, 3, 9, the reverse
                                                        // of layout 0.
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 3, 1, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                                break;
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 2 climbs through heights 3, 6 and 9.
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.STAR);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        // The middle field sits at height 6 with two coin
                                                        // groups, 3 and 7 past it.
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 6);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 7, 1, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                        }
                                        break;
                                    // Groups of four: all at 90 degrees and 12 apart, so from
                                    // cursor 120 the fields stand at 120, 132, 144 and 156 and the
                                    // cursor ends at 164 after the trailing +8.
                                    case 4:
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 4, 4, CoinMatrix.CoinPattern.PULSE);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 2, 2, CoinMatrix.CoinPattern.TICK);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 3:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1 of four uses heights 9, 3, 9, 9.
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 3, 1, CoinMatrix.CoinPattern.ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 3:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                                break;
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 2 of four uses heights 3, 6, 9, 9; the last
                                                        // two steps place identical coin groups 3 past each
                                                        // field.
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.STAR);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 6);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 7, 1, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 3:
                                                        electricFieldList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                        }
                                }
                                // j counts a placed field even for group sizes with no layout
                                // here, so the loop still ends after count objects.
                                ++j;
                                objects.add(electricFieldList.get(i));
                            }

                        }
                        // Gap after the last field before the next group.
                        newPosition.x += 8;
                        break;
                    case LASER_FENCE:
                        count = pattern.length;
                        // Same layout scheme as the electric fields: cnt from 0 to 2 chooses one
                        // layout for groups of two to four, with the same angles and heights.
                        cnt = Pattern.rand.nextInt(3);
                        // Unlike the electric fields, the whole fence group starts 4 past the
                        // cursor.
                        newPosition.x += 4;
                        for (int i = 0, j = 0; i < laserFenceList.size() && j < count; ++i) {
                            if (!laserFenceList.get(i).getActive()) {
                                switch (count) {
                                    case 1:
                                        // A lone fence gets a random angle from -180 to under 180,
                                        // truncated to int, and a height of 8 to 10 written into
                                        // newPosition.y.
                                        float angle = Pattern.rand.nextFloat() * 360 - 180;
                                        newPosition.y = Pattern.rand.nextInt(3) + 8;
                                        laserFenceList.get(i).updatePosition(count, (int) angle, newPosition.x, newPosition.y);
                                        coins.generateCoins(newPosition.x-3, 1, null);
                                        break;
                                    case 2:
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 0 for two fences: both flat at heights 2
                                                        // and 6, 12 apart, with coin groups at the cursor,
                                                        // +4 and +8.
                                                        laserFenceList.get(i).updatePosition(count, 0, newPosition.x, 2);
                                                        coins.generateCoins(newPosition.x, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 4, 1, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 8, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 0, newPosition.x, 6);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        laserFenceList.get(i).updatePosition(count, 45, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 1, 5, CoinMatrix.CoinPattern.DIAMOND);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 135, newPosition.x, 9);
                                                        // This step puts a left-right arrow of coins where
                                                        // the electric-field layout puts a cross.
                                                        coins.generateCoins(newPosition.x - 3, 3, CoinMatrix.CoinPattern.LEFT_RIGHT_ARROW);
                                                }
                                                break;
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        laserFenceList.get(i).updatePosition(count, 135, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 1, 6, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 45, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 4, 1, CoinMatrix.CoinPattern.STAR);
                                                }
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        // Groups of three at 90 degrees, 12 apart: heights
                                                        // 3, 9, 3 for layout 0.
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 4, 4, CoinMatrix.CoinPattern.PULSE);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        // A tick of coins here, where the electric-field
                                                        // layout puts a cross.
                                                        coins.generateCoins(newPosition.x + 2, 2, CoinMatrix.CoinPattern.TICK);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1 reverses the heights to 9, 3, 9.
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 3, 1, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                                break;
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 2 climbs through heights 3, 6, 9.
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.STAR);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 6);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 7, 1, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                        }
                                        break;
                                    case 4:
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        // Groups of four at 90 degrees, 12 apart; from
                                                        // cursor 124 (after the extra 4) the fences stand at
                                                        // 124, 136, 148 and 160, and the cursor ends at 168.
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 4, 4, CoinMatrix.CoinPattern.PULSE);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 2, 2, CoinMatrix.CoinPattern.TICK);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 3:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1 of four uses heights 9, 3, 9, 9.
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x - 2, 7, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x - 3, 1, CoinMatrix.CoinPattern.ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 3:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                                break;
                                            case 2:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 2 of four uses heights 3, 6, 9, 9.
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 3);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.STAR);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 6);
                                                        coins.generateCoins(newPosition.x + 3, 3, CoinMatrix.CoinPattern.UPPER_WAVE_PATTERN);
                                                        coins.generateCoins(newPosition.x + 7, 1, CoinMatrix.CoinPattern.LOWER_WAVE_PATTERN);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 2:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 3:
                                                        laserFenceList.get(i).updatePosition(count, 90, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x + 3, 4, CoinMatrix.CoinPattern.ARROW);
                                                        break;
                                                }
                                        }
                                        break;
                                }
                                ++j;
                                objects.add(laserFenceList.get(i));
                            }
                        }
                        // Gap after the last fence before the next group.
                        newPosition.x += 8;
                        break;
                    case BARREL:
                        // One barrel only. When it is still live, nothing spawns and the cursor
                        // stays at playerX + 20, so the check fires again on the next call once
                        // the player moves forward.
                        if (!rBarrel.getActive()) {
                            // The barrel goes at the cursor at the fixed height 1.2, with coins 4
                            // before it.
                            rBarrel.updatePosition(1, 1, newPosition.x, 1.2f);
                            coins.generateCoins(newPosition.x-4, 4, null);
                            objects.add(rBarrel);
                            newPosition.x += 8;
                        }
                        break;
                    case CHAINSAW:
                        count = pattern.length;
                        // Same pool scan as the spikeys; a group is capped by the four pooled
                        // chainsaws.
                        for (int i = 0, j = 0; i < chainsawList.size() && j < count; ++i) {
                            if (!chainsawList.get(i).getActive()) {
                                switch (count) {
                                    case 1:
                                        // A lone chainsaw gets a height of 8, 9 or 10, with a
                                        // double arrow of coins 2 before it.
                                        chainsawList.get(i).updatePosition(count, 0, newPosition.x, Pattern.rand.nextInt(3) + 8);
                                        coins.generateCoins(newPosition.x-2, 1, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                        break;
                                    case 2:
                                        // the random draw is consumed, but only the second layout is ever used
                                        Pattern.rand.nextInt(2);
                                        switch (1) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        chainsawList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                        coins.generateCoins(newPosition.x + 2, 3, CoinMatrix.CoinPattern.CROSS);
                                                        coins.generateCoins(newPosition.x + 11, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        chainsawList.get(i).updatePosition(1, 1, newPosition.x, 6);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // The layout in use: a high chainsaw at height 9
                                                        // with coins at the cursor and +10, then a low one
                                                        // at height 4 placed 12 further on.
                                                        chainsawList.get(i).updatePosition(1, 1, newPosition.x, 9);
                                                        coins.generateCoins(newPosition.x, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        coins.generateCoins(newPosition.x + 10, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        chainsawList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                objects.add(chainsawList.get(i));
                                ++j;
                            }
                        }
                        newPosition.x += 8;
                        break;
                    case AXE:
                        // Group size from the pattern length; a group is capped by the four pooled
                        // axes.
                        count = pattern.length;
                        // The shared cnt picks one layout, 0 or 1, for the whole group.
                        cnt = Pattern.rand.nextInt(2);
                        for (int i = 0, j = 0; i < axeList.size() && j < count; ++i) {
                            if (!axeList.get(i).getActive()) {
                                switch (count) {
                                    case 1:
                                        // A lone axe gets a height of 8, 9 or 10, with a double
                                        // arrow of coins 2 before it.
                                        axeList.get(i).updatePosition(count, 0, newPosition.x, Pattern.rand.nextInt(3) + 8);
                                        coins.generateCoins(newPosition.x-2, 1, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                        break;
                                    case 2:
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 0 trace from cursor 120: an axe with second
                                                        // argument 0 at height 4 and coins at 122 and 131,
                                                        // then after the +12 an axe with second argument 1
                                                        // at 132, height 6; the trailing +8 leaves the
                                                        // cursor at 140.
                                                        axeList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                        coins.generateCoins(newPosition.x + 2, 3, CoinMatrix.CoinPattern.LEFT_RIGHT_ARROW);
                                                        coins.generateCoins(newPosition.x + 11, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        axeList.get(i).updatePosition(1, 1, newPosition.x, 6);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1 swaps the second arguments and lifts the
                                                        // first axe to height 11; the second stays at 6.
                                                        axeList.get(i).updatePosition(1, 1, newPosition.x, 11);
                                                        coins.generateCoins(newPosition.x, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        coins.generateCoins(newPosition.x + 10, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        axeList.get(i).updatePosition(1, 0, newPosition.x, 6);
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                objects.add(axeList.get(i));
                                ++j;
                            }
                        }
                        newPosition.x += 8;
                        break;
                    case SLICER:
                        count = pattern.length;
                        // The shared cnt picks one layout, 0 or 1, for the whole group.
                        cnt = Pattern.rand.nextInt(2);
                        // Same two-layout scheme as the axes, over a pool of six slicers.
                        for (int i = 0, j = 0; i < slicerList.size() && j < count; ++i) {
                            if (!slicerList.get(i).getActive()) {
                                switch (count) {
                                    case 1:
                                        // A lone slicer gets a height of 8, 9 or 10.
                                        slicerList.get(i).updatePosition(count, 0, newPosition.x, Pattern.rand.nextInt(3) + 8);
                                        coins.generateCoins(newPosition.x-2, 1, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                        break;
                                    case 2:
                                        switch (cnt) {
                                            case 0:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 0: heights 4 then 6, 12 apart, with a pulse
                                                        // of coins 2 past the first slicer and a double
                                                        // arrow at +11.
                                                        slicerList.get(i).updatePosition(1, 0, newPosition.x, 4);
                                                        coins.generateCoins(newPosition.x + 2, 3, CoinMatrix.CoinPattern.PULSE);
                                                        coins.generateCoins(newPosition.x + 11, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        slicerList.get(i).updatePosition(1, 1, newPosition.x, 6);
                                                        break;
                                                }
                                                break;
                                            case 1:
                                                switch (j) {
                                                    case 0:
                                                        // Layout 1: heights 8 then 2, 12 apart.
                                                        slicerList.get(i).updatePosition(1, 1, newPosition.x, 8);
                                                        coins.generateCoins(newPosition.x, 3, CoinMatrix.CoinPattern.ARROW_WITH_FEATHER);
                                                        coins.generateCoins(newPosition.x + 10, 7, CoinMatrix.CoinPattern.DOUBLE_ARROW);
                                                        newPosition.x += 12;
                                                        break;
                                                    case 1:
                                                        slicerList.get(i).updatePosition(1, 0, newPosition.x, 2);
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                objects.add(slicerList.get(i));
                                ++j;
                            }
                        }
                        newPosition.x += 8;
                        break;
                    case KNIFE:
                        // Loops over the pattern length and indexes the knife pool by that same i,
                        // so slot i is used only if it is free; a busy slot is skipped, not
                        // replaced by another free knife, and no j counter is kept.
                        for (int i = 0; i < pattern.length; ++i) {
                            if (!knifeList.get(i).getActive()) {
                                // Every knife placed here gets the same x and height 9.
                                knifeList.get(i).updatePosition(1, 1, newPosition.x, 9);
                                objects.add(knifeList.get(i));
                            }
                        }
                        // Coins are generated once per call, even when no knife was free.
                        coins.generateCoins(newPosition.x, 4, null);
                        newPosition.x += 8;
                        break;
                    case SCIFIBOMB:
                        // The bomb's placement takes the fixed arguments (1, 1, 1, 1) rather than
                        // the cursor, and this branch does not advance the cursor; only the coins,
                        // 3 past the cursor, follow it.
                        if (!scifiBomb.getActive()) {
                            coins.generateCoins(newPosition.x + 3, 4, null);
                            scifiBomb.updatePosition(1, 1, 1, 1);
                            objects.add(scifiBomb);
                        }
                        break;
                    case ATTACHMENT_BOX_BIKE:
                        // All six box cases share one box, and the first argument, 1 to 6, is the
                        // only thing that differs between them. Height is 9 minus nextInt(4), so 6
                        // to 9. While the box is live, any box request is dropped without touching
                        // the cursor.
                        if (!box.getActive()) {
                            box.updatePosition(1, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            objects.add(box);
                            newPosition.x += 4;
                        }
                        break;
                    case ATTACHMENT_BOX_GRAVITY_APE:
                        if (!box.getActive()) {
                            // Same as above with first argument 2; the cursor moves 4 before the
                            // box joins the live list, which changes nothing since the box already
                            // has its position.
                            box.updatePosition(2, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += 4;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_BOX_METAL_BIRD:
                        if (!box.getActive()) {
                            // First argument 3; otherwise identical to the other box cases.
                            box.updatePosition(3, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += 4;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_BOX_WOODEN_HORSE:
                        if (!box.getActive()) {
                            // First argument 4; otherwise identical to the other box cases.
                            box.updatePosition(4, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += 4;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_BOX_ROCKET:
                        if (!box.getActive()) {
                            // First argument 5; otherwise identical to the other box cases.
                            box.updatePosition(5, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += 4;
                            objects.add(box);
                        }
                        break;
                    case ATTACHMENT_SUPER_PIG:
                        if (!box.getActive()) {
                            // First argument 6; otherwise identical to the other box cases.
                            box.updatePosition(6, 0, newPosition.x, 9 - Pattern.rand.nextInt(4));
                            newPosition.x += 4;
                            objects.add(box);
                        }
                        break;
                    case UTILITY_BOX:
                        // Drawn before the active check, so the shared random sequence advances
                        // even when the box is busy and nothing spawns.
                        int type = Pattern.rand.nextInt(3);

                        if (!utilityBox.getActive()) {
                            // The height follows the type: 8 - type gives 8, 7 or 6 for types 0, 1
                            // and 2.
                            utilityBox.updatePosition(0, type, newPosition.x, 8 - type);
                            newPosition.x += 4;
                            objects.add(utilityBox);
                        }

                }
            }
        }
    }

}
