// Replaces the maker's singletons: one instance per class, made on first use.
package com.dradato.core.singleton;

import android.content.Context;

import java.util.HashMap;

public class ContextSingleton {
    private static HashMap<Class, Object> singletons = new HashMap<Class, Object>();

    protected static synchronized <T> T getSingleton(Class<T> type) {
        try {
            if (!singletons.containsKey(type)) {
                singletons.put(type, type.newInstance());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (T) singletons.get(type);
    }

    public void init(Context context) {
    }
}
