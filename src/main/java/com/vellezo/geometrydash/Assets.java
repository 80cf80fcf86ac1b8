/*
 * Turns texture atlases and a font, already loaded by a libGDX AssetManager, into shared static
 * sprites, texture regions and frame animations for the rest of the game. load must run after the
 * manager has finished loading every path it reads and before other code reads these fields, which
 * until then hold null or arrays of nulls. Most entries are looked up by atlas name, often with a
 * numeric frame index, and many sprites are shrunk by a factor of 40 through changeSize or the
 * same inline arithmetic. Every result is stored in a static field that all callers share, so
 * calling load again replaces each object.
 */
package com.vellezo.geometrydash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.vellezo.geometrydash.Utils.GenericAnimation;
import com.vellezo.geometrydash.tools.Animation;

public class Assets {

    /**
     * Fixed-size region tables; each slot is null until code assigns it.
     */
    public static TextureRegion levelsOfScreen[] = new TextureRegion[5];

    /**
     * Filled by load in the same slot order as transitionText, so transitionScreen[n] and
     * transitionText[n] come from matching atlas names.
     */
    public static TextureRegion transitionScreen[] = new TextureRegion[6];

    public static TextureRegion transitionText[] = new TextureRegion[6];

    public static TextureRegion level[] = new TextureRegion[5];

    public static TextureRegion levelGlow[] = new TextureRegion[5];

    // These are arrays of various components used in the Store.
    public static AtlasSprite store_jetpack[] = new AtlasSprite[2];
    /**
     * Slot 0 holds the atlas entry with index 0 and slot 1 the entry with index 1 for each store
     * tab button; store_jetpack follows the same layout.
     */
    public static AtlasSprite store_props[] = new AtlasSprite[2];
    public static AtlasSprite store_utilities[] = new AtlasSprite[2];
    /**
     * Description sprites for the store, filled in the order of the name arrays inside load;
     * storeUtility and upgradeActive have three slots, the other two have four.
     */
    public static Sprite storeJetpack[] = new Sprite[4];
    public static Sprite storeProps[] = new Sprite[4];
    public static Sprite storeUtility[] = new Sprite[3];
    public static Sprite upgradeActive[] = new Sprite[3];
    /**
     * Three warning frames, looked up with indices 1 to 3 from the refined-images atlas.
     */
    public static TextureRegion danger[] = new TextureRegion[3];
    /**
     * Four particle sprites whose slot order follows the vehiclePartArray list in load, not the
     * vehiclePartNames list.
     */
    public static Sprite particle[] = new Sprite[4];
    /**
     * pack and menu are public and other code may read them, while the atlases on the next line
     * are only reachable from inside this class.
     */
    public static TextureAtlas pack, menu;
    private static TextureAtlas over, settings, shop, item;
    public static FileHandle fileHandle;
    /**
     * First index picks one of the five vehicle name prefixes, second index the motion: 0 to 2
     * hold four-frame run and fly cycles, 3 an eight-frame normal death and 4 a ten-frame electric
     * death.
     */
    public static GenericAnimation<Sprite> pigJetpackAnim[][] = new GenericAnimation[5][5];
    public static BitmapFont font2;
    public static Sprite spark;

    public static TextureAtlas defaultPig;

    /**
     * Each of these sprites is scaled down by changeSize during load, so its size is in the
     * reduced units rather than atlas pixels.
     */
    public static Sprite bloodSplash, boostGlow, fartBoostIcon, goldenBucketIcon, teleportIcon;

    /**
     * Plain regions carry no size, position or origin of their own, so one region can be drawn at
     * any number of places at once.
     */
    public static TextureRegion
            parrot,
            prespectiveKhamba, khambaShade, gutter,
            box, steak, sausage, backParallex, forestParallex, mountainParallexTrees, forestParallexFruits,
            slicer, butcherknife, axe, woodenHorseWheel, woodenhorseText,
            drum, superPig, parrotText, superpigText, attachmentEffect,
            attachmenteffectPig, singleTyre, threetyres, twoTyres, lowerWing, closedBeak, storeNumBack, bouncingballShield, attachmentBox,
            scifiBomb, scifibombActivated, bucketShield, drumDeep, frontWheel, rearWheel, rocket, rocketText,
            gravityApe, gravityapeText, metalBird, metalbirdBody, metalbirdText, woodenHorse, transparentBlack,
            forestParallexAbove, bluePillar, chainsawRope, dustbinBox,
            box1, box2, dustbin, bigFrame, smallFrame, boxes, sack, weight, steamer, pipe, casualBG, khamba;

    public static Animation wingAnim, contactSpark, blastEffect, metalBirdSpark, laserBeam, attachmentboxGlow,
    laserField, fartBoost, bouncingballshieldContact, teleportationEffectAnim, fartboostmotionEffect,
            chainsawAnim, beakOpenAnim;

    /**
     * Animations built from Sprite frames, so each frame keeps the size and origin set during
     * load, unlike the region-based Animation fields.
     */
    public static GenericAnimation<Sprite> laserFenceAnim, particleLaserNozzleAnim, particleLaserGroundAnim, particleSmokeAnim, teleportationAnimIn, teleportationAnimOut;

    public static Sprite particleLaser;

