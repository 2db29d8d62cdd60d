package b.f;

import android.util.LongSparseArray;

/**
 * Stand-in for androidx LongSparseArray, under the shrunk names d.a.a.d_2 uses (no published
 * package has them); the framework's LongSparseArray does the work.
 */
public class e_2<E> extends LongSparseArray<E> {
    public E f(long key, E fallback) {
        return get(key, fallback);
    }
}
