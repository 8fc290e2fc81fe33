/*
 * RecyclerView decoration that spaces grid cells horizontally using the gap left when a cell's
 * height, scaled by OFFSET, is taken from a third of the list width. margin_small is both the
 * minimum horizontal gap and the bottom gap.
 */
package com.mirinia.yonunca.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirinia.yonunca.R;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    /** Ratio applied to the child height when computing the horizontal spacing */
    private static final float OFFSET = 1.087F;
    private int rectWidth = 0;

    public GridSpacingItemDecoration(int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        float margin = view.getContext().getResources().getDimension(R.dimen.margin_small);
        float newSpacing = margin;
        // This uses integer division. For a 1080 px wide list and a 300 px tall child, 360 - 326.1
        // = 33.9, which beats a 16 px margin, so each side gets (int) 33.9 / 2 = 16.
        float maxSize = (parent.getWidth() / 3 - view.getHeight() * OFFSET);

        if (maxSize > newSpacing) {
            newSpacing = maxSize;
        }
        // Only children exactly a third of the parent width get offsets; others keep the rect as
        // passed in. This includes children not yet measured, whose width is 0.
        if (parent.getWidth() / 3 != view.getWidth()) {
            return;
        }
        // All three branches set the same value, so the column does not change the result. A child
        // with no adapter position (-1) falls to the last branch.
        if (column == 0) {
            outRect.left = outRect.right = ((int) newSpacing / 2);
        } else if (column == 1) {
            outRect.left = outRect.right = ((int) newSpacing / 2);
        } else {
            outRect.left = outRect.right = ((int) newSpacing / 2);
        }
        outRect.bottom = (int) margin;
        rectWidth = outRect.width();
    }
}
