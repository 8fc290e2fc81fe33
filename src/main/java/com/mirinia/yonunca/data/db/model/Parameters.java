/*
 * Plain holder for one PARAMETERS row, mapped by ParametersDao. The all-arguments constructor
 * takes the fields in column order, which is the order readEntity passes them. The id is a boxed
 * Long so that null can mean the row is not inserted yet: hasKey checks for that, and
 * updateKeyAfterInsert fills the id in from the row id.
 */
package com.mirinia.yonunca.data.db.model;

/**
 * The single settings row: language, audio, vibration, ads and the all-packs flag.
 */
public class Parameters {

    private Long id;
    private String language;
    /**
     * The boolean accessors are named getX rather than isX, and ParametersDao calls them by those
     * names when binding.
     */
    private boolean audio;
    private boolean vibration;
    private boolean ads;
    private boolean allPacks;

    public Parameters() {
    }

    public Parameters(Long id, String language, boolean audio, boolean vibration, boolean ads,
                      boolean allPacks) {
        this.id = id;
        this.language = language;
        this.audio = audio;
        this.vibration = vibration;
        this.ads = ads;
        this.allPacks = allPacks;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean getAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean getVibration() {
        return vibration;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public boolean getAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public boolean getAllPacks() {
        return allPacks;
    }

    public void setAllPacks(boolean allPacks) {
        this.allPacks = allPacks;
    }
}
