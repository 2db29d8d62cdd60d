package d.a.a;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class f_2 implements Callable {
    public final InputStream a;
    public final String b;

    @Override
    public Object call() {
        return e_2.c(a, b);
    }

    /**
     * Only stores the arguments; nothing is read from the stream until call() runs.
     */
    public f_2(InputStream stream, String key) {
        a = stream;
        b = key;
    }
}