    public static Animation
            gravityapeSwingAnim, slicerAnim, gravityapeJump, gravityapeRun, coinAnim, puffAnim, empAnim,
            pigRun, pigFly, pigDead, horseMoving, superPigAnim, pigElectricDeath, pigRocketAnim, horseFly,
            horseJump, bikeFrontDustAnimation, bikeRearDustAnimation, electricFieldAnim, goldenApeSwing,
            parrotAnim, rollingBarrel, goldenApeJump, goldenApeRun, goldenHorseJump, goldenHorseMoving, goldenBirdWings;

    public static GenericAnimation<Sprite> menu_pigAnim, goldenBike;

    public static Animation bikeAnimation, speedPigAnim, speedRocketAnim;

    /**
     * Button images wrapped in new AtlasSprite objects; createSprite is declared to return Sprite,
     * so these AtlasSprite-typed fields are filled through the constructor instead.
     */
    public static TextureAtlas.AtlasSprite menu_missionBtn, over_friendsActive, over_friendsInActive, over_globaActive, over_globalInActive, over_menu, paused_retry,
            over_personalActive, over_personalInActive, over_restart, menu_playBtn, menu_settingsBtn, menu_storeBtn,
            equipBtn, equippedBtn, upgradebtn, paused_menu, paused_resume, fb_login, popupYes, fb_invite,
            popupOk, pauseBtn, soundOn, soundOff, popupNo, distanceBtn, overStore, store_backButton,
            buyBtn, store_leftArrow, store_rightArrow, store_playButton;

    public static Sprite over_baseUp, over_base, over_roll, leftArrow, rightArrow, item_pig, settings_all, popupBase,
            settings_title, menu_title, menu_buttonPopup, menu_pigStill,
            item_title, item_popup, item_popup_up, menu_axe, menu_slicer, menu_knife,
            upgradeInActive, item_backBtn, store_title, store_popup_up, store_popup, store_pig;

    public static TextureRegion fbBragInactive,
            division, fbChallenge, fbDefaultImage, fbSeperator, fbBragActive, todayClicked, globalClicked, localClicked,
            coinParticle, goldenBucket, goldenHorseWheel, goldenBird, backBoxes, spikey, wheel, bar, carRegion,
            scoreloop, settings_onButton, settings_offButton;

    /**
     * Bypasses the AssetManager: each call builds a separate Texture from an internal file, and
     * disposing of it is up to the caller because no manager tracks it.
     */
    public static Texture loadTexture(String file) {
        return new Texture(Gdx.files.internal(file));
    }

    public static void playSound(Sound sound) {

    }
        
    /**
     * Divides both dimensions by 40, so a 120 by 80 sprite becomes 3 by 2; temp must not be null,
     * and because createSprite returns null for a missing atlas name, a missing entry fails here
     * with a NullPointerException.
     */
    public static void changeSize(Sprite temp) {
        // setSize leaves the origin alone, so any caller wanting a centred origin must set it
        // after this call, as load does for boostGlow.
        temp.setSize(temp.getWidth() / 40.00f, temp.getHeight() / 40.00f);
    }
    
