/*
 * An animation effect tied to one effect info.
 */
package transition;

public final class AnimationEffect {
    public final EffectInfo info;

    public AnimationEffect(EffectInfo info) {
        this.info = info;
    }
}
