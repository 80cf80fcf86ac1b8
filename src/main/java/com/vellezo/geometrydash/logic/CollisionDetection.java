/*
 * Reacts to Box2D contacts between bodies whose user data implements CollisionInfo, choosing what
 * a touching pair means from the actor's static MainActor.state. beginContact stores the two infos
 * in fields. For the normal pig it collects coins, starts the box transition, triggers rope and
 * utility box pickups or puts the actor into HIT_STATE. For vehicle forms it collects coins and
 * reports hazard hits back through gameWorld.actor. The two checkCollision overloads match a pair
 * whichever fixture is A or B, and the three-argument one also consumes coins as a side effect.
 */
package com.vellezo.geometrydash.logic;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.vellezo.geometrydash.Heroes.MainActor;
import com.vellezo.geometrydash.Heroes.Piggy;
import com.vellezo.geometrydash.Manager.Animation.BaseAnimation;
import com.vellezo.geometrydash.Manager.Pattern.Generator.GeneratorEnum;
import com.vellezo.geometrydash.Manager.interfaces.CollisionInfo;
import com.vellezo.geometrydash.Sounds;
import com.vellezo.geometrydash.screen.GameScreen;
import com.vellezo.geometrydash.utilityObjects.AttachementBox;

public class CollisionDetection implements ContactListener {

    Body bodyA,bodyB;
    World world;
    /**
     * These hold the pair from the latest accepted contact. Each contact between two CollisionInfo
     * bodies overwrites them, and a rejected contact leaves the previous pair in place.
     */
    private CollisionInfo firstInfo,secondInfo;
    /**
     * This gives access to the actor and animation pool when a contact happens. GameWorld passes
     * itself here before setting those fields, which works because they are read only inside
     * beginContact.
     */
    private GameWorld gameWorld;

    public CollisionDetection(World world,GameWorld gameWorld){
        this.world = world;
        this.gameWorld = gameWorld;
    }

    /**
     * Handles a vehicle-form body of the given type. It first collects any coin that body touches
     * by calling onEMP on the coin side, then returns true if the other body is one of ten hazard
     * types. The coin pickup happens whatever is returned, so callers that only test the result
     * still collect coins. Example: type BIKE with KNIFE returns true; BIKE with COIN calls the
     * coin's onEMP and returns false.
     */
    private boolean checkCollision(CollisionInfo  a, CollisionInfo  b, GeneratorEnum type) {

        // The pair has matched, so whichever side is not COIN is the vehicle and the other side is
        // the coin.
        if (checkCollision(a, b, type, GeneratorEnum.COIN)) {
            if (a.getType() != GeneratorEnum.COIN)
                b.onEMP();
            else
                a.onEMP();
        }

        // A new hazard that should end a vehicle form needs a line here as well as a branch in the
        // NORMAL_STATE case of beginContact.
        if (checkCollision(a, b, GeneratorEnum.AXE, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.KNIFE, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.CHAINSAW, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.ELECTRIC_FEILD, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.LASER_BEAM, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.LASER_FENCE, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.BARREL, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.SCIFIBOMB, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.SLICER, type))
            return true;
        if (checkCollision(a, b, GeneratorEnum.SPIKEY, type))
            return true;

        return false;
    }

    /**
     * True when the pair holds exactly the types one and two, in either order, so callers need not
     * know which fixture was A. With one equal to two, it matches only two bodies of that same
     * type.
     */
    private boolean checkCollision(CollisionInfo  a, CollisionInfo  b, GeneratorEnum one, GeneratorEnum two) {
        return (a.getType() == one && b.getType() == two) || (a.getType() == two && b.getType() == one);
    }

    @Override
    public void beginContact(Contact contact) {

        // A contact is ignored when either body lacks CollisionInfo user data, including null user
        // data, which fails instanceof.
        if(contact.getFixtureB().getBody().getUserData() instanceof CollisionInfo
                && contact.getFixtureA().getBody().getUserData() instanceof CollisionInfo){
            firstInfo = (CollisionInfo) contact.getFixtureA().getBody().getUserData();
            secondInfo = (CollisionInfo) contact.getFixtureB().getBody().getUserData();}
        else
            return;

        // Only NORMAL_STATE checks PIGGY. ROCKET and SUPER_PIG_STATE only collect coins, and the
        // vehicle and golden states react to their own form's hazards.
        switch (MainActor.state){
            case MainActor.NORMAL_STATE:
                // Example: first is PIGGY and second is COIN. First is not COIN, so second.onEMP()
                // consumes the coin. This check stands outside the else-if chain below, so a coin
                // contact goes on to test those branches, and none of them can match it.
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.PIGGY, GeneratorEnum.COIN)) {
                    if (firstInfo.getType() != GeneratorEnum.COIN)
                        secondInfo.onEMP();
                    else
                        firstInfo.onEMP();
                }