    /**
     * Every manager.get below requires that path to be fully loaded already; AssetManager.get
     * throws otherwise, so the caller must finish loading before calling this.
     */
    public static void load(AssetManager manager) {
        // The atlases stay owned by the manager; unloading one there invalidates every region and
        // sprite taken from it below.
        pack = manager.get("data/PackedImages/pack", TextureAtlas.class);
        over = manager.get("data/PackedOver/pack", TextureAtlas.class);
        menu = manager.get("data/PackedMenu/pack", TextureAtlas.class);
        defaultPig = manager.get("data/defaultPig.txt", TextureAtlas.class);
        settings = manager.get("data/PackedSettings/pack", TextureAtlas.class);
        shop = manager.get("data/Packedstore/pack", TextureAtlas.class);
        item = manager.get("data/PackedAchievement/pack", TextureAtlas.class);
        // Local only; its regions end up in rollingBarrel and the danger array.
        TextureAtlas atlas = manager.get("data/PackedRefinedImages/pack", TextureAtlas.class);

        TextureAtlas goldenObjectsAtlas = manager.get("data/packedGoldenObjects/pack", TextureAtlas.class);

        // Golden variants read the golden-objects atlas with frame indices starting at 1;
        // findRegion matches the index exactly and returns null for an index that is absent.
        goldenApeJump = new Animation(0.1f, goldenObjectsAtlas.findRegion("goldenapeJump", 1), goldenObjectsAtlas.findRegion("goldenapeJump", 2), goldenObjectsAtlas.findRegion("goldenapeJump", 3),
                goldenObjectsAtlas.findRegion("goldenapeJump", 4), goldenObjectsAtlas.findRegion("goldenapeJump", 5));
        goldenApeRun = new Animation(0.1f, goldenObjectsAtlas.findRegion("goldenapeRun", 1), goldenObjectsAtlas.findRegion("goldenapeRun", 2), goldenObjectsAtlas.findRegion("goldenapeRun", 3), goldenObjectsAtlas.findRegion("goldenapeRun", 4), goldenObjectsAtlas.findRegion("goldenapeRun", 5),
                goldenObjectsAtlas.findRegion("goldenapeRun", 6), goldenObjectsAtlas.findRegion("goldenapeRun", 7));
        goldenApeSwing = new Animation(0.1f, goldenObjectsAtlas.findRegion("goldenapeSwing", 1), goldenObjectsAtlas.findRegion("goldenapeSwing", 2), goldenObjectsAtlas.findRegion("goldenapeSwing", 3),
                goldenObjectsAtlas.findRegion("goldenapeSwing", 4), goldenObjectsAtlas.findRegion("goldenapeSwing", 5), goldenObjectsAtlas.findRegion("goldenapeSwing", 6), goldenObjectsAtlas.findRegion("goldenapeSwing", 7), goldenObjectsAtlas.findRegion("goldenapeSwing", 8));


        // Golden bike frames are built as sprites so that size and centred origin are fixed once
        // here, before the animation is created.
        Sprite []tmpSprites = new Sprite[2];

        for (int i = 0; i < 2; i++) {
            tmpSprites[i] = goldenObjectsAtlas.createSprite("pigGoldenBike", i + 1);
            // Same arithmetic as changeSize, done inline; the origin on the next line must come
            // afterwards so it is half of the reduced size, e.g. 1.5 by 1 for an 120 by 80 frame.
            tmpSprites[i].setSize(tmpSprites[i].getWidth() / 40.00f, tmpSprites[i].getHeight() / 40.00f);
            tmpSprites[i].setOrigin(tmpSprites[i].getWidth() / 2, tmpSprites[i].getHeight() / 2);
        }

        goldenBike = new GenericAnimation<Sprite>(0.1f, tmpSprites);

        goldenBird = goldenObjectsAtlas.findRegion("goldenmetalbirdBody");
        goldenBirdWings = new Animation(0.1f, goldenObjectsAtlas.findRegion("goldenWings", 1), goldenObjectsAtlas.findRegion("goldenWings", 2), goldenObjectsAtlas.findRegion("goldenWings", 3), goldenObjectsAtlas.findRegion("goldenWings", 4), goldenObjectsAtlas.findRegion("goldenWings", 5));
        goldenBucket = goldenObjectsAtlas.findRegion("goldenbucketShield");

        goldenHorseWheel = goldenObjectsAtlas.findRegion("goldenhorseWheel");
        goldenHorseJump = new Animation(0.2f,goldenObjectsAtlas.findRegion("goldenhorsejumpFly", 1), goldenObjectsAtlas.findRegion("goldenhorsejumpFly", 2), goldenObjectsAtlas.findRegion("goldenhorsejumpFly", 3));
        goldenHorseMoving = new Animation(0.2f, goldenObjectsAtlas.findRegion("goldenhorseMoving", 1), goldenObjectsAtlas.findRegion("goldenhorseMoving", 2));

        // The achievement atlas also supplies the spark sprite and the three pause-screen buttons
        // below.
        item_title = item.createSprite("achievementsButton");
        division = item.findRegion("divisionline");
        item_pig = item.createSprite("pig");
        spark = item.createSprite("spark");
        item_backBtn = item.createSprite("backButton");
        item_popup = item.createSprite("achievementsPopUp");
        item_popup_up = item.createSprite("achievementsPlace");
        
        paused_menu = new AtlasSprite(item.findRegion("menuButton"));
        paused_retry = new AtlasSprite(item.findRegion("retryButton"));
        paused_resume = new AtlasSprite(item.findRegion("resumeButton"));

        // These menu frames use indices 0 and 1, unlike most animations here, which start at 1.
        menu_pigAnim = new GenericAnimation<Sprite>(0.1f, new Sprite[]{menu.createSprite("pigAni", 0), menu.createSprite("pigAni", 1)});
        menu_playBtn = new AtlasSprite(menu.findRegion("playButton"));
        menu_settingsBtn = new AtlasSprite(menu.findRegion("settingsButton"));
        menu_storeBtn = new AtlasSprite(menu.findRegion("storeButton"));
        menu_missionBtn = new AtlasSprite(menu.findRegion("missionsButton"));

        menu_title = menu.createSprite("splashTitle");
        // createSprite returns a new Sprite on each call, so flipping leftArrow horizontally below
        // leaves rightArrow unflipped even though both use the same atlas image.
        rightArrow = menu.createSprite("popupArrow");
        leftArrow = menu.createSprite("popupArrow");
        leftArrow.flip(true, false);

        menu_buttonPopup = menu.createSprite("buttonPopUp");
        menu_pigStill = menu.createSprite("pigStill");

        menu_axe = menu.createSprite("axeMenuScreen");
        menu_slicer = menu.createSprite("slicerMenuScreen");
        menu_knife = menu.createSprite("knifeMenuScreen");

        // fb_invite is read from the main pack atlas while its neighbours come from the game-over
        // atlas.
        fb_login = new AtlasSprite(over.findRegion("fLogin"));
        fb_invite = new AtlasSprite(pack.findRegion("inviteButton"));
        // For the three toggle buttons, atlas index 1 fills the Active field and index 0 the
        // InActive field.
        over_friendsActive = new AtlasSprite(over.findRegion("friendsButton", 1));
        over_friendsInActive = new AtlasSprite(over.findRegion("friendsButton", 0));
        over_globaActive = new AtlasSprite(over.findRegion("globalButton", 1));
        over_globalInActive = new AtlasSprite(over.findRegion("globalButton", 0));
        over_menu = new AtlasSprite(over.findRegion("menuButton"));
        over_personalActive = new AtlasSprite(over.findRegion("personalButton", 1));
        over_personalInActive = new AtlasSprite(over.findRegion("personalButton", 0));
        over_restart = new AtlasSprite(over.findRegion("restartButton"));

        
        over_baseUp = over.createSprite("gameOverBase");
        over_base = over.createSprite("popUp");
        over_roll = over.createSprite("roll");
        
        settings_all = settings.createSprite("musicSfxVibration");
        // Kept as shared regions rather than sprites, so both switch states can be drawn at any
        // position without copies.
        settings_onButton = settings.findRegion("on");
        settings_offButton = settings.findRegion("off");
        settings_title = settings.createSprite("settingButton");

        store_leftArrow = new AtlasSprite(shop.findRegion("arrowLeft"));
        store_rightArrow = new AtlasSprite(shop.findRegion("arrowRight"));
        store_backButton = new AtlasSprite(shop.findRegion("backButton"));
        store_playButton = new AtlasSprite(shop.findRegion("playButton"));
        store_title = shop.createSprite("storeButton");
        store_popup = shop.createSprite("popUp");
        store_popup_up = shop.createSprite("storeItemPlace");
        store_pig = shop.createSprite("pig");

        // Slot [0] of each tab array takes atlas index 0 and slot [1] index 1, matching the
        // two-slot arrays declared above.
        store_jetpack[0] = new AtlasSprite(shop.findRegion("jetpackButton", 0));
        store_props[0] = new AtlasSprite(shop.findRegion("propsButton", 0));
        store_utilities[0] = new AtlasSprite(shop.findRegion("utilitiesButton", 0));
        store_jetpack[1] = new AtlasSprite(shop.findRegion("jetpackButton", 1));
        store_props[1] = new AtlasSprite(shop.findRegion("propsButton", 1));
        store_utilities[1] = new AtlasSprite(shop.findRegion("utilitiesButton", 1));
        buyBtn = new AtlasSprite(shop.findRegion("buyButton"));
        equipBtn = new AtlasSprite(shop.findRegion("equipButton"));
        equippedBtn = new AtlasSprite(shop.findRegion("equippedButton"));
        upgradebtn = new AtlasSprite(shop.findRegion("upgradeButton"));
        
        // netArray and props each have four names, matching the loop bound of 4 and the four-slot
        // storeJetpack and storeProps arrays; adding a name needs both the arrays and the bound
        // changed.
        String[] netArray = {"bubbleDescript", "laserDescript", "snowDescript", "steamDescript"};
        String[] props = {"horseDescript", "bikeDescript", "birdDescript", "apeDescript"};
        for (int i = 0; i < 4; i++) {
            storeJetpack[i] = shop.createSprite(netArray[i]);
            storeProps[i] = shop.createSprite(props[i]);
        }
        
        String utilityArray[] = {"bucketDescript", "fartBoostDescript", "teleportDescript"};
        for (int i = 0; i < 3; i++) {
            storeUtility[i] = shop.createSprite(utilityArray[i]);
            // Active upgrade bars use atlas indices 1 to 3 for slots 0 to 2, while the single
            // inactive bar has no index.
            upgradeActive[i] = shop.createSprite("upgradeBarActive", i + 1);
        }
        upgradeInActive = shop.createSprite("upgradeBarInactive");

        TextureRegion puffTexture[] = new TextureRegion[8];
        // Puff and emp frames are indexed from 0 in the atlas, so the loop index is passed
        // unchanged; coin frames below are indexed from 1, hence i + 1.
        for (int i = 0; i < 8; i++) {
            puffTexture[i] = pack.findRegion("puff", i);
        }
        puffAnim = new Animation(0.1f, puffTexture);

        TextureRegion empTexture[] = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            empTexture[i] = pack.findRegion("emp", i);
        }
        empAnim = new Animation(0.1f, empTexture);

