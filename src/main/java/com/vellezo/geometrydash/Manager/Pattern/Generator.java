package com.vellezo.geometrydash.Manager.Pattern;

/**
 * Holds the kinds of things that can be met in a level. Every obstacle, hero and coin reports one
 * of them through CollisionInfo.getType, and Pattern.getPattern returns arrays of them.
 */
public class Generator {

    public enum GeneratorEnum {
        // obstacles
        SPIKEY, LASER_BEAM, ELECTRIC_FEILD, LASER_FENCE, BARREL, CHAINSAW, AXE, SLICER, KNIFE, SCIFIBOMB,
        // pickups placed by PatterManager
        ATTACHMENT_BOX_BIKE, ATTACHMENT_BOX_GRAVITY_APE, ATTACHMENT_BOX_METAL_BIRD, ATTACHMENT_BOX_WOODEN_HORSE,
        ATTACHMENT_BOX_ROCKET, ATTACHMENT_SUPER_PIG, UTILITY_BOX,
        // body types met in collisions
        ATTACHMENT_BOX, ROPE, COIN,
        // heroes
        PIGGY, BIKE, GRAVITY_APE, METAL_BIRD, WOODEN_HORSE, ROCKET, SUPER_PIG,
        GOLDEN_BIKE, GOLDEN_BUCKET, GOLDEN_BIRD, GOLDEN_APE, GOLDEN_HORSE, FART, TELEPORTATION
    }
}
