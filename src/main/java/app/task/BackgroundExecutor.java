/*
 * Shared single background thread. Every task submitted through it runs alone and in submission
 * order, so a slow task delays all later loaders and app tasks.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another on a single background thread.
 */
public class BackgroundExecutor {
    public static BackgroundExecutor instance;

    /**
     * The thread is created with the instance and is never shut down here.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
