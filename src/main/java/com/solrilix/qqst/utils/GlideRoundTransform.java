/*
 * A Glide bitmap transformation that center-crops to the requested size and then rounds the
 * corners. Equality, hash and disk cache key all depend on the pixel radius, so Glide reuses
 * cached results only for the same radius.
 */
package com.solrilix.qqst.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角：先按目标大小居中裁剪，再把四角切成 radius dp 的圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.solrilix.qqst.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int dp) {
        // Converted once with the system display density, e.g. 8 dp at density 3 gives 24 px.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same pixel radius count as the same transformation for Glide's
        // memory cache.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: only the radius varies the hash.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // ID plus radius keys the disk cache, so each radius gets its own cached output.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
