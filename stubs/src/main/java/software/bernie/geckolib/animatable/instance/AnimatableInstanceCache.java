// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.instance;

import java.util.*;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Concrete here, while GeckoLib's cache class is abstract.
 */
public class AnimatableInstanceCache {
    private final GeoEntity animatable;
    private final Map<Long, AnimatableManager> managers = new HashMap<>();

    public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }
    public AnimatableManager getManagerForId(long uniqueId) { return managers.computeIfAbsent(uniqueId, id -> new AnimatableManager(animatable)); }
}
