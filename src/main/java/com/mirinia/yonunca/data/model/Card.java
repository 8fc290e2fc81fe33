package com.mirinia.yonunca.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card of the deck: its title (the pack or level name), its type ("Special Card" for the
 * start card, else empty) and the sentence, to which the game adds a penalty line.
 */
public class Card implements Parcelable {

    private String pack;
    private String cardType;
    private String action;

    public Card(String pack, String cardType, String action) {
        this.pack = pack;
        this.cardType = cardType;
        this.action = action;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so the two must change together.
     */
    protected Card(Parcel in) {
        pack = in.readString();
        cardType = in.readString();
        action = in.readString();
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public String getPack() {
        return pack;
    }

    public String getCardType() {
        return cardType;
    }

    public String getAction() {
        return action;
    }

    /**
     * The only field that can change after construction.
     */
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pack);
        dest.writeString(cardType);
        dest.writeString(action);
    }
}
