/*
 * Wraps a source k9c so that each downstream subscription builds an ss5.a carrying the mapper,
 * both int settings and the k75 mode, and subscribes that to the source.
 */
package unnamed;

public final class ts5<T, R> extends yr5<R> {
    public final k9c<T> d;
    public final z76<? super T, ? extends k9c<? extends R>> e;
    public final int f;
    public final int g;
    public final k75 h;

    public ts5(k9c<T> source, z76<? super T, ? extends k9c<? extends R>> mapper, int first, int second, k75 mode) {
        this.d = source;
        this.e = mapper;
        this.f = first;
        this.g = second;
        this.h = mode;
    }

    @Override
    public void subscribeActual(m2f<? super R> downstream) {
        int second = this.g;
        k75 mode = this.h;
        z76 mapper = this.e;
        int first = this.f;
        ss5.a parent = new ss5.a<>(downstream, mapper, first, second, mode);
        // Nothing reaches the source until subscribeActual runs, which happens once per
        // downstream.
        d.subscribe(parent);
    }
}
