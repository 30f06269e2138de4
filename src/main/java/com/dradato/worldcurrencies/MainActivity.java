/*
 * Lists currency keys from the shared repository and, when a row is tapped, loads that currency's
 * HTML into the fragment with id html. onCreate registers this activity as the repository's
 * migration listener. It then starts a migration if none exists yet, or fills the list at once if
 * one has already finished. Otherwise the list waits for onMigrationEnded, which hands run() to
 * the UI thread. onDestroy removes the listener.
 */
package com.dradato.worldcurrencies;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradato.worldcurrencies.data.CurrencyRepository;
import com.dradato.worldcurrencies.data.MigrationListener;
import com.dradato.worldcurrencies.ui.HtmlFragment;

public class MainActivity extends FragmentActivity implements MigrationListener, Runnable, AdapterView.OnItemClickListener {

    private CurrencyRepository repository = CurrencyRepository.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(this);
        repository.setListener(this);
        // A null status means no migration task has been created yet; a pending or running task
        // falls through, and the list is then filled by onMigrationEnded.
        if (repository.getMigrationStatus() == null) {
            repository.startMigration();
        } else if (repository.getMigrationStatus() == AsyncTask.Status.FINISHED) {
            run();
        }
    }

    @Override
    public void onMigrationStarted() {
    }

    @Override
    public void onMigrationEnded() {
        // runOnUiThread runs run() at once when already on the UI thread and posts it otherwise,
        // so the adapter is always set on the UI thread.
        runOnUiThread(this);
    }

    @Override
    public void run() {
        ((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, repository.getCurrencyKeys()));
    }

    /**
     * The adapter holds the strings from getCurrencyKeys, so the clicked item is itself the key
     * passed to loadCurrency.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((HtmlFragment) getSupportFragmentManager().findFragmentById(R.id.html))
                .loadHtml(repository.loadCurrency((String) parent.getItemAtPosition(position)));
    }

    @Override
    protected void onDestroy() {
        // Clears the listener so the shared repository no longer calls back into this destroyed
        // activity.
        repository.setListener(null);
        super.onDestroy();
    }
}
