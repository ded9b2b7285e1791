/*
 * Decodes image files into bitmaps and keeps the results in a static map keyed by path, optional
 * sub-key and timestamp. The shorter decodeFile overloads all end in the four-argument version. It
 * checks the cache, then decodes the file either at full size, raising the sample size on memory
 * errors, or scaled to an area, and stores the result. Lookups reuse one shared Key instance,
 * while each store creates a fresh Key.
 */
package com.belrozo.videobox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.belrozo.videobox.VideoBoxApplication;

import java.io.File;
import java.util.WeakHashMap;

import us.zoom.androidlib.util.StringUtil;

public class ZMBitmapFactory {
	private static final String TAG = ZMBitmapFactory.class.getSimpleName();
	
	/**
	 * Keys are held weakly, so an entry can disappear once the garbage collector clears its Key,
	 * and callers must treat a miss as normal.
	 */
	private static WeakHashMap<Key, Bitmap> cachedMap = new WeakHashMap<ZMBitmapFactory.Key, Bitmap>();
	
	public static Bitmap decodeFile(String pathName) {
		return decodeFile(pathName, false);
	}

	public static Bitmap decodeFile(String pathName, int maxArea) {
		return decodeFile(pathName, maxArea, false);
	}

	public static Bitmap decodeFile(String pathName, boolean fromMemCacheOnly) {
		return decodeFile(pathName, -1, fromMemCacheOnly);
	}

	public static Bitmap decodeFile(String pathName, int maxArea, boolean fromMemCacheOnly) {
		return decodeFile(pathName, maxArea, true, fromMemCacheOnly);
	}
	
	
	/**
	 * Decodes the image file, optionally through an in-memory cache keyed by path and modification time.
	 * A positive maxArea scales the image down to fit that area.
	 */
	public static Bitmap decodeFile(String pathName, int maxArea, boolean useMemCache, boolean fromMemCacheOnly) {
		Bitmap bmp = null;
		if (StringUtil.isEmptyOrNull(pathName)) {
			return null;
		}
		File file = new File(pathName);
		if (!file.exists()) {
			return null;
		}
		// The modification time is part of the key, so rewriting the file makes bitmaps cached for
		// the older time unreachable by lookup.
		long lastModified = file.lastModified();
		if (useMemCache) {
			bmp = getCachedBitmap(pathName, null, lastModified);
		}
		if (null != bmp) {
			return bmp;
		}
		// With caching on, fromMemCacheOnly turns a cache miss into null instead of reading the
		// file.
		if (useMemCache && fromMemCacheOnly) {
			return bmp;
		}
		if (maxArea <= 0) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			try {
				// Retry with a larger sample size while decoding runs out of memory
				while (true) {
					try {
						bmp = BitmapFactory.decodeFile(pathName, opts);
						break;
					} catch (OutOfMemoryError e) {
						opts.inSampleSize++;
						// Each failure raises the sample size by one. After an OutOfMemoryError at
						// 32 the value becomes 33 and the method returns null.
						if (opts.inSampleSize > 32) {
							return null;
						}
					}
				}
			} catch (Exception ignored) {
			}
		} else {
			Context ctx = VideoBoxApplication.getInstance();
			Uri uri = Uri.fromFile(file);
			// A positive maxArea goes through ImageUtil, which receives the file as a Uri.
			bmp = ImageUtil.translateImageAsSmallBitmapInArea(ctx, uri, maxArea, false);
		}
		if (bmp != null && useMemCache) {
			cacheBitmap(pathName, null, bmp, lastModified);
		}
		
		return bmp;
	}

	public static void cacheBitmap(String path, String subKey, Bitmap bmp, long timestamp) {
		if (null == path && null == subKey) {
			return;
		}
		if (bmp == null) {
			return;
		}
		Key key = new Key(path, subKey, timestamp);
		cachedMap.put(key, bmp);
	}
	
	public static Bitmap getCachedBitmap(String path, String subKey, long timestamp) {
		if (null == path && null == subKey) {
			return null;
		}
		Bitmap ret = cachedMap.get(Key.getFlyweightInstance(path, subKey, timestamp));
		// A recycled bitmap cannot be drawn, so its entry is dropped and the caller sees a miss.
		if (null != ret && ret.isRecycled()) {
			cachedMap.remove(Key.getFlyweightInstance(path, subKey, timestamp));
			ret = null;
		}
		return ret;
	}
	
	static class Key {
		private static Key flyWeightInstance = new Key(null, null, 0);
		String path;
		String subKey;
		long timestamp = 0;

		public Key(String path, String subKey, long lastModified) {
			this.path = path;
			this.subKey = subKey;
			this.timestamp = lastModified;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Key)) {
				return false;
			}
			Key another = (Key) obj;
			return StringUtil.isSameString(path, another.path) && StringUtil.isSameString(subKey, another.subKey) && timestamp == another.timestamp;
		}

		@Override
		public int hashCode() {
			// Only the timestamp feeds the hash, while equals still compares path and subKey, so
			// equal keys always share a hash.
			return (int) timestamp;
		}

		// Reuses one shared instance for lookups to avoid allocating a key per query
		static Key getFlyweightInstance(String path, String subKey, long lastModified) {
			flyWeightInstance.path = path;
			flyWeightInstance.subKey = subKey;
			flyWeightInstance.timestamp = lastModified;
			return flyWeightInstance;
		}
	}

	
}
