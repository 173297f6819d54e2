// Stand-in for FML's loading: finds, constructs and sets up the mod; main prints what it registered.
package net.neoforged.fml;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static String modId;
    private static Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    private ModLoader() {}

    /** Loads the mod once a JVM, as the side first asked for; returns its id. */
    public static synchronized String load(Dist dist) throws Exception {
        if (modId != null) return modId;
        // Touching these classes registers the vanilla entries that the mod reads.
        List.of(MobEffects.HUNGER, ArmorMaterials.NETHERITE, ItemStack.EMPTY, CreativeModeTabs.INGREDIENTS);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        Properties mods = new Properties();
        mods.load(toml.openStream());
        // Reads the TOML as Java properties, so only a flat modId line is understood; the real
        // loader parses full TOML, with mods as an array of tables.
        String id = mods.getProperty("modId").replace("\"", "");
        IEventBus modBus = BusBuilder.builder().build();
        Class<?> modClass = null;
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(id)) modClass = type;
                EventBusSubscriber sub = type.getAnnotation(EventBusSubscriber.class);
                if (sub != null && sub.modid().equals(id) && List.of(sub.value()).contains(dist)) {
                    (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
                }
            }
        }
        // Needs exactly an (IEventBus, ModContainer) constructor; the real loader also accepts
        // other mixes of such parameters, including none.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        BuiltInRegistries.REGISTRY.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        if (dist == Dist.CLIENT) {
            var providers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers;
            renderers = new LinkedHashMap<>();
            providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab,
                    ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab))));
        }
        // Each profession gets an event whose map starts empty and is then dropped, so listeners
        // see no vanilla trades and their additions go nowhere; the game passes the profession's
        // existing trades and keeps what is added.
        for (VillagerProfession ignored : BuiltInRegistries.VILLAGER_PROFESSION) NeoForge.EVENT_BUS.post(new VillagerTradesEvent(new HashMap<>()));
        if (dist == Dist.CLIENT) I18n.load(new Gson().fromJson(new InputStreamReader(loader.getResourceAsStream("assets/" + id + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
        return modId = id;
    }

    public static Map<EntityType<?>, EntityRenderer<?>> renderers() { return renderers; }

    /** "client" or "server": prints the mod's registry entries, then the creative tabs. */
    public static void main(String[] args) throws Exception {
        String id = load(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            var ids = registry.keySet().stream().filter(k -> k.getNamespace().equals(id)).toList();
            System.out.println(registry.key().location() + ": " + ids.size());
            ids.forEach(k -> System.out.println("  " + k));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().size());
            for (ItemStack stack : tab.getDisplayItems()) System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }
}
