package com.apps.alhind_ikybordthmes.handler;

/**
 * One keyboard theme of the theme list: its preview drawable resource ID and its name.
 */
public class Theme_Info_Hindi {

    private final int themeID;
    private final String themeName;

    /**
     * Nothing is checked here: any int and any name, null included, are stored as given.
     */
    public Theme_Info_Hindi(int themeID, String themeName) {
        this.themeID = themeID;
        this.themeName = themeName;
    }

    public int getThemeID() {
        return themeID;
    }

    public String getThemeName() {
        return themeName;
    }
}
