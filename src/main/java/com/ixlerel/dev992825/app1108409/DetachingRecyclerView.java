/*
 * A RecyclerView inflated from layout XML (both constructors take attributes) that clears its
 * adapter when it leaves its window. swapAdapter(null, true) also removes and recycles the views
 * that are currently attached.
 */
package com.ixlerel.dev992825.app1108409;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DetachingRecyclerView extends RecyclerView
{
    public DetachingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetachingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Drop the adapter so its views don't outlive the window
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        swapAdapter(null, true);
    }
}
