// Stand-in for AdMob: shows no ads.
package com.dradato.uiutils;

public class AdManager {
    public static AdManager getInstance() {
        return new AdManager();
    }

    public void init(String adUnitId) {
    }
}
