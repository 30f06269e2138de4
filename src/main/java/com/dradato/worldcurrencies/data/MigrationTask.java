/*
 * Runs the storage's migrations off the main thread and notifies the repository's listener just
 * before and just after. Both callbacks therefore run on the worker thread, not the UI thread.
 */
package com.dradato.worldcurrencies.data;

import android.os.AsyncTask;

import com.dradato.polydata.storage.snappydb.PolyDataSnappyDbStorage;

public class MigrationTask extends AsyncTask {

    PolyDataSnappyDbStorage storage;

    public MigrationTask(PolyDataSnappyDbStorage storage) {
        this.storage = storage;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        CurrencyRepository.getInstance().notifyMigrationStarted();
        storage.loadMigrations();
        CurrencyRepository.getInstance().notifyMigrationEnded();
        return null;
    }
}
