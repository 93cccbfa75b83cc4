/*
 * Holds ten collaborators for showing one message. All are set once by the constructor and never
 * change, since every field is final. The class only stores them.
 */
package o2;

// The callbacks of one displayed message.
public final class DisplayCallbacks {
    public final w6.ImpressionStorage a;
    public final z6.Clock b;
    public final w6.Schedulers c;
    public final w6.RateLimiter d;
    public final w6.CampaignCache e;
    public final A6.RateLimit f;
    public final w6.MetricsLogger g;
    public final w6.DataCollection h;
    public final A6.InAppMessage i;
    public final String j;

    /**
     * Arguments map to fields by position: the first to a, the second to b, and so on through j.
     */
    public DisplayCallbacks(w6.ImpressionStorage a, z6.Clock b, w6.Schedulers c, w6.RateLimiter d, w6.CampaignCache e, A6.RateLimit f, w6.MetricsLogger g, w6.DataCollection h, A6.InAppMessage i, String j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
