/*
 * Lets the presenter set the settings panel's ads switch state.
 */
package com.mirinia.yonunca.ui.main;

public interface SettingsImp {
    void setSwitchAds(boolean checked);
}