        TextureRegion coinTexture[] = new TextureRegion[8];

        for (int i = 0; i < 8; i++) {
            coinTexture[i] = pack.findRegion("coin", i + 1);
        }
        // This is the only Animation here whose first argument is 5; the eight coin frames are
        // otherwise built the same way as puffAnim.
        coinAnim = new Animation(5, coinTexture);
        // Only the coinParticles entry with index 2 is kept.
        coinParticle = pack.findRegion("coinParticles", 2);


        box1 = pack.findRegion("box1");
        box2 = pack.findRegion("box2");
        sack = pack.findRegion("sacks");
        steamer = pack.findRegion("steamer");
        pipe = pack.findRegion("pipe");

        pauseBtn = new AtlasSprite(pack.findRegion("pauseButton"));
        soundOff = new AtlasSprite(pack.findRegion("soundOffButton"));
        soundOn = new AtlasSprite(pack.findRegion("soundOnButton"));
        distanceBtn = new AtlasSprite(pack.findRegion("miles"));
        overStore = new AtlasSprite(pack.findRegion("overStore"));
        storeNumBack = pack.findRegion("storeNumBack");

        // electricFieldAnim reads the defaultPig atlas while the surrounding animations read pack.
        electricFieldAnim = new Animation(0.1f, defaultPig.findRegion("electricField", 1), defaultPig.findRegion("electricField", 2));
        slicerAnim = new Animation(0.1f, pack.findRegion("slicerElectrified", 1), pack.findRegion("slicerElectrified", 2));
        // Both speed effects pass 0.05f, half the 0.1f used by most animations here.
        speedPigAnim = new Animation(0.05f, pack.findRegion("speed", 1), pack.findRegion("speed", 2));
        speedRocketAnim = new Animation(0.05f, pack.findRegion("speedRed", 1), pack.findRegion("speedRed", 2));

        spikey = pack.findRegion("spikey");
        axe = pack.findRegion("axe");
        slicer = pack.findRegion("slicer");
        butcherknife = pack.findRegion("butcherKnife");

