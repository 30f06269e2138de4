/*
 * Robolectric tests of the currency repository and the launcher activity. Before each test,
 * AsyncTask work runs on the calling thread, and the shared repository's task field is reset so
 * each test starts as if in a fresh process. The first test checks the migrated keys, one
 * currency's HTML and the order of listener callbacks. The second launches MainActivity and checks
 * that clicking a row loads that currency into the WebView.
 */
package com.dradato.worldcurrencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.dradato.worldcurrencies.data.CurrencyRepository;
import com.dradato.worldcurrencies.data.MigrationListener;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements MigrationListener {

    private CurrencyRepository repository = CurrencyRepository.getInstance();

    /**
     * Collects the listener callbacks in the order they arrive.
     */
    private String heard = "";

    @Before
    public void startAsNewProcess() {
        // With a direct executor, startMigration returns only after the migration has run, so the
        // asserts that follow see its results.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        // getInstance returns one shared repository, so without this a task from an earlier test
        // would leave getMigrationStatus non-null.
        ReflectionHelpers.setField(repository, "migrationTask", null);
    }

    @Test
    public void migratesBundledCurrencies() {
        repository.setListener(this);
        assertNull(repository.getMigrationStatus());
        repository.startMigration();
        assertEquals("[EUR, JPY, USD]", repository.getCurrencyKeys().toString());
        assertEquals("<b>Euro</b><p>EU</p><p>1999</p>", repository.loadCurrency("EUR"));
        repository.setListener(null);
        // The listener is now null, so this second start appends nothing and heard still holds
        // only the first run's "started ended".
        repository.startMigration();
        assertEquals("started ended", heard);
    }

    public void onMigrationStarted() {
        heard += "started ";
    }

    public void onMigrationEnded() {
        heard += "ended";
    }

    @Test
    public void launcherListsAndShowsCurrency() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Checks that MainActivity is the activity the package manager launches for this app.
        assertEquals(activity.getComponentName(),
                activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent());
        ((ListView) activity.findViewById(R.id.list)).performItemClick(null, 2, 2);
        String page = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // (?s) lets . match newlines, so the match can span the whole multi-line page.
        assertTrue(page.matches("(?s).*scrollAnchor.*<b>Dollar</b>.*"));
    }
}
