package com.vellezo.geometrydash.Manager.Pattern;

import com.vellezo.geometrydash.Manager.Pattern.Generator.GeneratorEnum;

import java.util.Random;

/**
 * The spawn groups that PatterManager.updatePattern lays out: pattern[0] is the kind and the
 * length is the count, for the kinds that read one. Each call picks one group at random.
 */
public class Pattern {

    /**
     * The one random source of the level: obstacles, coins and background all draw from it.
     */
    public static final Random rand = new Random();

    private static final GeneratorEnum[][] PATTERNS = {
            {GeneratorEnum.SPIKEY},
            {GeneratorEnum.SPIKEY, GeneratorEnum.SPIKEY},
            {GeneratorEnum.LASER_BEAM},
            {GeneratorEnum.ELECTRIC_FEILD},
            {GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.ELECTRIC_FEILD},
            {GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.ELECTRIC_FEILD},
            {GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.ELECTRIC_FEILD},
            {GeneratorEnum.LASER_FENCE},
            {GeneratorEnum.LASER_FENCE, GeneratorEnum.LASER_FENCE},
            {GeneratorEnum.LASER_FENCE, GeneratorEnum.LASER_FENCE, GeneratorEnum.LASER_FENCE},
            {GeneratorEnum.LASER_FENCE, GeneratorEnum.LASER_FENCE, GeneratorEnum.LASER_FENCE, GeneratorEnum.LASER_FENCE},
            {GeneratorEnum.BARREL},
            {GeneratorEnum.CHAINSAW},
            {GeneratorEnum.CHAINSAW, GeneratorEnum.CHAINSAW},
            {GeneratorEnum.AXE},
            {GeneratorEnum.AXE, GeneratorEnum.AXE},
            {GeneratorEnum.SLICER},
            {GeneratorEnum.SLICER, GeneratorEnum.SLICER},
            {GeneratorEnum.KNIFE},
            {GeneratorEnum.KNIFE, GeneratorEnum.KNIFE},
            {GeneratorEnum.KNIFE, GeneratorEnum.KNIFE, GeneratorEnum.KNIFE},
            {GeneratorEnum.KNIFE, GeneratorEnum.KNIFE, GeneratorEnum.KNIFE, GeneratorEnum.KNIFE},
            {GeneratorEnum.SCIFIBOMB},
            {GeneratorEnum.ATTACHMENT_BOX_BIKE},
            {GeneratorEnum.ATTACHMENT_BOX_GRAVITY_APE},
            {GeneratorEnum.ATTACHMENT_BOX_METAL_BIRD},
            {GeneratorEnum.ATTACHMENT_BOX_WOODEN_HORSE},
            {GeneratorEnum.ATTACHMENT_BOX_ROCKET},
            {GeneratorEnum.ATTACHMENT_SUPER_PIG},
            {GeneratorEnum.UTILITY_BOX}
    };

    /**
     * The returned arrays are shared and must not be written to.
     */
    public static GeneratorEnum[] getPattern() {
        return PATTERNS[rand.nextInt(PATTERNS.length)];
    }
}
