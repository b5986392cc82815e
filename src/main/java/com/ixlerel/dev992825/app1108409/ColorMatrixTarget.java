package com.ixlerel.dev992825.app1108409;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Target that applies an optional color matrix to every drawable it shows, and keeps the last
 * loaded resource so it can be started, stopped or re-tinted.
 */
public class ColorMatrixTarget extends com.bumptech.glide.f.b.c {
    private int loopCount = -1;
    private ColorMatrix colorMatrix;
    private com.bumptech.glide.load.resource.a.b resource;

    public final void a(Object o) {
        setResource((com.bumptech.glide.load.resource.a.b) o);
    }

    @Override
    public void a(Object obj, com.bumptech.glide.f.a.c cc) {
        showResource((com.bumptech.glide.load.resource.a.b) obj, cc);
    }

    public ColorMatrixTarget(ImageView view, ColorMatrix matrix) {
        super(view);
        colorMatrix = matrix;
    }

    /**
     * Re-tints the resource already on screen without a new load. A null matrix leaves the current
     * filter in place.
     */
    public final void setColorMatrix(ColorMatrix matrix) {
        colorMatrix = matrix;
        if (resource != null && matrix != null) {
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            // mutate comes first so the filter doesn't reach other drawables sharing the same
            // state.
            resource.mutate();
            resource.setColorFilter(colorFilter);
            resource.a(loopCount);
            setResource(resource);
        }
    }

    public final void c(Drawable drawable) {
        super.c(drawable);
    }

    public void a(Exception error, Drawable drawable) {
        super.a(error, drawable);
    }

    public void b(Drawable placeholder) {
        super.b(placeholder);
    }

    public void showResource(com.bumptech.glide.load.resource.a.b resource,
            com.bumptech.glide.f.a.c<? super com.bumptech.glide.load.resource.a.b> animation) {
        // When both the view and a still image are nearly square (within 5%), draw the image squared to the view's width.
        boolean isSquare;
        if (!resource.a()) {
            // Example: a 200x205 view gives 0.976 and a 100x98 image 1.02, both within 0.05 of 1,
            // so the image is squared. A 200x220 view gives 0.91, so it is not.
            float scale = (float) ((ImageView) a).getWidth() / ((ImageView) a).getHeight();
            float ratio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
            if ((Math.abs(scale - 1f) <= 0.05f) && (Math.abs(ratio - 1f) <= 0.05f)) {
                isSquare = true;
            } else {
                isSquare = false;
            }
        } else {
            isSquare = false;
        }
        if (isSquare) {
            resource = new com.bumptech.glide.f.b.h(resource, ((ImageView) a).getWidth());
        }

        // The filter is applied after squaring, so it lands on the drawable actually shown.
        if (resource != null && colorMatrix != null) {
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            resource.mutate();
            resource.setColorFilter(colorFilter);
        }
        super.a(resource, animation);
        // Kept so b(), c() and setColorMatrix act on this drawable.
        this.resource = resource;
        resource.a(loopCount);
        resource.start();
    }

    private void setResource(com.bumptech.glide.load.resource.a.b resource) {
        ((ImageView) a).setImageDrawable(resource);
    }

    public final void a(Drawable drawable) {
        // Drawables passed in here get the same filter as loaded resources.
        if (colorMatrix != null) {
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            drawable.mutate();
            drawable.setColorFilter(colorFilter);
        }
        ((ImageView) a).setImageDrawable(drawable);
    }

    public final void b() {
        if (resource != null) {
            resource.start();
        }
    }

    public final void c() {
        if (resource != null) {
            resource.stop();
        }
    }
}
