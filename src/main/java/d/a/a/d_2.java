package d.a.a;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d_2 {
    public Map<String, List<d.a.a.w.l.e_2>> c;
    public Map<String, h_2> d_4;
    public Map<String, d.a.a.w.c_2> e;
    public List<d.a.a.w.h_2> f;
    public androidx.collection.SparseArrayCompat<d.a.a.w.d_2> g;
    public androidx.collection.LongSparseArray<d.a.a.w.l.e_2> h;
    public List<d.a.a.w.l.e_2> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public final p a = new p();
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;

    /**
     * Returns the first entry of f whose name equals name ignoring case, also allowing one
     * trailing "\r" on the entry's name, so "Intro\r" matches "intro"; null if none match.
     */
    public d.a.a.w.h_2 d(String name) {
        for (int index = 0; index < f.size(); index++) {
            d.a.a.w.h_2 entry = f.get(index);
            boolean equalsIgnoreCase = entry.a.equalsIgnoreCase(name);
            boolean matches = true;
            if (!equalsIgnoreCase) {
                // A trailing carriage return is ignored when comparing
                if (entry.a.endsWith("\r")) {
                    String entryName = entry.a;
                    if (!entryName.substring(0, entryName.length() - 1).equalsIgnoreCase(name)) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            }
            if (matches) {
                return entry;
            }
        }
        return null;
    }

    public d.a.a.w.l.e_2 e(long id) {
        return h.get(id, null);
    }

    /**
     * Messages are kept in a set, so a repeated message is stored only once.
     */
    public void a(String message) {
        d.a.a.z.c_2.b(message);
        b.add(message);
    }

    public float b() {
        // The cast truncates toward zero: c() = 100 and m = 30 give 3333 rather than 3333.33.
        return (long) (c() / m * 1000.0F);
    }

    public float c() {
        return l - k;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LottieComposition:\n");
        for (d.a.a.w.l.e_2 item : i) {
            builder.append(item.a("\t"));
        }
        return builder.toString();
    }
}
