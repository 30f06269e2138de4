/*
 * A callback pair fired around a storage migration, on the thread that runs it.
 */
package com.dradato.worldcurrencies.data;

public interface MigrationListener {
    void onMigrationStarted();

    void onMigrationEnded();
}
