/*
 * Sets up app-wide services once, when the Android process starts: crash reporting, the currency
 * storage singleton, analytics and ads.
 */
package com.dradato.worldcurrencies;

import io.fabric.sdk.android.Fabric;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.dradato.uiutils.analytics.AnalyticsTracker;
import com.dradato.worldcurrencies.data.CurrencyRepository;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // This must run before any screen uses the repository, because its storage is only created
        // in init.
        CurrencyRepository.getInstance().init(this);

        // init google analytics
        AnalyticsTracker.getInstance().init(getApplicationContext(), R.xml.analytics);
        // init google admob
        com.dradato.uiutils.AdManager.getInstance().init("ca-app-pub-0000000000000000/0000000000");
    }
}
