/*
 * Two-step task contract: execute produces a result and onFinish consumes it.
 */
package app.task;

/**
 * A task whose execute runs off the main thread and whose onFinish gets the result on it.
 */
public abstract class AppTask<T> {
    public abstract T execute(Object param);

    public abstract void onFinish(T result);
}
