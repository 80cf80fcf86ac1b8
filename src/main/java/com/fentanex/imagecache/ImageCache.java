/*
 * Two-level bitmap cache that puts an in-memory LRU, sized from the app's memory class, in front
 * of a disk LRU cache. Keys are stripped to letters and digits before every public lookup or
 * store. Reads check memory first and copy disk hits into memory, and writes go to both levels.
 * One shared instance is built lazily by getInstance, and close releases the disk cache.
 */
package com.fentanex.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;

public class ImageCache {
    
    private static final String TAG = "ImageCache";

    private static ImageCache _instance = null;
    private LruCache<String, Bitmap> mMemCache;
    private DiskLruImageCache mDiskCache;

    private ImageCache(Context context) {

        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();

        // One sixth of the per-app memory class, in bytes; a 48 MB class gives 1024*1024*48/6 =
        // 8,388,608 bytes.
        int cacheSize = 1024 * 1024 * memoryClass / 6;

        mMemCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entry size in bytes, so the limit above counts bytes rather than entries.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };

        mDiskCache = new DiskLruImageCache(context, "InoxImageCache",
                20971520, Bitmap.CompressFormat.PNG, 100);
    }

    public static ImageCache getInstance(Context context) {
        // The first call's context builds the instance, and contexts passed on later calls are
        // ignored.
        if (_instance == null) {
            _instance = new ImageCache(context);
        }
        return _instance;
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        key = key.replaceAll("[^\\p{L}\\p{N}]", "");
        Log.d(TAG, "Caching image with key " + key);
        addBitmapToMemoryCache(key, bitmap);
        addBitmapToDiskCache(key, bitmap);
    }

    public boolean containsKey(String key) {
        key = key.replaceAll("[^\\p{L}\\p{N}]", "");
        Log.d(TAG, "containsKey returning " + mDiskCache.containsKey(key) + " for key " + key);
        // Only the disk cache is consulted, so an entry held just in memory is not reported.
        return mDiskCache.containsKey(key);
    }

    public Bitmap getBitmapFromCache(String key) {
        key = key.replaceAll("[^\\p{L}\\p{N}]", "");
        final Bitmap memBitmap = getBitmapFromMemCache(key);
        if (memBitmap != null) {
            return memBitmap;
        }
        final Bitmap diskBitmap = getBitmapFromDiskCache(key);
        if (diskBitmap != null) {
            addBitmapToMemoryCache(key, diskBitmap);
        }
        
        return diskBitmap;
    }

    private void addBitmapToDiskCache(String key, Bitmap bitmap) {
        if (getBitmapFromDiskCache(key) == null) {
            mDiskCache.put(key, bitmap);
        }
    }

    private Bitmap getBitmapFromDiskCache(String key) {
        return mDiskCache.getBitmap(key);
    }

    private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            mMemCache.put(key, bitmap);
        }
    }

    private Bitmap getBitmapFromMemCache(String key) {
        return mMemCache.get(key);
    }

    public void close() {
        mDiskCache.close();
    }
}
