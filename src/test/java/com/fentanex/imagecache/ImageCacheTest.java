package com.fentanex.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

    private static Bitmap bitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void bitmapsComeBackFromMemoryThenFromDiskUntilClosed() {
        Context context = RuntimeEnvironment.getApplication();
        ImageCache cache = ImageCache.getInstance(context);
        Bitmap avatar = bitmap(4, 3, Color.RED);
        cache.addBitmapToCache("http://example.com/a.png", avatar);
        assertSame(avatar, cache.getBitmapFromCache("http://example.com/a.png"));
        assertTrue(cache.containsKey("httpexamplecomapng"));

        // a bitmap larger than the memory cache empties it
        cache.addBitmapToCache("big", bitmap(2048, 2048, Color.BLUE));
        Bitmap fromDisk = cache.getBitmapFromCache("http://example.com/a.png");
        assertNotSame(avatar, fromDisk);
        assertEquals(4, fromDisk.getWidth());
        assertEquals(Color.RED, fromDisk.getPixel(1, 1));

        cache.close();
        assertFalse(cache.containsKey("big"));
    }

    @Test
    public void keysTheDiskLibraryRefusesAreStoredToo() {
        DiskLruImageCache disk = new DiskLruImageCache(RuntimeEnvironment.getApplication(), "keys", 1 << 20,
                Bitmap.CompressFormat.PNG, 100);
        String[] keys = {"UpperCase", "ÜberGröße", "", "k".repeat(80)};
        for (int i = 0; i < keys.length; i++)
            disk.put(keys[i], bitmap(i + 1, 1, Color.GREEN));
        for (int i = 0; i < keys.length; i++) {
            assertTrue(keys[i], disk.containsKey(keys[i]));
            assertEquals(i + 1, disk.getBitmap(keys[i]).getWidth());
        }
        assertFalse(disk.containsKey("uppercase"));
        assertNull(disk.getBitmap("missing"));
        disk.close();
    }
}
