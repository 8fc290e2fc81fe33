/*
 * Callback with one method for each swipe direction, plus one general swiped notification.
 */
package com.mirinia.yonunca.ui.custom.swipe_card;

public interface OnItemSwiped {

    void onItemSwipedUp();

    void onItemSwipedDown();

    void onItemSwipedLeft();

    void onItemSwipedRight();

    void onItemSwiped();
}
