// Stand-in for the game's server (MinecraftServer): loads the mod through fabric.mod.json as the game does, then its
// advancements and special recipes from the generated data, and lets a person drive each job from console commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1914;
import net.minecraft.class_2378;
import net.minecraft.class_2663;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3852;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7706;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8779;
import net.minecraft.class_9282;
import net.minecraft.class_9302;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

/**
 * Unlike the game's server, which Fabric Loader starts and which ticks on its own about twenty
 * times a second, this stub is one lazily created instance per JVM that reads fabric.mod.json
 * itself and runs both the main and client entrypoints. From the data folders it keeps
 * advancements, and only those recipes whose type is a special serializer. It fires tick, join,
 * loot, trade and entity-load listeners only when a console command asks. Loot tables start with
 * no pools and get a null registry lookup.
 */
public class MinecraftServer {
	private static MinecraftServer instance;
	public final class_3324 playerManager = new class_3324();
	public final class_2989 advancementLoader = new class_2989();
	public final class_3218 world = new class_3218();
	public final List<class_1852> recipes = new ArrayList<>();
	/** Every player who ever joined, online or not, by name. */
	public final Map<String, class_3222> players = new LinkedHashMap<>();

	private MinecraftServer() {
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_2989 method_3851() {
		return advancementLoader;
	}

	/** Starts the mod as the game does, once per JVM, and returns the server. */
	public static synchronized MinecraftServer start() {
		if (instance == null) {
			instance = new MinecraftServer();
			try {
				instance.load();
			} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
				throw new IllegalStateException("Could not load the mod", e);
			}
		}
		return instance;
	}

