/*
 * Holds the one currency store and runs its migration on a background task, reporting the start
 * and end to a single registered listener. init must come before any other call, since storage is
 * created there. startMigration passes that storage to a new MigrationTask, which calls back into
 * the notify methods from its worker thread.
 */
package com.dradato.worldcurrencies.data;

import android.content.Context;
import android.os.AsyncTask;

import com.dradato.core.singleton.ContextSingleton;
import com.dradato.polydata.Document;
import com.dradato.polydata.storage.snappydb.PolyDataSnappyDbStorage;

import java.util.List;

public class CurrencyRepository extends ContextSingleton {

    private PolyDataSnappyDbStorage storage;

    private MigrationTask migrationTask;

    private MigrationListener listener;

    public static CurrencyRepository getInstance() {
        return getSingleton(CurrencyRepository.class);
    }

    public void startMigration() {
        migrationTask = new MigrationTask(storage);
        migrationTask.execute();
    }

    public AsyncTask.Status getMigrationStatus() {
        // Returns null when no migration has been started, so callers can tell that case apart
        // from the task's own states.
        return migrationTask == null ? null : migrationTask.getStatus();
    }

    public String loadCurrency(String currencyKey) {
        Document document = storage.getDocument(currencyKey);
        // The leading empty string forces text concatenation, so any field that is null shows up
        // as the word null.
        return "" + document.get("currencyStats") + document.get("currencyProfile") + document.get("currencyAdditionalInfo");
    }


    @Override
    public void init(Context context) {
        super.init(context);
        storage = new PolyDataSnappyDbStorage(context, "currency");
    }

    /**
     * Runs on the migration's worker thread and is synchronized together with setListener, so a
     * listener swapped mid-run is seen consistently.
     */
    synchronized void notifyMigrationStarted() {
        if (listener != null) {
            listener.onMigrationStarted();
        }
    }

    synchronized void notifyMigrationEnded() {
        if (listener != null) {
            listener.onMigrationEnded();
        }
    }

    public synchronized void setListener(MigrationListener listener) {
        this.listener = listener;
    }

    public List<String> getCurrencyKeys(){
        return storage.getDocumentKeys();
    }
}
