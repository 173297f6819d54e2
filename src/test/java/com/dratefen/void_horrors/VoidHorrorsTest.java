/*
 * Loads the mod once as a client, then checks its blocks, tabs, food, weapons, armor, mobs, spawn
 * rules and tooltips against a ServerLevel whose log records entity events and sounds. Scenes are
 * built through three helpers: spawn makes a mob from its egg, player equips named Shadow Eater
 * pieces, and effects renders potion effects as text, so one assertEquals can compare a whole
 * state at once.
 */
package com.dratefen.void_horrors;

import static org.junit.jupiter.api.Assertions.*;

import com.dratefen.void_horrors.client.ModGeoRenderer;
import com.dratefen.void_horrors.mech.ShadowEaterEffects;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

import org.junit.jupiter.api.*;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;

/** The mod's jobs through one client load, then the rules they rest on. */
class VoidHorrorsTest {
    /** Name, class, width, height, health, copied speed, turnsHead, shadow radius. */
    private static final List<String> MOBS = List.of("unhinged Unhinged 0.6 1.9 20.0 0.23 true 0.42",
            "hollow_eyes HollowEyes 0.6 2.3 6.0 0.25 true 0.42", "canopy_stalker CanopyStalker 0.7 2.6 40.0 0.25 true 0.49",
            "mud_crawler MudCrawler 1.6 1.0 45.0 0.3 false 1.12", "blizzard_mimic BlizzardMimic 0.7 1.95 30.0 0.23 true 0.49",
            "basalt_maw BasaltMaw 2.2 2.1 120.0 0.23 false 1.5", "null_stalker NullStalker 0.7 2.8 80.0 0.25 true 0.49",
            "torment_mother TormentMother 3.6 2.4 300.0 0.3 true 1.5", "flesh_monolith FleshMonolith 4.0 15.0 400.0 0.23 false 1.5");
    private static final DamageSource HIT = DamageSource.GENERIC;
    /**
     * JUnit makes a new test instance per method, so each test starts with its own level and an
     * empty log.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests; loading as the client also registers the renderers that the
        // mob test reads back.
        ModLoader.load(Dist.CLIENT);
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("void_horrors", id));
    }

    private Mob spawn(String mob) {
        // The mob name is the first word of a MOBS row, so a row starting mud_crawler spawns from
        // mud_crawler_spawn_egg, at block (3, 0, 0).
        Item egg = item(mob.split(" ")[0] + "_spawn_egg");
        return ((DeferredSpawnEggItem) egg).getType(new ItemStack(egg)).spawn(level, new BlockPos(3, 0, 0));
    }

    private static Player player(Level level, String... worn) {
        Player player = new Player(level);
        level.addFreshEntity(player);
        // Each word names a piece, so boots becomes shadow_eater_boots in whatever slot that
        // ArmorItem reports; word order does not matter.
        for (String piece : worn) player.setItemSlot(((ArmorItem) item("shadow_eater_" + piece)).getEquipmentSlot(), new ItemStack(item("shadow_eater_" + piece)));
        return player;
    }

    @SafeVarargs
    private static String effects(LivingEntity entity, Holder<MobEffect>... effects) {
        // Absent effects are dropped and present ones become duration/amplifier in argument order,
        // so Hunger for 300 ticks at amplifier 1 with Weakness absent reads [300/1], and none at
        // all reads [].
        return Stream.of(effects).map(entity::getEffect).filter(Objects::nonNull).map(e -> e.getDuration() + "/" + e.getAmplifier()).toList().toString();
    }

    @Test
    void loadingFillsEveryRegister() {
        // Counts void_horrors keys per registry in the order REGISTRY iterates, so reordering
        // registries changes this string even if no count changes.
        assertEquals("[35, 0, 2, 9, 1, 30, 0, 0, 1]", BuiltInRegistries.REGISTRY.keySet().stream().map(BuiltInRegistries.REGISTRY::get)
                .map(r -> r.keySet().stream().filter(k -> k.getNamespace().equals("void_horrors")).count()).toList().toString());
    }

    @Test
    void blocksGiveTheirLightAndHaveTheirItems() {
        // Flesh stone gives no light, dread flame gives 12, and the block item shows the block's
        // translated name.
        assertEquals("0 12 Flesh Stone", ModBlocks.FLESH_STONE.get().defaultBlockState().getLightEmission() + " "
                + ModBlocks.DREAD_FLAME.get().defaultBlockState().getLightEmission() + " " + new ItemStack(ModBlocks.FLESH_STONE_ITEM).getHoverName().getString());
    }

    @Test
    void creativeTabsHoldWhatTheyAccept() {
        List<String> tabs = new ArrayList<>();
        BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tabs.add(String.join(" ", tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList())));
        String main = tabs.get(5);
        // The main tab, index 5, must hold the other five tabs joined in the order 3, 2, 1, 0, 4.
        assertEquals(String.join(" ", tabs.get(3), tabs.get(2), tabs.get(1), tabs.get(0), tabs.get(4)), main);
        // The sizes agree with that: 2 + 6 + 1 + 12 + 9 = 30 entries in the main tab.
        assertEquals("[2, 6, 1, 12, 9, 30]", tabs.stream().map(t -> t.split(" ").length).toList().toString());
        assertEquals(ModBlocks.FLESH_STONE_ITEM.get(), ModCreativeTab.MAIN.get().getIconItem().getItem());
    }

    @Test
    void infectedFleshGivesHungerAndWeakness() {
        Player player = player(level);
        ModItems.INFECTED_FLESH.get().finishUsingItem(new ItemStack(ModItems.INFECTED_FLESH), level, player);
        // Eating gives Hunger at amplifier 1 and Weakness at amplifier 0, each for 300 ticks.
        assertEquals("[300/1, 300/0]", effects(player, MobEffects.HUNGER, MobEffects.WEAKNESS));
    }

    @Test
    void swordsHitAsNetheriteAndRepairWithTheirItem() {
        for (String[] pair : new String[][]{{"reaper_scythe", "matriarch_heart"}, {"glitch_void_sword", "void_singularity"}}) {
            Player player = player(level);
            player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item(pair[0])));
            // Each weapon must give 8.0 damage and 1.6 speed, repair with its own item and refuse
            // the shadow ingot.
            assertEquals("8.0 1.6 true false", String.format("%.1f %.1f %s %s", player.getAttributeValue(Attributes.ATTACK_DAMAGE), player.getAttributeValue(Attributes.ATTACK_SPEED),
                    item(pair[0]).isValidRepairItem(null, new ItemStack(item(pair[1]))), item(pair[0]).isValidRepairItem(null, new ItemStack(ModItems.SHADOW_INGOT))));
        }
    }

    @Test
    void shadowEaterArmorHasNetheriteStats() {
        // Each row is piece, durability and defense; the expected string adds the armor layer
        // asset name and the shadow ingot repair check.
        for (String piece : List.of("helmet 407 3", "chestplate 592 8", "leggings 555 6", "boots 481 3")) {
            ArmorItem armor = (ArmorItem) item("shadow_eater_" + piece.split(" ")[0]);
            assertEquals(piece + " void_horrors:shadow_ingot true", piece.split(" ")[0] + " " + new ItemStack(armor).getMaxDamage() + " " + armor.getDefense() + " "
                    + armor.getMaterial().value().layers().get(0).assetName() + " " + armor.isValidRepairItem(null, new ItemStack(ModItems.SHADOW_INGOT)));
        }
    }

    @Test
    void wornArmorLightsEnemiesAndCuresAFullSet() {
        Player three = player(level, "helmet", "chestplate", "leggings"), full = player(level, "helmet", "chestplate", "leggings", "boots");
        Mob zombie = spawn("unhinged");
        zombie.setPos(10, 0, 0);
        Player other = player(level);
        other.setPos(10, 0, 1);
        for (var ill : List.of(MobEffects.BLINDNESS, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.POISON)) {
            List.of(full, three).forEach(p -> p.addEffect(new MobEffectInstance(ill, 9, 0)));
        }
        level.tick();
        // After one tick the full set has cleared all three effects while the three-piece wearer
        // still holds them at 9/0.
        assertEquals("[] [9/0, 9/0, 9/0]", effects(full, MobEffects.BLINDNESS, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.POISON) + " "
                + effects(three, MobEffects.BLINDNESS, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.POISON));
        // Starts at 1 because the tick above already ran, so 20 ticks have passed before the glow
        // checks.
        for (int i = 1; i < 20; i++) level.tick();
        // By then the three-piece wearer has Night Vision and the mob ten blocks off glows, while
        // neither the player beside it nor the full-set wearer does.
        assertEquals("true true false false", three.hasEffect(MobEffects.NIGHT_VISION) + " " + zombie.hasEffect(MobEffects.GLOWING) + " "
                + other.hasEffect(MobEffects.GLOWING) + " " + full.hasEffect(MobEffects.GLOWING));
    }

    @Test
    void chestplateRescuesFromALethalHit() {
        Player player = player(level, "chestplate");
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 99, 0));
        Mob mob = spawn("unhinged");
        mob.setPos(3, 0, 0);
        mob.setTarget(player);
        // A 100-point hit on a 20-health player is lethal; hurt returns false because the
        // chestplate rescue cancels it.
        assertFalse(player.hurt(HIT, 100));
        // Health stays 20.0, the poison set up front is gone, the mob has lost its target, carries
        // Slowness amplifier 6 and Weakness amplifier 2 for 100 ticks, and moves off at 0.8 along
        // x, since it stands at x 3 and the player at 0.
        assertEquals("20.0 [] null [100/6, 100/2] 0.8", player.getHealth() + " " + effects(player, MobEffects.POISON) + " " + mob.getTarget() + " "
                + effects(mob, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.WEAKNESS) + " " + mob.getDeltaMovement().x());
        assertEquals(List.of("entity " + player.getId() + " event 35", "sound void_horrors:rescue at 0.0 0.0 0.0"), level.log);
    }

    @Test
    void eachMobComesFromItsEggWithItsSizeHealthSoundsAnimationsAndRenderer() {
        // Each row goes from egg to entity type, then size, health, speed and renderer are read
        // back into one line that must equal the row plus the three GeckoLib resource paths.
        for (String m : MOBS) {
            Mob mob = spawn(m);
            String name = m.split(" ")[0];
            var renderer = (ModGeoRenderer<?>) ModLoader.renderers().get(mob.getType());
            var model = renderer.getGeoModel();
            assertEquals(m + String.format(" void_horrors:geo/entity/%1$s.geo.json void_horrors:textures/entity/%1$s.png void_horrors:animations/entity/%1$s.animation.json", name),
                    String.join(" ", name, mob.getClass().getSimpleName().replace("Entity", ""), "" + mob.getType().getWidth(), "" + mob.getType().getHeight(), "" + mob.getHealth(),
                            "" + mob.getAttributeValue(Attributes.MOVEMENT_SPEED), "" + model.turnsHead(), "" + renderer.getShadowRadius(), "" + model.getModelResource(null),
                            "" + model.getTextureResource(null), "" + model.getAnimationResource(null)));
            level.log.clear();
            mob.playAmbientSound();
            mob.hurt(HIT, 1);
            // A 1-point hit logs the hurt sound and a 1000-point hit kills, logging only the death
            // sound, so three entries are expected; each entry's second word is the sound id.
            mob.hurt(HIT, 1000);
            assertEquals(Stream.of("ambient", "hurt", "death").map(s -> "void_horrors:" + name + "_" + s).toList(), level.log.stream().map(l -> l.split(" ")[1]).toList());
            AnimatableManager manager = ((GeoEntity) mob).getAnimatableInstanceCache().getManagerForId(mob.getId());
            List<Object> playing = new ArrayList<>();
            // First pass moving with no swing, second pass standing with swinging set, each
            // reading both controllers in registration order: movement, then attack.
            for (boolean moving : new boolean[]{true, false}) {
                manager.tick(moving);
                manager.getAnimationControllers().values().forEach(c -> playing.add(c.getCurrentRawAnimation() == null ? "-" : c.getCurrentRawAnimation().getAnimationStages().get(0).animationName()));
                mob.swinging = true;
            }
            // The first pass walks with no attack playing, the second idles while the swing starts
            // the attack.
            assertEquals("[walk, -, idle, attack]", playing.toString().replace("animation.void_horrors." + name + ".", ""));
        }
        assertThrows(NullPointerException.class, () -> ModSounds.event("no_such_sound"));
    }

    @Test
    void unhingedAndHollowEyesSpawnOnTheGroundInTheDark() {
        // Flesh stone sits under (0, 9, 0); the low spot (0, 7, 0) is below that stone with
        // nothing set under it.
        BlockPos pos = new BlockPos(0, 9, 0);
        level.setBlockAndUpdate(pos.below(), ModBlocks.FLESH_STONE.get().defaultBlockState());
        List<Boolean> spawns = new ArrayList<>();
        // Ten results in order: for NORMAL then PEACEFUL, both mobs at the standing spot then at
        // the low spot, then both again on NORMAL with a dread flame five blocks away.
        for (Difficulty difficulty : List.of(Difficulty.NORMAL, Difficulty.PEACEFUL)) {
            level.setDifficulty(difficulty);
            for (BlockPos at : List.of(pos, pos.below().below())) {
                spawns.add(SpawnPlacements.checkSpawnRules(ModEntities.UNHINGED.get(), level, at, null));
                spawns.add(SpawnPlacements.checkSpawnRules(ModEntities.HOLLOW_EYES.get(), level, at, null));
            }
        }
        level.setDifficulty(Difficulty.NORMAL);
        level.setBlockAndUpdate(new BlockPos(5, 9, 0), ModBlocks.DREAD_FLAME.get().defaultBlockState());
        spawns.add(SpawnPlacements.checkSpawnRules(ModEntities.UNHINGED.get(), level, pos, null));
        spawns.add(SpawnPlacements.checkSpawnRules(ModEntities.HOLLOW_EYES.get(), level, pos, null));
        // Only the first two pass, both on the floored spot on NORMAL; peaceful, the low spot and
        // the lit spot all refuse.
        assertEquals("[true, true, false, false, false, false, false, false, false, false]", spawns.toString());
    }

    @Test
    void unhingedHitsSometimesInfect() {
        Mob unhinged = spawn("unhinged");
        Set<String> outcomes = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            Player victim = player(level);
            assertTrue(unhinged.doHurtTarget(victim));
            outcomes.add(effects(victim, MobEffects.HUNGER, MobEffects.WEAKNESS));
        }
        // Across 100 fresh victims both outcomes must appear and nothing else: no effects, or
        // Hunger amplifier 1 with Weakness amplifier 0 for 200 ticks.
        assertEquals(Set.of("[]", "[200/1, 200/0]"), outcomes);
    }

    @Test
    void tooltipsListTheChestplateEffectsStopAtAGapAndLeaveOtherNamespacesAlone() {
        assertEquals("[Shadow Eater Chestplate null, Survives a lethal hit, once in five minutes GRAY, Full set: clears Blindness, Slowness and Poison GRAY]",
                new ItemStack(ModItems.SHADOW_EATER_CHESTPLATE).getTooltipLines().stream().map(c -> c.getString() + " " + c.getStyle()).toList().toString());
        assertEquals("Horrors Beyond the Void", ModCreativeTab.MAIN.get().getDisplayName().getString());
        // Each key added here sits after a missing index or is for air, which has no void_horrors
        // id, so the tooltip line counts stay at 3, 1 and 1.
        I18n.load(Map.of("tooltip.void_horrors.shadow_eater_chestplate.3", "gap", "tooltip.void_horrors.shadow_ingot.1", "gap", "tooltip.void_horrors.air.0", "air"));
        assertEquals("[3, 1, 1]", Stream.of(new ItemStack(ModItems.SHADOW_EATER_CHESTPLATE), new ItemStack(ModItems.SHADOW_INGOT), ItemStack.EMPTY)
                .map(s -> s.getTooltipLines().size()).toList().toString());
    }

    @Test
    void shapedBlockKeepsOneShapeAndDoesNotOcclude() {
        BlockState state = new ShapedBlock(BlockBehaviour.Properties.of(), ShapedBlock.LANTERN).defaultBlockState();
        // The same shape object comes back for any level and position, including a client level.
        assertSame(ShapedBlock.LANTERN, state.getShape(level, new BlockPos(0, 0, 0)));
        assertSame(ShapedBlock.LANTERN, state.getShape(new Level(true), new BlockPos(7, -3, 9)));
        assertFalse(state.canOcclude());
    }

    @Test
    void rescueIsRefusedOutsideItsRulesAndComesBackAfterItsCooldown() {
        Player creative = player(level, "chestplate"), spectator = player(level, "chestplate"), player = player(level, "chestplate");
        // Twenty health plus 4 absorption makes 24 the smallest lethal amount, so 23.9 is refused
        // and 24 is accepted below.
        player.setAbsorptionAmount(4);
        assertFalse(ShadowEaterEffects.tryLethalSave(player, HIT, 23.9F));
        creative.setGameMode(GameType.CREATIVE);
        spectator.setGameMode(GameType.SPECTATOR);
        assertFalse(ShadowEaterEffects.tryLethalSave(player, DamageSource.OUT_OF_WORLD, 100));
        // Creative, spectator, a player without the chestplate and a wearer on a client level are
        // all refused.
        for (Player refused : List.of(creative, spectator, player(level), player(new Level(true), "chestplate"))) {
            assertFalse(ShadowEaterEffects.tryLethalSave(refused, HIT, 100));
        }
        // Every refusal above runs before this first success, because a success starts the
        // player's cooldown.
        assertTrue(ShadowEaterEffects.tryLethalSave(player, HIT, 24));
        // With the tick below this makes RESCUE_COOLDOWN ticks: one tick short the rescue is still
        // refused, at exactly that many it works again.
        for (int i = 1; i < ShadowEaterEffects.RESCUE_COOLDOWN; i++) level.tick();
        assertFalse(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
        level.tick();
        assertTrue(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
        // Clearing the cooldown by UUID allows another rescue at once.
        ShadowEaterEffects.resetRescue(player.getUUID());
        assertTrue(ShadowEaterEffects.tryLethalSave(player, HIT, 100));
    }
}
