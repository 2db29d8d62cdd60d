package app.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * {@code BinderWaiter} provides connection capability for clients to bind to a service and wait for
 * the service connection to be established until the binder object is available.
 */
public final class BinderWaiter implements ServiceConnection {

  /**
   * The capacity is one, so a second connection blocks in put until the first binder is taken.
   */
  public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1 /* capacity */);
  public boolean bound = false;

  public BinderWaiter(ServiceOwner owner) {
  }

  /**
   * May be called only once per instance, and later calls throw IllegalStateException. Blocks
   * until a binder arrives.
   */
  public IBinder takeBinder() throws InterruptedException {
    if (bound) {
      throw new IllegalStateException();
    }
    bound = true;
    return binderQueue.take();
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    try {
      binderQueue.put(service);
    } catch (InterruptedException ignored) {}
  }

  @Override
  public void onServiceDisconnected(ComponentName name) { }
}
