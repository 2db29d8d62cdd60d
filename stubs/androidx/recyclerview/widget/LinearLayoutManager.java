package androidx.recyclerview.widget;

/**
 * Stand-in for androidx LinearLayoutManager, under the shrunk names this app calls (no published
 * package has them): only holds the orientation that RecyclerView hands to its LinearLayout.
 */
public class LinearLayoutManager {
    int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    // setOrientation
    public void A1(int orientation) {
        this.orientation = orientation;
    }
}
