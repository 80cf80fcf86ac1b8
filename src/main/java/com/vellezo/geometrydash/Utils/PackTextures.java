/*
 * Standalone main that runs the libGDX TexturePacker over the store images.
 */
package com.vellezo.geometrydash.Utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.tools.texturepacker.TexturePacker;

public class PackTextures {

    /**
     * Packs the textures in data/store into a texture sheet in data/Packedstore
     */
    public static void main(String[] args) {

        TexturePacker.Settings settings = new TexturePacker.Settings();
        // Uses 2 px padding, page sizes from 32 to 1024 px, trimmed transparent edges and linear
        // filtering both ways.
        settings.paddingX = settings.paddingY = 2;
        settings.minWidth = 32;
        settings.minHeight = 32;
        settings.maxHeight = 1024;
        settings.maxWidth = 1024;
        settings.stripWhitespaceX = settings.stripWhitespaceY = true;
        settings.filterMag = Texture.TextureFilter.Linear;
        settings.filterMin = Texture.TextureFilter.Linear;
        // With an empty extension, the atlas file is named just "pack".
        settings.atlasExtension = "";
        // Packing is skipped when no input has changed since the last run.
        TexturePacker.processIfModified(settings, "data/store", "data/Packedstore", "pack");

    }

}
