package com.fentanex.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Bitmaps on disk, in a folder of the app's cache directory. DiskLruCache takes only keys of
 * [a-z0-9_-]{1,64}, so every key is stored under the hex MD5 of its text. After close, or when the
 * folder could not be opened, nothing is found and nothing is stored.
 */
public class DiskLruImageCache {

    private static final String TAG = "DiskLruImageCache";
    private static final int APP_VERSION = 1;
    private static final int VALUE_COUNT = 1;

    private DiskLruCache mDiskCache;
    private final Bitmap.CompressFormat mCompressFormat;
    private final int mCompressQuality;

    public DiskLruImageCache(Context context, String uniqueName, int diskCacheSize,
            Bitmap.CompressFormat compressFormat, int quality) {
        mCompressFormat = compressFormat;
        mCompressQuality = quality;
        try {
            mDiskCache = DiskLruCache.open(new File(context.getCacheDir(), uniqueName),
                    APP_VERSION, VALUE_COUNT, diskCacheSize);
        } catch (IOException e) {
            Log.e(TAG, "Disk cache not opened", e);
        }
    }

    private boolean isOpen() {
        return mDiskCache != null && !mDiskCache.isClosed();
    }

    static String diskKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(String key, Bitmap bitmap) {
        if (!isOpen())
            return;
        DiskLruCache.Editor editor = null;
        try {
            // null while another edit of the same key is open
            editor = mDiskCache.edit(diskKey(key));
            if (editor == null)
                return;
            boolean written;
            OutputStream out = editor.newOutputStream(0);
            try {
                written = bitmap.compress(mCompressFormat, mCompressQuality, out);
            } finally {
                out.close();
            }
            if (written)
                editor.commit();
            else
                editor.abort();
            mDiskCache.flush();
        } catch (IOException e) {
            Log.e(TAG, "Bitmap not stored for key " + key, e);
            try {
                if (editor != null)
                    editor.abort();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns null when the key is absent or its file does not decode.
     */
    public Bitmap getBitmap(String key) {
        if (!isOpen())
            return null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = mDiskCache.get(diskKey(key));
            if (snapshot == null)
                return null;
            return BitmapFactory.decodeStream(snapshot.getInputStream(0));
        } catch (IOException e) {
            Log.e(TAG, "Bitmap not read for key " + key, e);
            return null;
        } finally {
            if (snapshot != null)
                snapshot.close();
        }
    }

    public boolean containsKey(String key) {
        if (!isOpen())
            return false;
        try {
            DiskLruCache.Snapshot snapshot = mDiskCache.get(diskKey(key));
            if (snapshot == null)
                return false;
            snapshot.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Disk cache not read for key " + key, e);
            return false;
        }
    }

    public void close() {
        if (!isOpen())
            return;
        try {
            mDiskCache.close();
        } catch (IOException e) {
            Log.e(TAG, "Disk cache not closed", e);
        }
    }
}