        bloodSplash = pack.createSprite("bloodSplat");

        changeSize(bloodSplash);
        // Applied after changeSize, so the sprite ends 1.2 times the reduced size: a 100 by 50
        // splat becomes 2.5 by 1.25 and then 3 by 1.5.
        bloodSplash.setSize(1.2f * bloodSplash.getWidth(), 1.2f * bloodSplash.getHeight());


        boostGlow = pack.createSprite("boostGlow");

        changeSize(boostGlow);
        // Centring the origin after changeSize makes it half of the reduced size.
        boostGlow.setOrigin(boostGlow.getWidth() / 2, boostGlow.getHeight()/ 2);

        fartBoostIcon = pack.createSprite("fartBoostIcon");
        changeSize(fartBoostIcon);

        goldenBucketIcon = pack.createSprite("goldenBucketIcon");
        changeSize(goldenBucketIcon);

        teleportIcon = pack.createSprite("teleportIcon");
        changeSize(teleportIcon);



        // Five prefixes joined with the motion names in pigArray to form atlas names; this order
        // fixes the first index of pigJetpackAnim.
        String[] vehiclePartNames = {"default", "bubble", "laser", "snow", "steam"};

        // Feeds the particle array in this order: bubbleParticle, defaultParticle, snowParticle,
        // smokeParticle.
        String[] vehiclePartArray = {"bubbleParticle", "defaultParticle", "snowParticle", "smokeParticle"};

        for (int i = 0; i < 4; i++)
            particle[i] = pack.createSprite(vehiclePartArray[i]);

        popupBase = pack.createSprite("popupBase");

        popupNo = new AtlasSprite(pack.findRegion("popupNo"));
        popupYes = new AtlasSprite(pack.findRegion("popupYes"));
        popupOk = new AtlasSprite(pack.findRegion("popupOk"));

        fbBragActive = pack.findRegion("bragActive");
        fbBragInactive = pack.findRegion("bragInactive");
        fbChallenge = pack.findRegion("chalenge");
        fbDefaultImage = pack.findRegion("facebookdefaultimage");
        fbSeperator = pack.findRegion("seperator");

        // Index 0 to 2 are built in the first pass with four frames each; index 3 and 4 get their
        // own passes below because their frame counts differ.
        String []pigArray = {"Run", "AngryFly", "HappyFly", "DeathNormal", "DeathElectric"};

        Sprite [][][]temp = new Sprite[5][3][4];

        for(int i = 0; i < 5; i++)
            for(int j = 0; j < 3; j++)
                for(int k = 0; k < 4; k++) {
                    // Name and frame index example: i = 1, j = 2, k = 0 looks up "bubbleHappyFly"
                    // with index 1, which becomes frame 0 of pigJetpackAnim[1][2].
                    temp[i][j][k] = pack.createSprite(vehiclePartNames[i] + pigArray[j], k + 1);
                    changeSize(temp[i][j][k]);
                }

        for(int i = 0; i < 5; i++)
            for(int j = 0; j < 3; j++)
                pigJetpackAnim[i][j] = new GenericAnimation<Sprite>(0.10f, temp[i][j]);

        // temp is reallocated for each motion with a different frame count; the middle loop runs
        // only for j = 0, and its result goes to slot 3 rather than slot j.
        temp = new Sprite[5][1][8];

        for(int i = 0; i < 5; i++)
            for(int j = 0; j < 1; j++)
                for(int k = 0; k < 8; k++) {
                    temp[i][j][k] = pack.createSprite(vehiclePartNames[i] + pigArray[3], k + 1);
                    changeSize(temp[i][j][k]);
                }

        for(int i = 0; i < 5; i++)
            for(int j = 0; j < 1; j++)
                pigJetpackAnim[i][3] = new GenericAnimation<Sprite>(0.10f, temp[i][j]);

        // Ten frames per prefix for the electric death, stored in slot 4 of each row.
        temp = new Sprite[5][1][10];

        for(int i = 0; i < 5; i++)
            for(int j = 0; j < 1; j++)
                for(int k = 0; k < 10; k++) {
                    temp[i][j][k] = pack.createSprite(vehiclePartNames[i] + pigArray[4], k + 1);
                    changeSize(temp[i][j][k]);
                }

        for(int i = 0; i < 5; i++)
            for(int j = 0; j < 1; j++)
                pigJetpackAnim[i][4] = new GenericAnimation<Sprite>(0.10f, temp[i][j]);

        Sprite laserFenceSprite[] = new Sprite[2];

        for (int i = 0; i < 2; i++) {
            laserFenceSprite[i] = pack.createSprite("straightlaserFence", i + 1);
            // Inline resize by 40 followed by a centred origin, the same steps as the golden bike
            // frames.
            laserFenceSprite[i].setSize(laserFenceSprite[i].getWidth() / 40f, laserFenceSprite[i].getHeight() / 40f);
            laserFenceSprite[i].setOrigin(laserFenceSprite[i].getWidth() / 2, laserFenceSprite[i].getHeight() / 2);
        }

        laserFenceAnim = new GenericAnimation<Sprite>(0.1f, laserFenceSprite);