	private void load() throws IOException, ReflectiveOperationException, URISyntaxException {
		// The game's own items and professions exist before any mod loads.
		List.of(class_1802.field_8162, class_3852.field_17063);
		URI uri = MinecraftServer.class.getClassLoader().getResource("fabric.mod.json").toURI();
		if ("jar".equals(uri.getScheme())) {
			FileSystems.newFileSystem(uri, Map.of());
		}
		Path root = Path.of(uri).getParent();
		JsonObject entrypoints = read(root.resolve("fabric.mod.json")).getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(main)).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(client)).onInitializeClient();
		}
		try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(root.resolve("data"))) {
			for (Path namespace : namespaces) {
				for (Path file : jsonFiles(namespace.resolve("advancement"))) {
					loadAdvancement(class_2960.method_60655(namespace.getFileName().toString(), file.getFileName().toString().replaceFirst("\\.json$", "")), read(file));
				}
				for (Path file : jsonFiles(namespace.resolve("recipe"))) {
					JsonObject recipe = read(file);
					if (class_7923.field_41189.get(class_2960.method_60654(recipe.get("type").getAsString())) instanceof class_1852.class_1866<?> serializer) {
						recipes.add(serializer.factory.apply(class_7710.valueOf(recipe.get("category").getAsString().toUpperCase(Locale.ROOT))));
					}
				}
			}
		}
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static JsonObject read(Path file) throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	private static List<Path> jsonFiles(Path folder) throws IOException {
		if (!Files.isDirectory(folder)) {
			return List.of();
		}
		try (var files = Files.list(folder)) {
			return files.filter(file -> file.toString().endsWith(".json")).sorted().toList();
		}
	}

	/** Without a requirements list, each criterion is a group of its own, so all are needed. */
	private void loadAdvancement(class_2960 id, JsonObject json) {
		List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
		List<List<String>> requirements = new ArrayList<>();
		if (json.has("requirements")) {
			json.getAsJsonArray("requirements").forEach(group -> requirements.add(group.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
		} else {
			criteria.forEach(criterion -> requirements.add(List.of(criterion)));
		}
		advancementLoader.advancements.put(id, new class_8779(id, criteria, requirements));
	}

	public static void main(String[] args) throws IOException {
		MinecraftServer server = start();
		System.out.println("Loaded " + class_7923.field_41178.values().size() + " items, " + server.advancementLoader.advancements.size() + " advancements, " + server.recipes.size() + " recipes");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			String[] words = line.trim().split("\\s+");
			if (!words[0].isEmpty()) {
				System.out.println("> " + line.trim());
				try {
					server.run(words);
				} catch (RuntimeException e) {
					System.out.println("error: " + e.getMessage());
				}
			}
		}
	}

	private void run(String[] words) {
		switch (words[0]) {
			case "groups" -> groups();
			case "join" -> printInventory(join(words[1]));
			case "leave" -> {
				leave(words[1]);
				System.out.println(words[1] + " left");
			}
			case "give" -> System.out.println(online(words[1]).method_31548().method_7394(new class_1799(item(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1)) ? "given" : "inventory full");
			case "inv" -> printInventory(online(words[1]));
			case "use" -> use(online(words[1]), words[2]);
			case "tick" -> tickAndPrint();
			case "loot" -> printLoot(loadLootTable(class_2960.method_60654(words[1])));
			case "trades" -> trades(words[1], Integer.parseInt(words[2]));
			case "craft" -> craft(words);
			case "drop" -> drop(item(words[1]));
			default -> System.out.println("error: unknown command " + words[0]);
		}
	}

	private void groups() {
		for (class_1761 group : class_7923.field_44687.values()) {
			class_1761.Entries entries = new class_1761.Entries();
			group.entryCollector.accept(null, entries);
			class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.getId(group));
			ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(listener -> listener.accept(entries));
			System.out.println(key.method_29177() + ": title " + group.title.string() + ", icon " + id(group.icon.get().method_7909()) + ", entries " + ids(entries.items));
		}
		class_1761.Entries ingredients = new class_1761.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).listeners.forEach(listener -> listener.accept(ingredients));
		System.out.println(class_7706.field_41062.method_29177() + " gets " + ids(ingredients.items));
	}

	/** The player joins; one who left comes back with the inventory they had. */
	public class_3222 join(String name) {
		class_3222 player = players.computeIfAbsent(name, n -> new class_3222(this, n));
		if (!playerManager.method_14571().contains(player)) {
			playerManager.method_14571().add(player);
			ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(player.field_13987, player.field_13987, this));
		}
		return player;
	}

	public void leave(String name) {
		playerManager.method_14571().remove(online(name));
	}

	public void tick() {
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.accept(this));
	}

	private void use(class_3222 player, String slotText) {
		int slot = Integer.parseInt(slotText);
		if (slot < 0 || slot >= player.method_31548().method_5439()) {
			throw new IllegalArgumentException("unknown slot " + slot);
		}
		player.method_31548().selectedSlot = slot;
		player.openedBook = null;
		System.out.println(player.method_5998(class_1268.field_5808).method_7909().method_7836(world, player, class_1268.field_5808).name());
		class_9302 book = player.openedBook == null ? null : player.openedBook.method_58694(class_9334.field_49606);
		if (book != null) {
			System.out.println("opened \"" + book.comp_2419().comp_2369() + "\" by " + book.author() + ", " + book.pages().size() + " pages");
			book.pages().forEach(page -> System.out.println("--\n" + page.comp_2369().string()));
		}
	}

	private void tickAndPrint() {
		Map<class_3222, Set<class_8779>> doneBefore = new LinkedHashMap<>();
		playerManager.method_14571().forEach(player -> doneBefore.put(player, done(player)));
		tick();
		for (class_3222 player : playerManager.method_14571()) {
			for (class_8779 advancement : advancementLoader.advancements.values()) {
				var progress = player.method_14236().method_12882(advancement);
				if (progress.method_740() && !doneBefore.get(player).contains(advancement)) {
					System.out.println(player.name + ": done " + advancement.id());
				} else if (!progress.method_740() && !progress.granted.isEmpty()) {
					System.out.println(player.name + ": " + advancement.id() + " " + progress.granted.size() + "/" + advancement.criteria().size());
				}
			}
			for (Object packet : player.field_13987.packets) {
				System.out.println(player.name + " received " + (packet instanceof class_2663 status ? "entity status " + status.status() : packet));
			}
			player.field_13987.packets.clear();
		}
	}

	private Set<class_8779> done(class_3222 player) {
		return advancementLoader.advancements.values().stream().filter(advancement -> player.method_14236().method_12882(advancement).method_740()).collect(Collectors.toSet());
	}

	/** Loads a loot table as the game does, with a fresh builder; returns the pools the listeners added. */
	public List<class_55.class_56> loadLootTable(class_2960 tableId) {
		LootTableEvents.TableBuilder builder = new LootTableEvents.TableBuilder();
		class_5321<?> key = new class_5321<>(class_2960.method_60655("minecraft", "loot_table"), tableId);
		LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(key, builder, "vanilla", null));
		return builder.pools;
	}

	private static void printLoot(List<class_55.class_56> pools) {
		if (pools.isEmpty()) {
			System.out.println("no pools added");
		}
		pools.forEach(pool -> System.out.println("pool: rolls " + pool.rolls.value() + ", conditions " + pool.conditions + ", entries "
				+ ids(pool.entries.stream().map(entry -> entry.item()).toList())));
	}

	private void trades(String professionId, int level) {
		class_3852 profession = class_7923.VILLAGER_PROFESSION.get(class_2960.method_60654(professionId));
		if (profession == null) {
			throw new IllegalArgumentException("unknown profession " + professionId);
		}
		List<BiFunction<Object, Object, class_1914>> factories = TradeOfferHelper.FACTORIES.getOrDefault(profession, Map.of()).getOrDefault(level, List.of());
		if (factories.isEmpty()) {
			System.out.println("no offers");
		}
		for (BiFunction<Object, Object, class_1914> factory : factories) {
			class_1914 offer = factory.apply(null, new Random());
			System.out.println(offer.firstBuyItem().count() + " " + id(offer.firstBuyItem().item()) + " for " + describe(offer.sellItem()) + ", max uses " + offer.maxUses()
					+ ", xp " + offer.merchantExperience() + ", price multiplier " + offer.priceMultiplier());
		}
	}

	private void craft(String[] words) {
		if (words.length > 10) {
			throw new IllegalArgumentException("a crafting grid holds 9 stacks");
		}
		List<class_1799> stacks = new ArrayList<>();
		for (int i = 1; i < words.length; i++) {
			stacks.add(new class_1799(item(words[i])));
		}
		class_9694 input = new class_9694(stacks);
		for (class_1852 recipe : recipes) {
			if (recipe.method_8115(input, world)) {
				System.out.println("result: " + describe(recipe.method_8116(input, null)));
				return;
			}
		}
		System.out.println("no recipe");
	}

	private void drop(class_1792 item) {
		int before = world.particles.size();
		class_1542 entity = new class_1542(0, 64, 0, new class_1799(item));
		ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.accept(entity, world));
		List<class_3218.Particles> spawned = world.particles.subList(before, world.particles.size());
		if (spawned.isEmpty()) {
			System.out.println("no particles");
		}
		spawned.forEach(p -> System.out.println("dust " + hex(p.particle().color()) + " scale " + p.particle().scale() + " at " + p.x() + " " + p.y() + " " + p.z()
				+ ", count " + p.count() + ", spread " + p.deltaX() + " " + p.deltaY() + " " + p.deltaZ() + ", speed " + p.speed()));
	}

	private class_3222 online(String name) {
		class_3222 player = players.get(name);
		if (player == null || !playerManager.method_14571().contains(player)) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return player;
	}

	private static class_1792 item(String id) {
		class_1792 item = class_7923.field_41178.get(class_2960.method_60654(id));
		if (item == null) {
			throw new IllegalArgumentException("unknown item " + id);
		}
		return item;
	}

	private static void printInventory(class_3222 player) {
		class_1661 inventory = player.method_31548();
		System.out.println(player.name + "'s inventory:");
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) {
				System.out.println("  slot " + slot + ": " + describe(inventory.method_5438(slot)));
			}
		}
	}

	private static String describe(class_1799 stack) {
		String text = stack.method_7947() + " " + id(stack.method_7909());
		class_9302 book = stack.method_58694(class_9334.field_49606);
		class_9282 color = stack.method_58694(class_9334.field_49644);
		return text + (book == null ? "" : " \"" + book.comp_2419().comp_2369() + "\"") + (color == null ? "" : " " + hex(color.rgb()));
	}

	private static class_2960 id(class_1792 item) {
		return class_7923.field_41178.getId(item);
	}

	private static String ids(List<class_1792> items) {
		return items.stream().map(item -> id(item).toString()).collect(Collectors.joining(" "));
	}

	private static String hex(int rgb) {
		return String.format("#%06X", rgb & 0xFFFFFF);
	}
}
