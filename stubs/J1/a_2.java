// Stand-in for Google Mobile Ads' AdLoadCallback (shrunk name): g is onAdFailedToLoad, h is
// onAdLoaded.
package J1;

public abstract class a_2 {
    public abstract void g(H1.m_2 error);

    public abstract void h(Object ad);
}
