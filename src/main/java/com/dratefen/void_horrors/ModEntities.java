/*
 * Registers nine monster entity types, each followed by a spawn egg added to ModItems.ITEMS, and
 * supplies two event handlers: one gives each type its attribute set, the other sets spawn
 * placement rules for two of them. Entity types and eggs are lazy suppliers resolved when their
 * registers run; each egg holds the type's holder rather than the type, so it can be built before
 * the entity type exists. Attribute sets borrow vanilla mob stats and override only maximum
 * health.
 */
package com.dratefen.void_horrors;

import com.dratefen.void_horrors.entity.BasaltMawEntity;
import com.dratefen.void_horrors.entity.BlizzardMimicEntity;
import com.dratefen.void_horrors.entity.CanopyStalkerEntity;
import com.dratefen.void_horrors.entity.FleshMonolithEntity;
import com.dratefen.void_horrors.entity.HollowEyesEntity;
import com.dratefen.void_horrors.entity.MudCrawlerEntity;
import com.dratefen.void_horrors.entity.NullStalkerEntity;
import com.dratefen.void_horrors.entity.TormentMotherEntity;
import com.dratefen.void_horrors.entity.UnhingedEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    private ModEntities() {}

    /**
     * Register for the nine entity types; each entry below is built only when this register runs
     * its suppliers.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "void_horrors");

    /**
     * Width 0.6 and height 1.9 blocks define the hitbox; eye height is 0.85 of height (1.9 × 0.85
     * = 1.615), a ratio each type here keeps, e.g. 15.0 × 0.85 = 12.75 for the flesh monolith.
     * Tracking range 10 is in chunks, and the string passed to build matches the registry id.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UnhingedEntity>> UNHINGED =
            ENTITY_TYPES.register("unhinged",
                    () -> EntityType.Builder.of(UnhingedEntity::new, MobCategory.MONSTER)
                            .sized(0.6f, 1.9f)
                            .eyeHeight(1.615f)
                            .clientTrackingRange(10)
                            .build("void_horrors:unhinged"));

    /**
     * Spawn egg arguments are the entity holder, then the base and spot colours as RGB hex.
     * Registering into ModItems.ITEMS puts the egg in the void_horrors namespace, which is how the
     * creative tab finds it; the entry exists only once this class has been initialised.
     */
    public static final DeferredItem<DeferredSpawnEggItem> UNHINGED_SPAWN_EGG =
            ModItems.ITEMS.register("unhinged_spawn_egg",
                    () -> new DeferredSpawnEggItem(UNHINGED, 0x5A3133, 0x948675, new Item.Properties()));

    public static final DeferredHolder<EntityType<?>, EntityType<HollowEyesEntity>> HOLLOW_EYES =
            ENTITY_TYPES.register("hollow_eyes",
                    () -> EntityType.Builder.of(HollowEyesEntity::new, MobCategory.MONSTER)
                            .sized(0.6f, 2.3f)
                            .eyeHeight(1.955f)
                            .clientTrackingRange(10)
                            .build("void_horrors:hollow_eyes"));

    public static final DeferredItem<DeferredSpawnEggItem> HOLLOW_EYES_SPAWN_EGG =
            ModItems.ITEMS.register("hollow_eyes_spawn_egg",
                    () -> new DeferredSpawnEggItem(HOLLOW_EYES, 0x463735, 0x877E6E, new Item.Properties()));

    /**
     * MONSTER, the category shared by all nine types, counts them toward the hostile mob cap.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CanopyStalkerEntity>> CANOPY_STALKER =
            ENTITY_TYPES.register("canopy_stalker",
                    () -> EntityType.Builder.of(CanopyStalkerEntity::new, MobCategory.MONSTER)
                            .sized(0.7f, 2.6f)
                            .eyeHeight(2.21f)
                            .clientTrackingRange(10)
                            .build("void_horrors:canopy_stalker"));

    public static final DeferredItem<DeferredSpawnEggItem> CANOPY_STALKER_SPAWN_EGG =
            ModItems.ITEMS.register("canopy_stalker_spawn_egg",
                    () -> new DeferredSpawnEggItem(CANOPY_STALKER, 0x414130, 0x918A78, new Item.Properties()));

    /**
     * Wider than tall (1.6 by 1.0), so the hitbox is a low slab, yet the eye height still follows
     * the 0.85 ratio.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MudCrawlerEntity>> MUD_CRAWLER =
            ENTITY_TYPES.register("mud_crawler",
                    () -> EntityType.Builder.of(MudCrawlerEntity::new, MobCategory.MONSTER)
                            .sized(1.6f, 1.0f)
                            .eyeHeight(0.85f)
                            .clientTrackingRange(10)
                            .build("void_horrors:mud_crawler"));

    public static final DeferredItem<DeferredSpawnEggItem> MUD_CRAWLER_SPAWN_EGG =
            ModItems.ITEMS.register("mud_crawler_spawn_egg",
                    () -> new DeferredSpawnEggItem(MUD_CRAWLER, 0x46402C, 0x999D79, new Item.Properties()));

    public static final DeferredHolder<EntityType<?>, EntityType<BlizzardMimicEntity>> BLIZZARD_MIMIC =
            ENTITY_TYPES.register("blizzard_mimic",
                    () -> EntityType.Builder.of(BlizzardMimicEntity::new, MobCategory.MONSTER)
                            .sized(0.7f, 1.95f)
                            .eyeHeight(1.657f)
                            .clientTrackingRange(10)
                            .build("void_horrors:blizzard_mimic"));

    public static final DeferredItem<DeferredSpawnEggItem> BLIZZARD_MIMIC_SPAWN_EGG =
            ModItems.ITEMS.register("blizzard_mimic_spawn_egg",
                    () -> new DeferredSpawnEggItem(BLIZZARD_MIMIC, 0x838F9B, 0xD4DEE7, new Item.Properties()));

    public static final DeferredHolder<EntityType<?>, EntityType<BasaltMawEntity>> BASALT_MAW =
            ENTITY_TYPES.register("basalt_maw",
                    () -> EntityType.Builder.of(BasaltMawEntity::new, MobCategory.MONSTER)
                            .sized(2.2f, 2.1f)
                            .eyeHeight(1.785f)
                            .clientTrackingRange(10)
                            .build("void_horrors:basalt_maw"));

    public static final DeferredItem<DeferredSpawnEggItem> BASALT_MAW_SPAWN_EGG =
            ModItems.ITEMS.register("basalt_maw_spawn_egg",
                    () -> new DeferredSpawnEggItem(BASALT_MAW, 0x443635, 0xACA58F, new Item.Properties()));

    public static final DeferredHolder<EntityType<?>, EntityType<NullStalkerEntity>> NULL_STALKER =
            ENTITY_TYPES.register("null_stalker",
                    () -> EntityType.Builder.of(NullStalkerEntity::new, MobCategory.MONSTER)
                            .sized(0.7f, 2.8f)
                            .eyeHeight(2.38f)
                            .clientTrackingRange(10)
                            .build("void_horrors:null_stalker"));

    public static final DeferredItem<DeferredSpawnEggItem> NULL_STALKER_SPAWN_EGG =
            ModItems.ITEMS.register("null_stalker_spawn_egg",
                    () -> new DeferredSpawnEggItem(NULL_STALKER, 0x321E46, 0xA757E1, new Item.Properties()));

    public static final DeferredHolder<EntityType<?>, EntityType<TormentMotherEntity>> TORMENT_MOTHER =
            ENTITY_TYPES.register("torment_mother",
                    () -> EntityType.Builder.of(TormentMotherEntity::new, MobCategory.MONSTER)
                            .sized(3.6f, 2.4f)
                            .eyeHeight(2.04f)
                            .clientTrackingRange(10)
                            .build("void_horrors:torment_mother"));

    public static final DeferredItem<DeferredSpawnEggItem> TORMENT_MOTHER_SPAWN_EGG =
            ModItems.ITEMS.register("torment_mother_spawn_egg",
                    () -> new DeferredSpawnEggItem(TORMENT_MOTHER, 0x47232F, 0x99695B, new Item.Properties()));

    /**
     * The largest hitbox here, 4.0 wide and 15.0 tall; its eye height of 12.75 sits 2.25 blocks
     * below the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FleshMonolithEntity>> FLESH_MONOLITH =
            ENTITY_TYPES.register("flesh_monolith",
                    () -> EntityType.Builder.of(FleshMonolithEntity::new, MobCategory.MONSTER)
                            .sized(4.0f, 15.0f)
                            .eyeHeight(12.75f)
                            .clientTrackingRange(10)
                            .build("void_horrors:flesh_monolith"));

    public static final DeferredItem<DeferredSpawnEggItem> FLESH_MONOLITH_SPAWN_EGG =
            ModItems.ITEMS.register("flesh_monolith_spawn_egg",
                    () -> new DeferredSpawnEggItem(FLESH_MONOLITH, 0x532328, 0x7F6B5C, new Item.Properties()));

    /**
     * Listener for the attribute creation event: each living entity type needs an attribute
     * supplier before it can be created, and each of the nine types registered above gets one
     * here. Each starts from a vanilla mob's attribute builder, and add replaces that builder's
     * max health, e.g. the unhinged keeps zombie stats at 20 health while the flesh monolith keeps
     * zombie speed and damage but gets 400.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The get() calls need the entity types already registered, which holds once this event
        // fires.
        event.put(UNHINGED.get(), Zombie.createAttributes().add(Attributes.MAX_HEALTH, 20.0D).build());
        event.put(HOLLOW_EYES.get(), Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 6.0D).build());
        event.put(CANOPY_STALKER.get(), Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 40.0D).build());
        // Mud crawler and torment mother take spider stats, so only their health differs from a
        // spider's.
        event.put(MUD_CRAWLER.get(), Spider.createAttributes().add(Attributes.MAX_HEALTH, 45.0D).build());
        event.put(BLIZZARD_MIMIC.get(), Husk.createAttributes().add(Attributes.MAX_HEALTH, 30.0D).build());
        event.put(BASALT_MAW.get(), Husk.createAttributes().add(Attributes.MAX_HEALTH, 120.0D).build());
        event.put(NULL_STALKER.get(), Skeleton.createAttributes().add(Attributes.MAX_HEALTH, 80.0D).build());
        event.put(TORMENT_MOTHER.get(), Spider.createAttributes().add(Attributes.MAX_HEALTH, 300.0D).build());
        event.put(FLESH_MONOLITH.get(), Zombie.createAttributes().add(Attributes.MAX_HEALTH, 400.0D).build());
    }

    /**
     * Listener for the spawn placement event; only the unhinged and hollow eyes get rules here, so
     * the other seven types have no placement registered by this code. Both spawn on solid ground
     * at the heightmap that ignores leaves and must pass the standard monster check on light and
     * difficulty; REPLACE overrides any placement already registered for that type.
     */
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.register(UNHINGED.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(HOLLOW_EYES.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
