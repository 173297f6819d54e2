package com.dratefen.void_horrors;

import static org.junit.jupiter.api.Assertions.*;

import com.dratefen.void_horrors.client.ModGeoRenderer;
import com.dratefen.void_horrors.mech.ShadowEaterEffects;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.*;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.*;

/** Each job as the game runs it, on one client load of the mod; then the rules the jobs rest on. */
class VoidHorrorsTest {
    /** Name, class, width, height, health, the copied mob's speed, the renderer's turnsHead and shadow radius. */
    private static final Object[][] MOBS = {
            {"unhinged", "Unhinged", 0.6f, 1.9f, 20f, 0.23, true, 0.42f}, {"hollow_eyes", "HollowEyes", 0.6f, 2.3f, 6f, 0.25, true, 0.42f},
            {"canopy_stalker", "CanopyStalker", 0.7f, 2.6f, 40f, 0.25, true, 0.49f}, {"mud_crawler", "MudCrawler", 1.6f, 1.0f, 45f, 0.3, false, 1.12f},
            {"blizzard_mimic", "BlizzardMimic", 0.7f, 1.95f, 30f, 0.23, true, 0.49f}, {"basalt_maw", "BasaltMaw", 2.2f, 2.1f, 120f, 0.23, false, 1.5f},
            {"null_stalker", "NullStalker", 0.7f, 2.8f, 80f, 0.25, true, 0.49f}, {"torment_mother", "TormentMother", 3.6f, 2.4f, 300f, 0.3, true, 1.5f},
            {"flesh_monolith", "FleshMonolith", 4.0f, 15.0f, 400f, 0.23, false, 1.5f}};
    private static final DamageSource HIT = DamageSource.GENERIC;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private static Mob spawn(Object name, ServerLevel level, double x) {
        Item egg = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("void_horrors", name + "_spawn_egg"));
        Mob mob = ((DeferredSpawnEggItem) egg).getType(new ItemStack(egg)).spawn(level, new BlockPos(0, 64, 0));
        mob.setPos(x, 0, 0);
        return mob;
    }

    private static Player player(Level level, DeferredItem<?>... worn) {
        Player player = new Player(level);
        level.addFreshEntity(player);
        for (DeferredItem<?> piece : worn) player.setItemSlot(((ArmorItem) piece.get()).getEquipmentSlot(), new ItemStack(piece));
        return player;
    }

    private static List<String> tab(ResourceKey<CreativeModeTab> key) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location()).getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
    }

    private static List<Integer> effects(LivingEntity entity, Holder<MobEffect>... effects) {
        return Stream.of(effects).map(entity::getEffect).filter(Objects::nonNull).flatMap(e -> Stream.of(e.getDuration(), e.getAmplifier())).toList();
    }

    private static String playing(AnimatableManager manager, String controller) {
        RawAnimation animation = manager.getAnimationControllers().get(controller).getCurrentRawAnimation();
        return animation == null ? "none" : animation.getAnimationStages().get(0).animationName().replaceAll(".*\\.", "");
    }

    @Test
    void loadingFillsEveryRegister() {
        assertEquals(List.of(35L, 0L, 2L, 9L, 1L, 30L, 0L, 0L, 1L), BuiltInRegistries.REGISTRY.keySet().stream().map(BuiltInRegistries.REGISTRY::get)
                .map(r -> r.keySet().stream().filter(k -> k.getNamespace().equals(VoidHorrorsMod.MOD_ID)).count()).toList());
    }

    @Test
    void blocksGiveTheirLightAndHaveTheirItems() {
        assertEquals(0, ModBlocks.FLESH_STONE.get().defaultBlockState().getLightEmission());
        assertEquals(12, ModBlocks.DREAD_FLAME.get().defaultBlockState().getLightEmission());
        assertEquals("Dread Flame", new ItemStack(ModBlocks.DREAD_FLAME_ITEM).getHoverName().getString());
    }

    @Test
    void creativeTabsHoldWhatTheyAccept() {
        List<String> all = BuiltInRegistries.ITEM.keySet().stream().filter(k -> k.getNamespace().equals("void_horrors")).map(ResourceLocation::getPath).toList();
        assertEquals(all, tab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ModCreativeTab.MAIN.getId())));
        assertEquals(List.of(all.subList(0, 12), all.subList(12, 13), all.subList(13, 19), all.subList(19, 21), all.subList(21, 30)),
                Stream.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.COMBAT, CreativeModeTabs.BUILDING_BLOCKS,
                        CreativeModeTabs.SPAWN_EGGS).map(VoidHorrorsTest::tab).toList());
        assertEquals(List.of("infected_flesh", "reaper_scythe", "flesh_stone", "unhinged_spawn_egg"), List.of(all.get(12), all.get(13), all.get(19), all.get(21)));
        assertEquals(ModBlocks.FLESH_STONE_ITEM.get(), ModCreativeTab.MAIN.get().getIconItem().getItem());
        assertEquals("Horrors Beyond the Void", ModCreativeTab.MAIN.get().getDisplayName().getString());
    }

    @Test
    void infectedFleshGivesHungerAndWeakness() {
        Player player = player(new ServerLevel());
        ModItems.INFECTED_FLESH.get().finishUsingItem(new ItemStack(ModItems.INFECTED_FLESH), player.level(), player);
        assertEquals(List.of(300, 1, 300, 0), effects(player, MobEffects.HUNGER, MobEffects.WEAKNESS));
    }

    @Test
    void swordsHitAsNetheriteAndRepairWithTheirItem() {
        for (DeferredItem<?>[] pair : new DeferredItem<?>[][]{{ModItems.REAPER_SCYTHE, ModItems.MATRIARCH_HEART}, {ModItems.GLITCH_VOID_SWORD, ModItems.VOID_SINGULARITY}}) {
            Player player = player(new ServerLevel());
            ItemStack sword = new ItemStack(pair[0]);
            player.setItemSlot(EquipmentSlot.MAINHAND, sword);
            assertEquals(8.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
            assertEquals(1.6, player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-6);
            assertTrue(sword.getItem().isValidRepairItem(sword, new ItemStack(pair[1])));
            assertFalse(sword.getItem().isValidRepairItem(sword, new ItemStack(ModItems.SHADOW_INGOT)));
        }
    }

    @Test
    void shadowEaterArmorHasNetheriteStats() {
        List<ArmorItem> armor = Stream.of(ModItems.SHADOW_EATER_HELMET, ModItems.SHADOW_EATER_CHESTPLATE, ModItems.SHADOW_EATER_LEGGINGS,
                ModItems.SHADOW_EATER_BOOTS).map(DeferredItem::get).toList();
        assertEquals(List.of(407, 592, 555, 481, 3, 8, 6, 3), Stream.concat(armor.stream().map(a -> new ItemStack(a).getMaxDamage()),
                armor.stream().map(ArmorItem::getDefense)).toList());
        assertEquals("void_horrors:shadow_ingot", armor.get(0).getMaterial().value().layers().get(0).assetName().toString());
        assertTrue(armor.get(3).isValidRepairItem(new ItemStack(armor.get(3)), new ItemStack(ModItems.SHADOW_INGOT)));
    }

    @Test
    void wornHelmetGivesNightVisionAndLightsEnemies() {
        ServerLevel level = new ServerLevel();
        Player wearer = player(level, ModItems.SHADOW_EATER_HELMET);
        Mob zombie = spawn("unhinged", level, 10);
        player(level).setPos(10, 0, 0);
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(wearer.hasEffect(MobEffects.NIGHT_VISION));
        assertEquals(List.of(false, true, false), level.getEntitiesOfClass(LivingEntity.class, new AABB(-20, 0, -20, 20, 99, 20)).stream()
                .map(e -> e.hasEffect(MobEffects.GLOWING)).toList());
    }

    @Test
    void fullSetClearsBlindnessSlownessAndPoisonButThreePiecesDoNot() {
        ServerLevel level = new ServerLevel();
        Player three = player(level, ModItems.SHADOW_EATER_HELMET, ModItems.SHADOW_EATER_CHESTPLATE, ModItems.SHADOW_EATER_LEGGINGS);
        Player full = player(level, ModItems.SHADOW_EATER_HELMET, ModItems.SHADOW_EATER_CHESTPLATE, ModItems.SHADOW_EATER_LEGGINGS, ModItems.SHADOW_EATER_BOOTS);
        List<Holder<MobEffect>> ills = List.of(MobEffects.BLINDNESS, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.POISON);
        ills.forEach(e -> List.of(full, three).forEach(p -> p.addEffect(new MobEffectInstance(e, 200, 0))));
        level.tick();
        assertEquals(List.of(false, false, false, true, true, true), Stream.of(full, three).flatMap(p -> ills.stream().map(p::hasEffect)).toList());
    }

    @Test
    void chestplateRescuesFromALethalHit() {
        ServerLevel level = new ServerLevel();
        Player player = player(level, ModItems.SHADOW_EATER_CHESTPLATE);
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 0));
        player.setHealth(5);
        Mob mob = spawn("unhinged", level, 3);
        mob.setTarget(player);
        assertFalse(player.hurt(HIT, 100));
        assertEquals(List.of(20f, List.of(), List.of(100, 6, 100, 2), 0.8), List.of(player.getHealth(), effects(player, MobEffects.POISON),
                effects(mob, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.WEAKNESS), mob.getDeltaMovement().x()));
        assertNull(mob.getTarget());
        assertEquals(List.of("entity " + player.getId() + " event 35", "sound void_horrors:rescue at 0.0 0.0 0.0"), level.log);
    }

    @Test
    void eachEggSpawnsItsMobWithItsSizeAndHealth() {
        for (Object[] m : MOBS) {
            Mob mob = spawn(m[0], new ServerLevel(), 0);
            assertEquals(List.of(m[1] + "Entity", m[2], m[3], m[4], m[5]), List.of(mob.getClass().getSimpleName(), mob.getType().getWidth(),
                    mob.getType().getHeight(), mob.getHealth(), mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
        }
    }

    @Test
    void unhingedAndHollowEyesSpawnOnTheGroundInTheDark() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos.below(), ModBlocks.FLESH_STONE.get().defaultBlockState());
        for (EntityType<?> type : List.of(ModEntities.UNHINGED.get(), ModEntities.HOLLOW_EYES.get())) {
            assertTrue(SpawnPlacements.checkSpawnRules(type, level, pos, RandomSource.create()));
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, pos.below().below(), RandomSource.create()));
            level.setDifficulty(Difficulty.PEACEFUL);
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, pos, RandomSource.create()));
            level.setDifficulty(Difficulty.NORMAL);
        }
        level.setBlockAndUpdate(new BlockPos(5, 64, 0), ModBlocks.DREAD_FLAME.get().defaultBlockState());
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.HOLLOW_EYES.get(), level, pos, RandomSource.create()));
    }

    @Test
    void eachMobPlaysItsOwnSoundsAndAnimations() {
        for (Object[] m : MOBS) {
            ServerLevel level = new ServerLevel();
            Mob mob = spawn(m[0], level, 0);
            mob.playAmbientSound();
            mob.hurt(HIT, 1);
            mob.hurt(HIT, 1000);
            assertEquals(Stream.of("ambient", "hurt", "death").map(s -> "void_horrors:" + m[0] + "_" + s).toList(), level.log.stream().map(l -> l.split(" ")[1]).toList());
            AnimatableManager manager = ((GeoEntity) mob).getAnimatableInstanceCache().getManagerForId(mob.getId());
            manager.tick(true);
            String moving = playing(manager, "movement") + " " + playing(manager, "Attack");
            mob.swinging = true;
            manager.tick(false);
            assertEquals(List.of("walk none", "idle attack"), List.of(moving, playing(manager, "movement") + " " + playing(manager, "Attack")));
            assertEquals("animation.void_horrors." + m[0] + ".idle", manager.getAnimationControllers().get("movement").getCurrentRawAnimation().getAnimationStages().get(0).animationName());
        }
    }

    @Test
    void unhingedHitsSometimesInfect() {
        ServerLevel level = new ServerLevel();
        Mob unhinged = spawn("unhinged", level, 0);
        Set<List<Integer>> outcomes = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            Player victim = player(level);
            assertTrue(unhinged.doHurtTarget(victim));
            outcomes.add(effects(victim, MobEffects.HUNGER, MobEffects.WEAKNESS));
        }
        assertEquals(Set.of(List.of(), List.of(200, 1, 200, 0)), outcomes);
    }

    @Test
    void eachMobHasItsGeoRenderer() {
        for (Object[] m : MOBS) {
            var renderer = (ModGeoRenderer<?>) ModLoader.renderers().get(spawn(m[0], new ServerLevel(), 0).getType());
            var model = renderer.getGeoModel();
            assertEquals(List.of("void_horrors:geo/entity/" + m[0] + ".geo.json", "void_horrors:textures/entity/" + m[0] + ".png",
                    "void_horrors:animations/entity/" + m[0] + ".animation.json", m[6], m[7]), List.of(model.getModelResource(null).toString(),
                    model.getTextureResource(null).toString(), model.getAnimationResource(null).toString(), model.turnsHead(), renderer.getShadowRadius()));
        }
    }

    @Test
    void chestplateTooltipListsItsEffects() {
        List<Component> lines = new ItemStack(ModItems.SHADOW_EATER_CHESTPLATE).getTooltipLines();
        assertEquals(List.of("Shadow Eater Chestplate", "Survives a lethal hit, once in five minutes", "Full set: clears Blindness, Slowness and Poison"),
                lines.stream().map(Component::getString).toList());
        assertEquals(Arrays.asList(null, ChatFormatting.GRAY, ChatFormatting.GRAY), lines.stream().map(Component::getStyle).toList());
    }

    @Test
    void shapedBlockKeepsOneShapeAndDoesNotOcclude() {
        BlockState state = new ShapedBlock(BlockBehaviour.Properties.of(), ShapedBlock.TABLE).defaultBlockState();
        assertEquals(ShapedBlock.TABLE, state.getShape(new ServerLevel(), new BlockPos(0, 0, 0)));
        assertEquals(ShapedBlock.TABLE, state.getShape(new Level(true), new BlockPos(7, -3, 9)));
        assertFalse(state.canOcclude());
        assertEquals(new AABB(0, 13 / 16.0, 0, 1, 1, 1), ShapedBlock.TABLE.toAabbs().get(0));
    }

    @Test
    void rescueIsRefusedOutsideItsRulesAndComesBackAfterItsCooldown() {
        ServerLevel level = new ServerLevel();
        Player shielded = player(level, ModItems.SHADOW_EATER_CHESTPLATE);
        shielded.setAbsorptionAmount(4);
        assertTrue(shielded.hurt(HIT, 22));
        assertEquals(2, shielded.getHealth());
        Player creative = player(level, ModItems.SHADOW_EATER_CHESTPLATE), spectator = player(level, ModItems.SHADOW_EATER_CHESTPLATE);
        creative.setGameMode(GameType.CREATIVE);
        spectator.setGameMode(GameType.SPECTATOR);
        assertFalse(ShadowEaterEffects.tryLethalSave(player(level, ModItems.SHADOW_EATER_CHESTPLATE), DamageSource.OUT_OF_WORLD, 100));
        for (Player refused : List.of(creative, spectator, player(level), player(new Level(true), ModItems.SHADOW_EATER_CHESTPLATE))) {
            assertFalse(ShadowEaterEffects.tryLethalSave(refused, HIT, 100));
        }
        Player player = player(level, ModItems.SHADOW_EATER_CHESTPLATE);
        assertTrue(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
        for (int i = 1; i < ShadowEaterEffects.RESCUE_COOLDOWN; i++) level.tick();
        assertFalse(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
        level.tick();
        assertTrue(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
        ShadowEaterEffects.resetRescue(player.getUUID());
        assertTrue(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
    }

    @Test
    void tooltipsStopAtTheFirstMissingKeyAndLeaveOtherNamespacesAlone() {
        I18n.load(Map.of("tooltip.void_horrors.shadow_eater_chestplate.3", "gap", "tooltip.void_horrors.shadow_ingot.1", "gap", "tooltip.void_horrors.air.0", "other"));
        assertEquals(List.of(3, 1, 1), Stream.of(ModItems.SHADOW_EATER_CHESTPLATE.get(), ModItems.SHADOW_INGOT.get(), ItemStack.EMPTY.getItem())
                .map(i -> new ItemStack(i).getTooltipLines().size()).toList());
    }

    @Test
    void unknownSoundNameFails() {
        assertThrows(NullPointerException.class, () -> ModSounds.event("no_such_sound"));
    }
}
