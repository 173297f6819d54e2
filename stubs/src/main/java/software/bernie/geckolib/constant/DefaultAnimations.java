// Stand-in for GeckoLib.
package software.bernie.geckolib.constant;

import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.*;

public final class DefaultAnimations {
    private DefaultAnimations() {}

    public static <T extends LivingEntity & GeoEntity> AnimationController<T> genericAttackAnimation(T animatable, RawAnimation attackAnimation) {
        // When not swinging, GeckoLib also forces an animation reset, which this stub skips.
        return new AnimationController<>(animatable, "Attack", 5,
                state -> animatable.swinging ? state.setAndContinue(attackAnimation) : PlayState.STOP);
    }
}
