package com.vellezo.geometrydash.Manager.Pattern;

import com.vellezo.geometrydash.Manager.Pattern.Generator.GeneratorEnum;

import org.junit.Test;

import java.util.EnumMap;
import java.util.Map;

import static org.junit.Assert.*;

/**
 * Pattern.getPattern against what PatterManager.updatePattern lays out: one kind per group, and a
 * count that the kind has a layout (and a pool) for.
 */
public class PatternTest {

    private static final Map<GeneratorEnum, Integer> MOST = new EnumMap<>(GeneratorEnum.class);

    static {
        MOST.put(GeneratorEnum.SPIKEY, 2);
        MOST.put(GeneratorEnum.ELECTRIC_FEILD, 4);
        MOST.put(GeneratorEnum.LASER_FENCE, 4);
        MOST.put(GeneratorEnum.CHAINSAW, 2);
        MOST.put(GeneratorEnum.AXE, 2);
        MOST.put(GeneratorEnum.SLICER, 2);
        MOST.put(GeneratorEnum.KNIFE, 4);
        for (GeneratorEnum single : new GeneratorEnum[]{GeneratorEnum.LASER_BEAM, GeneratorEnum.BARREL,
                GeneratorEnum.SCIFIBOMB, GeneratorEnum.ATTACHMENT_BOX_BIKE, GeneratorEnum.ATTACHMENT_BOX_GRAVITY_APE,
                GeneratorEnum.ATTACHMENT_BOX_METAL_BIRD, GeneratorEnum.ATTACHMENT_BOX_WOODEN_HORSE,
                GeneratorEnum.ATTACHMENT_BOX_ROCKET, GeneratorEnum.ATTACHMENT_SUPER_PIG, GeneratorEnum.UTILITY_BOX})
            MOST.put(single, 1);
    }

    @Test
    public void everyKindComesUpWithEveryCountItHasALayoutFor() {
        Map<GeneratorEnum, boolean[]> seen = new EnumMap<>(GeneratorEnum.class);
        for (int i = 0; i < 20000; i++) {
            GeneratorEnum[] pattern = Pattern.getPattern();
            assertTrue(pattern.length > 0);
            GeneratorEnum kind = pattern[0];
            for (GeneratorEnum each : pattern)
                assertEquals(kind, each);
            assertTrue(kind + " has no spawn case", MOST.containsKey(kind));
            assertTrue(kind + " x" + pattern.length, pattern.length <= MOST.get(kind));
            seen.computeIfAbsent(kind, k -> new boolean[MOST.get(k) + 1])[pattern.length] = true;
        }
        for (Map.Entry<GeneratorEnum, Integer> kind : MOST.entrySet())
            for (int count = 1; count <= kind.getValue(); count++)
                assertTrue(kind.getKey() + " x" + count, seen.containsKey(kind.getKey()) && seen.get(kind.getKey())[count]);
    }
}
