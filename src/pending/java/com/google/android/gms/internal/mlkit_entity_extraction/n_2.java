package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Callable that runs one of two SharedPreferences tasks on an r_2. The non-zero type opens the
 * file named by c, stores it in e and reports whether it holds any entries. Type 0 deletes every
 * key from e, so it relies on e having been set first.
 */
public final class n_2 implements Callable {
    public final int a;
    public final r_2 b;


    public n_2(r_2 repository, int i) {
        this.a = i;
        this.b = repository;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.a) {
            case 0:
                r_2 migration = this.b;
                Set keySet = migration.e.getAll().keySet();
                SharedPreferences.Editor edit = migration.e.edit();
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    edit.remove((String) it.next());
                }
                // commit writes synchronously and returns false on failure, which becomes an
                // IOException naming the file held in c.
                if (edit.commit()) {
                    return null;
                }
                String str = String.valueOf(migration.c);
                throw new IOException(str.length() != 0 ? "Failed to remove migrated SharedPreferences keys: ".concat(str) : new String("Failed to remove migrated SharedPreferences keys: "));
            default:
                r_2 repository = this.b;

                String name = repository.c;

                // Mode 0 is Context.MODE_PRIVATE.
                repository.e = this.b.a.getSharedPreferences(name, 0);

                return Boolean.valueOf(!this.b.e.getAll().isEmpty());
        }

    }
}
