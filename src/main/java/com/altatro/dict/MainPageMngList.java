package com.altatro.dict;

/**
 * The pages of the main screen that the user can arrange.
 */
public class MainPageMngList {

    /**
     * A page tab of the main screen.
     */
    public static class MainPageTab {
    }
}
