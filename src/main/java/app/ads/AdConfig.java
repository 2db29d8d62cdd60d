package app.ads;

/**
 * Immutable holder for a single ad unit id string, set once in the constructor.
 */
public final class AdConfig {

  public final String adUnitId;

  public AdConfig(String adUnitId, boolean showAds) {
    this.adUnitId = adUnitId;
  }
}
