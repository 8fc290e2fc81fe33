// Stand-in for CardStackView's swipe methods (not served here): whether the finger (manual)
// and/or code (automatic) may swipe a card. This stand-in only offers manual swipes.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
