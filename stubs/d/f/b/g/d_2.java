package d.f.b.g;

// Stand-in for XPopup's popup info, under the shrunk names this app calls (d_2, y); no published
// package has these names.
public class d_2 {
    // Whether a touch outside the popup dismisses it; XPopup's default is true.
    public Boolean y = Boolean.TRUE;
}
