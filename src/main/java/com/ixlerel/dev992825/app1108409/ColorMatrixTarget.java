/*
 * Glide ImageViewTarget that puts an optional ColorMatrix color filter on each drawable it shows,
 * whether that is a placeholder, an error image or a loaded image. It keeps the last loaded
 * GlideDrawable. Later setColorMatrix calls and Glide's onStart/onStop lifecycle calls act on that
 * drawable. Still images that are nearly square, shown in a nearly square view, are wrapped so
 * they are drawn squared to the view width.
 */
package com.ixlerel.dev992825.app1108409;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SquaringDrawable;

public class ColorMatrixTarget extends ImageViewTarget<GlideDrawable> {
    /**
     * -1 is Glide's GlideDrawable.LOOP_FOREVER, so animated images repeat without end.
     */
    private int loopCount = -1;
    private ColorMatrix colorMatrix;
    private GlideDrawable resource;

    public ColorMatrixTarget(ImageView view, ColorMatrix matrix) {
        super(view);
        colorMatrix = matrix;
    }

    /**
     * A null matrix is stored for future loads, but the drawable already shown keeps its previous
     * filter.
     */
    public final void setColorMatrix(ColorMatrix matrix) {
        colorMatrix = matrix;
        if (resource != null && matrix != null) {
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            // mutate() gives this drawable its own state, so the filter does not spread to other
            // drawables that share the same constant state.
            resource.mutate();
            resource.setColorFilter(colorFilter);
            resource.setLoopCount(loopCount);
            // Passing the drawable to the view again makes the view draw it with the new filter.
            setResource(resource);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
    }

    @Override
    public void onLoadFailed(Exception error, Drawable drawable) {
        super.onLoadFailed(error, drawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(GlideDrawable resource,
            GlideAnimation<? super GlideDrawable> animation) {
        // When both the view and a still image are nearly square (within 5%), draw the image squared to the view's width.
        boolean isSquare = false;
        if (!resource.isAnimated()) {
            // Example: a 100x104 view gives 0.9615, which is within 0.05 of 1. A zero height gives
            // Infinity or NaN, and both fail the check, so the image is not squared.
            float scale = (float) view.getWidth() / view.getHeight();
            float ratio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
            isSquare = Math.abs(scale - 1f) <= 0.05f && Math.abs(ratio - 1f) <= 0.05f;
        }
        if (isSquare) {
            resource = new SquaringDrawable(resource, view.getWidth());
        }

        if (resource != null && colorMatrix != null) {
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            resource.mutate();
            resource.setColorFilter(colorFilter);
        }
        // The superclass applies the animation and then calls setResource below, which shows the
        // drawable without changing it further.
        super.onResourceReady(resource, animation);
        // Kept so onStart(), onStop() and setColorMatrix act on this drawable.
        this.resource = resource;
        // The loop count and start() come after the view holds the drawable, so animated images
        // begin playing once they are displayed.
        resource.setLoopCount(loopCount);
        resource.start();
    }

    @Override
    protected void setResource(GlideDrawable resource) {
        // No filter is added here because onResourceReady and setColorMatrix have already set it
        // on the drawable.
        view.setImageDrawable(resource);
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        // Placeholder, error and cleared drawables pass through here, so they get the same color
        // treatment as loaded images.
        if (colorMatrix != null) {
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            drawable.mutate();
            drawable.setColorFilter(colorFilter);
        }
        view.setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        // resource stays null until the first successful load, so lifecycle calls made before then
        // do nothing.
        if (resource != null) {
            resource.start();
        }
    }

    @Override
    public final void onStop() {
        if (resource != null) {
            resource.stop();
        }
    }
}
