/*
 * Runnable that calls e() on the owner's adInstance; InterstitialAdManager.show posts it when the
 * ad is already loaded.
 */
package app.ads;

public class DelayedAdShow implements Runnable {
    public final InterstitialAdManager owner;

    public DelayedAdShow(InterstitialAdManager adInstance) {
        this.owner = adInstance;
    }

    @Override
    public void run() {
        owner.adInstance.e();
    }
}
