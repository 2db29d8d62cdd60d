/*
 * Wraps a Callable so it runs on the shared single background thread and stores its return value.
 * It then posts the callback to the main thread, passing the loader itself, and isSuccess reads
 * that stored value.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;

import app.task.BackgroundExecutor;

import java.util.concurrent.Callable;

/**
 * Runs one task on the background executor and reports to its callback on the main thread. The
 * load succeeds when the task returned a result.
 */
public class AsyncLoader<T> {
    public final Callable<T> task;
    /**
     * Each load overwrites this; until the first load finishes it is null, so isSuccess is false.
     */
    public T result;

    public AsyncLoader(Callable<T> task) {
        this.task = task;
    }

    public void load(final LoadCallback<T> callback) {
        // The handler is built on the main looper, so the callback lands there whatever thread
        // called load.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result = task.call();
                } catch (Exception e) {
                    // A failed task counts as no result.
                    result = null;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(AsyncLoader.this);
                    }
                });
            }
        });
    }

    public boolean isSuccess() {
        return result != null;
    }

    public interface LoadCallback<T> {
        void onLoaded(AsyncLoader<T> loader);
    }
}