                // The static flag lets only the first box contact set GameScreen.state to GAME_Transtition and
                // play the sound. Later box contacts fall through to the other branches, and none
                // of them match this pair.
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.PIGGY, GeneratorEnum.ATTACHMENT_BOX) && !AttachementBox.collision) {
                    GameScreen.state = GameScreen.GAME_Transtition;
                    AttachementBox.collision = true;
                    Sounds.playSound(Sounds.box);
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.ROPE, GeneratorEnum.PIGGY)) {
                    if (firstInfo.getType() != GeneratorEnum.ROPE)
                        secondInfo.onEMP();
                    else
                        firstInfo.onEMP();
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.UTILITY_BOX, GeneratorEnum.PIGGY)) {
                    if (firstInfo.getType() != GeneratorEnum.UTILITY_BOX)
                        secondInfo.onEMP();
                    else
                        firstInfo.onEMP();
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.AXE, GeneratorEnum.PIGGY)) {
                    {
                        // Every hazard branch sets MainActor.state to HIT_STATE. They differ only in
                        // animation, death type and sound.
                        MainActor.state = MainActor.HIT_STATE;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.axe);
                    }
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.KNIFE, GeneratorEnum.PIGGY)) {
                    MainActor.state = MainActor.HIT_STATE;
                    gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                    Sounds.playSound(Sounds.knifeHit);
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.CHAINSAW, GeneratorEnum.PIGGY)) {
                    {
                        MainActor.state = MainActor.HIT_STATE;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.knifeHit);
                    }
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.PIGGY)) {
                    {
                        MainActor.state = MainActor.HIT_STATE;
                        // The three electric hazards set Piggy.deathType to electric and show no
                        // splash, while the splash branches leave deathType untouched.
                        Piggy.deathType = Piggy.Death_Type.electric;
                        Sounds.playSound(Sounds.electric);
                    }
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.LASER_BEAM, GeneratorEnum.PIGGY)) {
                    {
                        MainActor.state = MainActor.HIT_STATE;
                        Piggy.deathType = Piggy.Death_Type.electric;
                        Sounds.playSound(Sounds.electric);
                    }
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.LASER_FENCE, GeneratorEnum.PIGGY)) {
                    {
                        MainActor.state = MainActor.HIT_STATE;
                        Piggy.deathType = Piggy.Death_Type.electric;
                        Sounds.playSound(Sounds.electric);
                    }
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.BARREL, GeneratorEnum.PIGGY)) {
                    {
                        MainActor.state = MainActor.HIT_STATE;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.knifeHit);
                    }
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.SCIFIBOMB, GeneratorEnum.PIGGY)) {
                    // The bomb sets HIT_STATE with no animation and no sound.
                    MainActor.state = MainActor.HIT_STATE;
                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.SLICER, GeneratorEnum.PIGGY)) {
                    gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                    MainActor.state = MainActor.HIT_STATE;
                    Sounds.playSound(Sounds.knifeHit);

                } else if (checkCollision(firstInfo, secondInfo, GeneratorEnum.SPIKEY, GeneratorEnum.PIGGY)) {
                    MainActor.state = MainActor.HIT_STATE;
                    gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                    Sounds.playSound(Sounds.knifeHit);
                }
                break;
            case MainActor.BIKE_STATE:

                // In this form a hazard never sets HIT_STATE. A coin the bike touches is collected
                // inside checkCollision even when the hazard test fails.
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.BIKE)) {
                    gameWorld.actor.setCanChangeBackToNormal();//if he have any collision in bike state then we need to change the state to normal
                }
                break;

            case MainActor.ROCKET:
                // In ROCKET and SUPER_PIG_STATE hazards are never checked, so touching them does nothing here.
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.ROCKET, GeneratorEnum.COIN)) {
                    // Only the coin pair is tested here, through the two-argument overload.
                    if (firstInfo.getType() != GeneratorEnum.COIN)
                        secondInfo.onEMP();
                    else
                        firstInfo.onEMP();
                }
                break;

            case MainActor.WOODEN_HORSE:
                // This works like the bike case: the helper collects coins, and a hazard hit lets
                // the form end.
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.WOODEN_HORSE)) {
                    gameWorld.actor.setCanChangeBackToNormal();
                }
                break;

            case MainActor.GRAVITY_APE:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.GRAVITY_APE)) {
                    gameWorld.actor.setCanChangeBackToNormal();
                }
                break;

            case MainActor.SUPER_PIG_STATE:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.SUPER_PIG, GeneratorEnum.COIN)) {
                    if (firstInfo.getType() != GeneratorEnum.COIN)
                        secondInfo.onEMP();
                    else
                        firstInfo.onEMP();
                }
                break;

            case MainActor.METAL_BIRD:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.METAL_BIRD)) {
                    gameWorld.actor.setCanChangeBackToNormal();
                }
                break;

            case MainActor.GOLDEN_BIKE:
                // Golden forms handle a hazard hit through their own onEMP instead of
                // setCanChangeBackToNormal. The helper still collects their coins.
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.GOLDEN_BIKE))
                    gameWorld.actor.goldenBike.onEMP();
                break;
            case MainActor.GOLDEN_BUCKET:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.GOLDEN_BUCKET))
                    gameWorld.actor.goldenBucket.onEMP();
                break;
            case MainActor.GOLDEN_BIRD:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.GOLDEN_BIRD))
                    gameWorld.actor.goldenBird.onEMP();
                break;
            case MainActor.GOLDEN_APE:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.GOLDEN_APE))
                    gameWorld.actor.goldenApe.onEMP();
                break;
            case MainActor.GOLDEN_HORSE:
                if (checkCollision(firstInfo, secondInfo, GeneratorEnum.GOLDEN_HORSE))
                    gameWorld.actor.goldenHorse.onEMP();
                break;
        }
    }

    /**
     * Contact end and the solver hooks do nothing, so each reaction happens once, when a contact
     * begins.
     */
    @Override
    public void endContact(Contact contact) {

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