        Sprite tmpParticleLaserSprite[] = new Sprite[2];
        Sprite tmpParticleLaserSprite2[] = new Sprite[2];
        for (int i = 0; i < 2; i++) {
            // Nozzle and ground-collision frames are not resized, so they keep their atlas pixel
            // size.
            tmpParticleLaserSprite[i] = pack.createSprite("laserNozzleEffect", i+1);
            tmpParticleLaserSprite2[i] = pack.createSprite("laserParticleGroundCollide", i+1);
        }
        particleLaserNozzleAnim = new GenericAnimation<Sprite>(0.1f, tmpParticleLaserSprite);
        particleLaserGroundAnim = new GenericAnimation<Sprite>(0.1f, tmpParticleLaserSprite2);
        particleLaser = pack.createSprite("laserParticle");

        Sprite []smoke = new Sprite[5];
        smoke[0] = pack.createSprite("smokeParticle", 1);
        smoke[1] = pack.createSprite("smokeParticle", 2);
        smoke[2] = pack.createSprite("smokeParticle", 3);
        smoke[3] = pack.createSprite("smokeParticle", 4);
        smoke[4] = pack.createSprite("smokeParticle", 5);

        // The smoke animation passes 0.06f, unlike the 0.1f of its neighbours.
        particleSmokeAnim = new GenericAnimation<Sprite>(0.06f, smoke);

        Sprite[] animSprite = new Sprite[7];

        Sprite[] animSpriteFar = new Sprite[7];

        for (int i = 0; i < 7; i++) {

            // Index i + 1 walks 1 to 7 forwards for the incoming animation.
            animSprite[i] = pack.createSprite("teleportation", i + 1);

            // Index 7 - i walks 7 down to 1, so the outgoing animation plays the same seven frames
            // in reverse; each createSprite call makes a separate sprite, so changeSize scales
            // each one only once.
            animSpriteFar[i] = pack.createSprite("teleportation", 7 - i);

            changeSize(animSprite[i]);
            changeSize(animSpriteFar[i]);
        }

        teleportationAnimIn = new GenericAnimation<Sprite>(0.1f, animSprite);

        teleportationAnimOut = new GenericAnimation<Sprite>(0.1f, animSpriteFar);

        // Only builds a handle to the internal JSON file; it is not read here.
        fileHandle = Gdx.files.internal("data/json/jetpig.json");

        pigRocketAnim = new Animation(0.1f, defaultPig.findRegion("pigRocket", 1), defaultPig.findRegion("pigRocket", 2));
        superPigAnim = new Animation(0.1f, defaultPig.findRegion("superPig", 1), defaultPig.findRegion("superPig", 2));

