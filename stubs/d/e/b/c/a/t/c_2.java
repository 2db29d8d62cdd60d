package d.e.b.c.a.t;

import d.e.b.c.f.a.df;

/**
 * Stand-in for the mobile-ads SDK's rewarded video listener, under the shrunk name this app calls
 * (no published package has that name). t0 loaded, e0 load failed, j0 closed, u0 rewarded.
 */
public interface c_2 {
    void C();

    void E();

    void e0(int errorCode);

    void j0();

    void m0();

    void o0();

    void t0();

    void u0(df rewardItem);
}
