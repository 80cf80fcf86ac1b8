/*
 * Copies data/store from the working folder into a temporary folder and runs PackTextures there in
 * a separate JVM with the test's classpath. The pack file it writes under data/Packedstore must
 * match, as text, the one already in the working folder.
 */
package com.vellezo.geometrydash.Utils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import static org.junit.Assert.*;

/**
 * PackTextures run as the README runs it, in a copy of assets/: data/store packs into the store
 * atlas that the game loads.
 */
public class PackTexturesTest {

    @Test
    public void packsTheStoreImagesIntoTheStoreAtlas() throws Exception {
        Path assets = Paths.get("").toAbsolutePath();
        Path copy = Files.createTempDirectory("jetpig-assets");
        Files.createDirectories(copy.resolve("data/store"));
        try (Stream<Path> images = Files.list(assets.resolve("data/store"))) {
            for (Path image : (Iterable<Path>) images::iterator)
                Files.copy(image, copy.resolve("data/store").resolve(image.getFileName()));
        }

        // The child's working folder is the copy, so the atlas is written there and not over the
        // real assets.
        Process pack = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"), PackTextures.class.getName())
                .directory(copy.toFile()).inheritIO().start();
        assertEquals(0, pack.waitFor());

        assertEquals(Files.readString(assets.resolve("data/Packedstore/pack")),
                Files.readString(copy.resolve("data/Packedstore/pack")));
    }
}
