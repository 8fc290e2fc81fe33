/*
 * Callback that receives a single double value reported while an item is being swiped.
 */
package com.mirinia.yonunca.ui.custom.swipe_card;

public interface OnItemSwipePercentageListener {
    void onItemSwipePercentage(double percentage);
}
