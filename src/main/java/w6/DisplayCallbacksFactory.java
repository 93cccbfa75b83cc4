/*
 * Holds eight collaborators, fixed at construction and exposed as public final fields a through h.
 * It has no logic of its own, so each part is read directly from its field.
 */
package w6;

// The parts display callbacks are built from.
public final class DisplayCallbacksFactory {
    public final ImpressionStorage a;
    public final z6.Clock b;
    public final Schedulers c;
    public final RateLimiter d;
    public final CampaignCache e;
    public final A6.RateLimit f;
    public final MetricsLogger g;
    public final DataCollection h;

    public DisplayCallbacksFactory(ImpressionStorage a, z6.Clock b, Schedulers c, RateLimiter d, CampaignCache e, A6.RateLimit f, MetricsLogger g, DataCollection h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
