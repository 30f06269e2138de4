// Stand-in for Google Analytics: reads its config, sends nothing.
package com.dradato.uiutils.analytics;

import android.content.Context;

public class AnalyticsTracker {
    public static AnalyticsTracker getInstance() {
        return new AnalyticsTracker();
    }

    public void init(Context context, int configXmlResId) {
        context.getResources().getXml(configXmlResId).close();
    }
}
