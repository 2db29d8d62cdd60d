/*
 * Runs an app.task.AppTask in two hops. First execute runs on the shared background thread with
 * the Context as its parameter, then onFinish is posted to the main thread with that result. Tasks
 * queue behind each other and behind AsyncLoader work on that one thread.
 */
package core.app.main.common.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.task.BackgroundExecutor;

/**
 * Runs an app.task.AppTask: execute with the context on the background executor, then onFinish with
 * its result on the main thread.
 */
public class AppTask {
    public static AppTask instance;

    public static AppTask getInstance() {
        if (instance == null) {
            synchronized (AppTask.class) {
                if (instance == null) {
                    instance = new AppTask();
                }
            }
        }
        return instance;
    }

    public <T> void init(final Context context, final app.task.AppTask<T> task) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Nothing catches here: if execute throws, no onFinish is posted.
                final T result = task.execute(context);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onFinish(result);
                    }
                });
            }
        });
    }
}
