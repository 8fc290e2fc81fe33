/*
 * Carries one game's card list and its top-card index through a Parcel. writeToParcel writes the
 * list and then the index, and the Parcel constructor reads them back in that same order; both
 * must change together.
 */
package com.mirinia.yonunca.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of one game and the index of the card on top; passed to the card stack in a Bundle.
 */
public class Deck implements Parcelable {

    /**
     * Starts as an empty list at position 0; setCards stores the given list reference itself and
     * does not copy it.
     */
    private List<Card> cards = new ArrayList<>();
    private int currentPosition = 0;

    public Deck() {
    }

    protected Deck(Parcel in) {
        // Each card is rebuilt through Card.CREATOR into a new list; the result is null if a null
        // list was written.
        cards = in.createTypedArrayList(Card.CREATOR);
        currentPosition = in.readInt();
    }

    public static final Creator<Deck> CREATOR = new Creator<Deck>() {
        @Override
        public Deck createFromParcel(Parcel in) {
            return new Deck(in);
        }

        @Override
        public Deck[] newArray(int size) {
            return new Deck[size];
        }
    };

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cards);
        dest.writeInt(currentPosition);
    }
}
