/*
 * Plain holder for one pack. It is filled through setters, or built with the three-argument
 * constructor for an entry that has only names, an image and a url. Per-language values live in
 * maps, and getName and getDescription return null both when the map was never set and when it has
 * no entry for the language asked. price stays null and purchased stays false until a setter
 * changes them.
 */
package com.mirinia.yonunca.data.model;

import java.util.HashMap;

/**
 * A pack of sentences read from its data JSON, or an entry of "Other apps" (names, image, url).
 * Names, descriptions and card counts are keyed by language ("spanish", "english", ...).
 */
public class Pack {

    private String id;
    /**
     * Keyed by language; a language missing from the map gives a null name, with no fallback to
     * another language.
     */
    private HashMap<String, String> names;
    private HashMap<String, String> descriptions;
    private String accessType;
    private String rewardType;
    private String imagePath;
    private String iconPath;
    /**
     * Card count per language; getNumberOfCards returns this map itself, or null if it was never
     * set, so callers must check before reading from it.
     */
    private HashMap<String, Integer> numberOfCards;
    private String purchaseId;
    /**
     * The store's price text; null until the store gave one.
     */
    private String price;
    /**
     * Starts false and changes only through setPurchased; nothing in this class reads it from the
     * database.
     */
    private boolean purchased;
    /**
     * Store address of another app; only set for "Other apps".
     */
    private String url;

    public Pack() {
    }

    /**
     * Leaves id, descriptions, the card counts and every purchase field unset, so getDescription
     * returns null for every language.
     */
    public Pack(HashMap<String, String> names, String imagePath, String url) {
        this.names = names;
        this.imagePath = imagePath;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName(String language) {
        return names != null ? names.get(language) : null;
    }

    public void setNames(HashMap<String, String> names) {
        this.names = names;
    }

    public String getDescription(String language) {
        return descriptions != null ? descriptions.get(language) : null;
    }

    public void setDescriptions(HashMap<String, String> descriptions) {
        this.descriptions = descriptions;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public HashMap<String, Integer> getNumberOfCards() {
        return numberOfCards;
    }

    public void setNumberOfCards(HashMap<String, Integer> numberOfCards) {
        this.numberOfCards = numberOfCards;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getUrl() {
        return url;
    }
}
