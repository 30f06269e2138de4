// Replaces the maker's SnappyDB store (a native library) with one in memory.
package com.dradato.polydata.storage.snappydb;

import android.content.Context;

import com.dradato.polydata.Document;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PolyDataSnappyDbStorage {
    private Context context;
    private String name;
    private TreeMap<String, Document> documents = new TreeMap<String, Document>();

    public PolyDataSnappyDbStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void loadMigrations() {
        try {
            for (String key : context.getAssets().list(name)) {
                Document document = new Document();
                InputStream in = context.getAssets().open(name + "/" + key);
                document.load(in);
                in.close();
                documents.put(key, document);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Document getDocument(String key) {
        return documents.get(key);
    }

    public List<String> getDocumentKeys() {
        return new ArrayList<String>(documents.keySet());
    }
}