        pigFly = new Animation(0.1f, defaultPig.findRegion("angrypigFly", 1), defaultPig.findRegion("angrypigFly", 2), defaultPig.findRegion("angrypigFly", 3), defaultPig.findRegion("angrypigFly", 4));
        pigRun = new Animation(0.1f, defaultPig.findRegion("pigRun", 1), defaultPig.findRegion("pigRun", 2), defaultPig.findRegion("pigRun", 3), defaultPig.findRegion("pigRun", 4));
        // The normal death passes 0.2f to its nine frames, twice the 0.1f of the other pig
        // animations.
        pigDead = new Animation(0.2f, defaultPig.findRegion("pigDeath", 1), defaultPig.findRegion("pigDeath", 2), defaultPig.findRegion("pigDeath", 3), defaultPig.findRegion("pigDeath", 4), defaultPig.findRegion("pigDeath", 5), defaultPig.findRegion("pigDeath", 6), defaultPig.findRegion("pigDeath", 7), defaultPig.findRegion("pigDeath", 8), defaultPig.findRegion("pigDeath", 9));
        // Sixteen entries: frames 1 and 2 alternate four times, then frames 3 to 10 run once.
        pigElectricDeath = new Animation(0.1f, defaultPig.findRegion("pigelectricDeath", 1), defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 1), defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 1), defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 1), defaultPig.findRegion("pigelectricDeath", 2), defaultPig.findRegion("pigelectricDeath", 3), defaultPig.findRegion("pigelectricDeath", 4), defaultPig.findRegion("pigelectricDeath", 5), defaultPig.findRegion("pigelectricDeath", 6), defaultPig.findRegion("pigelectricDeath", 7), defaultPig.findRegion("pigelectricDeath", 8), defaultPig.findRegion("pigelectricDeath", 9), defaultPig.findRegion("pigelectricDeath", 10));

        gravityapeSwingAnim = new Animation(0.1f, defaultPig.findRegion("gravityapeSwing", 1), defaultPig.findRegion("gravityapeSwing", 2), defaultPig.findRegion("gravityapeSwing", 3), defaultPig.findRegion("gravityapeSwing", 4), defaultPig.findRegion("gravityapeSwing", 5), defaultPig.findRegion("gravityapeSwing", 6), defaultPig.findRegion("gravityapeSwing", 7), defaultPig.findRegion("gravityapeSwing", 8));
        gravityapeJump = new Animation(0.1f, defaultPig.findRegion("gravityapeJump", 1), defaultPig.findRegion("gravityapeJump", 2), defaultPig.findRegion("gravityapeJump", 3), defaultPig.findRegion("gravityapeJump", 4), defaultPig.findRegion("gravityapeJump", 5));
        gravityapeRun = new Animation(0.1f, defaultPig.findRegion("gravityapeRun", 1), defaultPig.findRegion("gravityapeRun", 2), defaultPig.findRegion("gravityapeRun", 3), defaultPig.findRegion("gravityapeRun", 4), defaultPig.findRegion("gravityapeRun", 5), defaultPig.findRegion("gravityapeRun", 6), defaultPig.findRegion("gravityapeRun", 7));

        horseMoving = new Animation(0.08f, defaultPig.findRegion("woodenhorseMoving", 1), defaultPig.findRegion("woodenhorseMoving", 2));
        // Interleaves fly indices 0, 1, 2 with moving indices 1 and 2, giving five entries in the
        // order fly 0, moving 1, fly 1, moving 2, fly 2.
        horseFly = new Animation(0.05f, defaultPig.findRegion("woodenhorseFly", 0), defaultPig.findRegion("woodenhorseMoving", 1), defaultPig.findRegion("woodenhorseFly", 1), defaultPig.findRegion("woodenhorseMoving", 2), defaultPig.findRegion("woodenhorseFly", 2));
        horseJump = new Animation(0.08f, defaultPig.findRegion("woodenhorsejumpFly", 1), defaultPig.findRegion("woodenhorsejumpFly", 2), defaultPig.findRegion("woodenhorsejumpFly", 3), defaultPig.findRegion("woodenhorsejumpFly", 4));

        transparentBlack = defaultPig.findRegion("transparentBlack");
        attachmentEffect = defaultPig.findRegion("attachmentEffect", 1);
        attachmenteffectPig = defaultPig.findRegion("attachmenteffectPig", 1);

        // Wing index 5 is kept as a still image, while wingAnim below cycles indices 1 to 4.
        lowerWing = defaultPig.findRegion("wing", 5);
        closedBeak = defaultPig.findRegion("beak", 1);

        rocket = defaultPig.findRegion("rocket");
        gravityApe = defaultPig.findRegion("gravityApe");
        woodenhorseText = defaultPig.findRegion("woodenhorseText");
        superpigText = defaultPig.findRegion("superpigText");

        // findRegion returns the region object held by the atlas, so entries such as
        // transitionScreen[1] and gravityApe share one region object and any change to it shows
        // through both.
        transitionScreen[0] = defaultPig.findRegion("chopper");
        transitionScreen[1] = defaultPig.findRegion("gravityApe");
        transitionScreen[2] = defaultPig.findRegion("metalBird");
        transitionScreen[3] = defaultPig.findRegion("woodenHorse");
        transitionScreen[4] = defaultPig.findRegion("rocket");
        transitionScreen[5] = defaultPig.findRegion("superPig");

        // Same slot order as transitionScreen, pairing each image with its text region.
        transitionText[0] = defaultPig.findRegion("chopperText");
        transitionText[1] = defaultPig.findRegion("gravityapeText");
        transitionText[2] = defaultPig.findRegion("metalbirdText");
        transitionText[3] = defaultPig.findRegion("woodenhorseText");
        transitionText[4] = defaultPig.findRegion("rocketText");
        transitionText[5] = defaultPig.findRegion("superpigText");

        rocketText = defaultPig.findRegion("rocketText");
        parrotText = defaultPig.findRegion("parrotText");
        metalbirdText = defaultPig.findRegion("metalbirdText");
        gravityapeText = defaultPig.findRegion("gravityapeText");

        metalBird = defaultPig.findRegion("metalBird");
        superPig = defaultPig.findRegion("superPig");
        woodenHorse = defaultPig.findRegion("woodenHorse");
        woodenHorseWheel = defaultPig.findRegion("woodenhorseWheel");
        parrot = defaultPig.findRegion("parrot");

        rearWheel = defaultPig.findRegion("rearWheel");
        frontWheel = defaultPig.findRegion("frontWheel");

        bluePillar = defaultPig.findRegion("bluePillar");

        khamba = defaultPig.findRegion("khamba");
        box = defaultPig.findRegion("box");

        prespectiveKhamba = defaultPig.findRegion("prespectiveKhamba");

        khambaShade = defaultPig.findRegion("khambaShade");
        drumDeep = defaultPig.findRegion("drumDeep");

        dustbin = defaultPig.findRegion("dustbin");
        threetyres = defaultPig.findRegion("threetyres");

        gutter = defaultPig.findRegion("gutter");
        drum = defaultPig.findRegion("drum");
        twoTyres = defaultPig.findRegion("twoTyres");
        weight = defaultPig.findRegion("weight");
        singleTyre = defaultPig.findRegion("singleTyre");
        dustbinBox = defaultPig.findRegion("dustbinBox");
        backBoxes = defaultPig.findRegion("backBoxes");
        boxes = defaultPig.findRegion("boxes");
        bigFrame = defaultPig.findRegion("bigFrame");
        smallFrame = defaultPig.findRegion("smallFrame");

        casualBG = defaultPig.findRegion("casualBG");
        backParallex = defaultPig.findRegion("backParallex");
        forestParallexAbove = defaultPig.findRegion("forestParallexAbove");
        forestParallex = defaultPig.findRegion("forestParallex");
        mountainParallexTrees = defaultPig.findRegion("mountainParallexTrees");
        forestParallexFruits = defaultPig.findRegion("forestParallexFruits");

        bouncingballShield = defaultPig.findRegion("bouncingballShield");

        attachmentBox = defaultPig.findRegion("attachmentBox");
        scifiBomb = defaultPig.findRegion("scifiBomb");
        scifibombActivated = defaultPig.findRegion("scifibombActivated");
        bucketShield = defaultPig.findRegion("bucketShield");

        steak = defaultPig.findRegion("steak");
        sausage = defaultPig.findRegion("sausage");
        chainsawRope = defaultPig.findRegion("chainsawRope");

        metalbirdBody = defaultPig.findRegion("metalbirdBody");

        bikeAnimation = new Animation(0.1f, defaultPig.findRegion("pigBike", 1), defaultPig.findRegion("pigBike", 2));
        bikeRearDustAnimation = new Animation(0.1f, defaultPig.findRegion("rearwheelDust", 1), defaultPig.findRegion("rearwheelDust", 2));
        bikeFrontDustAnimation = new Animation(0.1f, defaultPig.findRegion("frontwheelDust", 1), defaultPig.findRegion("frontwheelDust", 2));

        // Barrel frames 1 to 6 come from the refined-images atlas rather than defaultPig.
        rollingBarrel = new Animation(0.1f, atlas.findRegion("barrel", 1), atlas.findRegion("barrel", 2), atlas.findRegion("barrel", 3), atlas.findRegion("barrel", 4), atlas.findRegion("barrel", 5), atlas.findRegion("barrel", 6));

        for (int i = 0; i < 3; i++) {
            // Slots 0 to 2 take "exc" indices 1 to 3.
            danger[i] = atlas.findRegion("exc", i + 1);

        }

        // Frame 1 of the beak is the same region object stored in closedBeak.
        beakOpenAnim = new Animation(0.2f, defaultPig.findRegion("beak", 1), defaultPig.findRegion("beak", 2));
        chainsawAnim = new Animation(0.1f, defaultPig.findRegion("chainsaw", 1), defaultPig.findRegion("chainsaw", 2));
        fartboostmotionEffect = new Animation(0.1f, defaultPig.findRegion("fartboostmotionEffect", 1), defaultPig.findRegion("fartboostmotionEffect", 2));
        // Region-based counterpart of teleportationAnimIn, read from the defaultPig atlas instead
        // of pack, with no resizing.
        teleportationEffectAnim = new Animation(0.1f, defaultPig.findRegion("teleportation", 1), defaultPig.findRegion("teleportation", 2), defaultPig.findRegion("teleportation", 3), defaultPig.findRegion("teleportation", 4), defaultPig.findRegion("teleportation", 5), defaultPig.findRegion("teleportation", 6), defaultPig.findRegion("teleportation", 7));
        bouncingballshieldContact = new Animation(0.1f, defaultPig.findRegion("bouncingballshieldContact", 1), defaultPig.findRegion("bouncingballshieldContact", 2));
        fartBoost = new Animation(0.1f, defaultPig.findRegion("fartBoost", 1), defaultPig.findRegion("fartBoost", 2), defaultPig.findRegion("fartBoost", 3), defaultPig.findRegion("fartBoost", 4));
        laserField = new Animation(0.1f, defaultPig.findRegion("laserField", 1), defaultPig.findRegion("laserField", 2), defaultPig.findRegion("laserField", 3), defaultPig.findRegion("laserField", 4));
        wingAnim = new Animation(0.1f, defaultPig.findRegion("wing", 1), defaultPig.findRegion("wing", 2), defaultPig.findRegion("wing", 3), defaultPig.findRegion("wing", 4));
        // Uses the same contactSpark frames as contactSpark below but passes 0.08f instead of
        // 0.1f.
        metalBirdSpark = new Animation(0.08f, defaultPig.findRegion("contactSpark", 1), defaultPig.findRegion("contactSpark", 2));

        // Frames run 1, 2, 3, 2, 1, rising and falling back to the start.
        attachmentboxGlow = new Animation(0.1f, defaultPig.findRegion("attachmentboxGlow", 1), defaultPig.findRegion("attachmentboxGlow", 2), defaultPig.findRegion("attachmentboxGlow", 3), defaultPig.findRegion("attachmentboxGlow", 2), defaultPig.findRegion("attachmentboxGlow", 1));
        // Fifteen entries mixing frames 1 to 3 in an irregular order, with frame 4 only as the
        // last entry.
        laserBeam = new Animation(0.1f, defaultPig.findRegion("laserBeam", 1), defaultPig.findRegion("laserBeam", 2), defaultPig.findRegion("laserBeam", 3),defaultPig.findRegion("laserBeam", 3),
                defaultPig.findRegion("laserBeam", 2), defaultPig.findRegion("laserBeam", 1),defaultPig.findRegion("laserBeam", 1),defaultPig.findRegion("laserBeam", 2),defaultPig.findRegion("laserBeam", 1),
                defaultPig.findRegion("laserBeam", 2),defaultPig.findRegion("laserBeam", 3),defaultPig.findRegion("laserBeam", 1),defaultPig.findRegion("laserBeam", 2),defaultPig.findRegion("laserBeam", 3),
                defaultPig.findRegion("laserBeam", 4));
        blastEffect = new Animation(0.1f, defaultPig.findRegion("blastEffect", 1), defaultPig.findRegion("blastEffect", 2), defaultPig.findRegion("blastEffect", 3), defaultPig.findRegion("blastEffect", 4));
        contactSpark = new Animation(0.1f, defaultPig.findRegion("contactSpark", 1), defaultPig.findRegion("contactSpark", 2));

        parrotAnim = new Animation(0.1f, defaultPig.findRegion("parrot", 1), defaultPig.findRegion("parrot", 2), defaultPig.findRegion("parrot", 3), defaultPig.findRegion("parrot", 4), defaultPig.findRegion("parrot", 5));

        // The font is fetched last, so it stays null if any earlier lookup in load throws.
        font2 = manager.get("data/font2.fnt", BitmapFont.class);
    }
}
