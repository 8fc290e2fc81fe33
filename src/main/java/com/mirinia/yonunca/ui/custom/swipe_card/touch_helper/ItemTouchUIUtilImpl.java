/*
 * Supplies the ItemTouchUIUtil strategy that moves a RecyclerView item view while it is dragged or
 * swiped. BaseImpl draws by setting the view's translation to the dX/dY offsets in onDraw. Its
 * clearView resets both translations to zero, so a released view returns to its laid-out position.
 * Its onSelected and onDrawOver do nothing. Api21Impl keeps this behaviour, passing onDraw and
 * clearView straight to BaseImpl.
 */
package com.mirinia.yonunca.ui.custom.swipe_card.touch_helper;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

class ItemTouchUIUtilImpl {
    ItemTouchUIUtilImpl() {
    }

    static class BaseImpl implements ItemTouchUIUtil {

        public void clearView(View view) {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
        }

        public void onSelected(View view) {
        }

        public void onDraw(Canvas canvas, RecyclerView recyclerView,
                View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Translation moves only the drawn position, so the offset is relative to where the
            // layout placed the view; for example, dX of -120 shows the view 120px left of its
            // slot.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }
    }

    static class Api21Impl extends BaseImpl {

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        // Highest elevation among the other children of the RecyclerView
        private float findMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            // Starting at 0 means the result is 0 when no other child has a positive elevation, or
            // when itemView is the only child.
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                // The moving item is skipped so its own elevation never counts toward the maximum.
                if (child == itemView) {
                    continue;
                }
                final float elevation = ViewCompat.getElevation(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            super.clearView(view);
        }
    }
}
