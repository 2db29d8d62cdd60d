package b.f;

import android.util.SparseArray;

/**
 * Stand-in for androidx SparseArrayCompat, under the shrunk name d.a.a.d_2 declares (no published
 * package has it); the framework's SparseArray does the work.
 */
public class i<E> extends SparseArray<E> {
}
