/*
 * Defers a synchronous Lottie JSON parse so it can run on whichever thread calls call(), such as
 * an executor. The stream and cache key are passed to the factory unchanged.
 */
package com.airbnb.lottie;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class JsonCompositionCallable implements Callable<LottieComposition> {
    public final InputStream stream;
    public final String cacheKey;

    @Override
    public LottieComposition call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    /**
     * Only stores the arguments; nothing is read from the stream until call() runs.
     */
    public JsonCompositionCallable(InputStream stream, String cacheKey) {
        this.stream = stream;
        this.cacheKey = cacheKey;
    }
}
