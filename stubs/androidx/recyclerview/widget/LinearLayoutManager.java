package androidx.recyclerview.widget;

/**
 * Stand-in for androidx LinearLayoutManager, as this app calls it (the published AAR needs the androidx
 * stack this app replaces): only holds the orientation that RecyclerView hands to its LinearLayout.
 */
public class LinearLayoutManager {
    int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; androidx's constructor takes a Context first and honours
        // reverseLayout.
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
