/*
 * Checks the mod against one server started once for the whole class: registration and creative
 * tabs, the codex book, tick conversion and join handouts, the armour dye recipe, loot, trades,
 * dropped-dye particles, advancements and the resource generator. All tests share that server, its
 * world, particle list and recipes, so players join under distinct names and particles are counted
 * from a saved index. Several tests drive the mod by firing its registered listeners or ticking
 * the server by hand, then read back inventories, components and registries.
 */
package com.obvelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvelix.data.ChromaticResourceGenerator;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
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
import net.minecraft.class_1937;
import net.minecraft.class_215;
import net.minecraft.class_219;
import net.minecraft.class_2663;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_55;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8779;
import net.minecraft.class_9262;
import net.minecraft.class_9282;
import net.minecraft.class_9302;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChromaticRelicsTest {
	/**
	 * Started once and shared by every test, so players, particles and granted criteria left by
	 * one test stay visible to later ones.
	 */
	private static final MinecraftServer SERVER = MinecraftServer.start();

	/**
	 * Looks the dye up by id in DYES_BY_ID and wraps its registered item in a stack of one.
	 */
	private static class_1799 dye(String id) {
		return new class_1799(ObveLix.item(ObveLix.DYES_BY_ID.get(id)));
	}

	/**
	 * Expected tab order, the codex first and then each dye in ChromaticDyes.ALL order; both tabs
	 * are compared against this list.
	 */
	private static List<class_1792> codexThenDyes() {
		List<class_1792> items = new ArrayList<>(List.of(ObveLix.CHROMATIC_CODEX));
		ChromaticDyes.ALL.forEach(dye -> items.add(ObveLix.item(dye)));
		return items;
	}

	@Test
	void loadsThroughFabricModJson() {
		assertInstanceOf(ChromaticCodexItem.class, class_7923.field_41178.get(ObveLix.id("chromatic_codex")));
		// The stub registry keeps insertion order, so comparing with ALL also checks that the dyes
		// were registered in that order.
		List<String> dyeIds = class_7923.field_41178.values().stream().filter(ChromaticDyeItem.class::isInstance)
			.map(item -> class_7923.field_41178.getId(item).toString()).toList();
		assertEquals(ChromaticDyes.ALL.stream().map(dye -> ObveLix.id(dye.id()).toString()).toList(), dyeIds);
		assertSame(ObveLix.CHROMATIC_ARMOR_DYE_RECIPE_SERIALIZER, class_7923.field_41189.get(ObveLix.id("crafting_special_chromatic_armor_dye")));
		assertNotNull(SERVER.method_3851().method_12896(ObveLix.id("root")));
		assertNotNull(SERVER.method_3851().method_12896(ObveLix.id("all_dyes")));
		// Besides root and all_dyes, each dye needs its own advancement keyed by its id; the id
		// doubles as the failure message.
		ChromaticDyes.ALL.forEach(dye -> assertNotNull(SERVER.method_3851().method_12896(ObveLix.id(dye.id())), dye.id()));
	}

	@Test
	void creativeTabsHoldCodexThenEveryDye() {
		class_1761 group = class_7923.field_44687.get(ObveLix.id("chromatic_relics"));
		assertEquals("itemGroup.chromatic-relics", group.title.string());
		assertSame(ObveLix.CHROMATIC_CODEX, group.icon.get().method_7909());
		class_1761.Entries own = new class_1761.Entries();
		// Runs the group's own collector into an empty Entries so the items it adds can be
		// compared in order.
		group.entryCollector.accept(null, own);
		assertEquals(codexThenDyes(), own.items);
		class_1761.Entries ingredients = new class_1761.Entries();
		// Fires each listener the mod added to the ingredients tab, which must list the same items
		// in the same order.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).listeners.forEach(listener -> listener.accept(ingredients));
		assertEquals(codexThenDyes(), ingredients.items);
	}

	@Test
	void codexOpensTheWrittenBookOnTheServerOnly() {
		class_3222 reader = new class_3222(SERVER, "reader");
		reader.method_31548().method_5447(0, new class_1799(ObveLix.CHROMATIC_CODEX));
		// Using the codex in the server world must succeed and open a book; the opened stack is
		// what method_7315 stored on the player.
		assertEquals("SUCCESS", ObveLix.CHROMATIC_CODEX.method_7836(SERVER.world, reader, class_1268.field_5808).name());
		// Reads the written book contents component off the opened stack.
		class_9302 book = reader.openedBook.method_58694(class_9334.field_49606);
		assertEquals("The Chromatic Codex", book.comp_2419().comp_2369());
		assertEquals("Chromatic Relics", book.author());
		assertEquals(74, book.pages().size());
		String first = book.pages().get(0).comp_2369().string();
		// The first page must describe Spectral Cyan, so that dye comes first in page order, and
		// its entry must carry each of these five lines.
		for (String line : List.of("Spectral Cyan", "Rarity: Legendary", "Drop chance: 1/250000", "Fishing treasure catch", "Any open water")) {
			assertTrue(first.contains(line), line);
		}

		// Clears the opened book so the client-side use below can be told apart.
		reader.openedBook = null;
		// A world built with true is a client world; use still reports SUCCESS but must open
		// nothing, leaving openedBook null.
		assertEquals("SUCCESS", ObveLix.CHROMATIC_CODEX.method_7836(new class_1937(true), reader, class_1268.field_5808).name());
		assertNull(reader.openedBook);
	}

	@Test
	void tickTurnsTheCodexItemIntoTheBook() {
		class_1661 inventory = SERVER.join("converter").method_31548();
		inventory.method_5447(5, new class_1799(ObveLix.CHROMATIC_CODEX));
		class_1799 emeralds = new class_1799(class_1802.field_8687, 3);
		inventory.method_5447(6, emeralds);
		// One tick must turn the codex in slot 5 into the written codex, while slot 6 must still
		// hold the very same emerald stack, showing other stacks are not replaced.
		SERVER.tick();
		assertTrue(ChromaticCodexItem.isCodex(inventory.method_5438(5)));
		assertSame(emeralds, inventory.method_5438(6));
	}

	@Test
	void joiningPlayerWithoutACodexGetsOne() {
		class_1661 inventory = SERVER.join("newcomer").method_31548();
		// Joining with an empty inventory puts the codex in slot 0.
		assertTrue(ChromaticCodexItem.isCodex(inventory.method_5438(0)));
		SERVER.leave("newcomer");
		SERVER.join("newcomer");
		// The inventory fetched before leaving is reused, so this relies on a rejoin keeping the
		// same inventory; a player already holding the codex gets nothing, leaving slot 1 empty.
		assertTrue(inventory.method_5438(1).method_7960());

		SERVER.leave("newcomer");
		class_1799 other = new class_1799(class_1802.field_8360);
		// A written book with another title and author is not the codex, so the next join still
		// hands one out, into slot 1 because slot 0 is taken.
		other.method_57379(class_9334.field_49606, new class_9302(class_9262.method_57137("Other"), "someone", 0, List.of(), true));
		inventory.method_5447(0, other);
		assertFalse(ChromaticCodexItem.isCodex(other));
		SERVER.join("newcomer");
		assertTrue(ChromaticCodexItem.isCodex(inventory.method_5438(1)));
	}

	@Test
	void armorDyeRecipeNeedsOneArmorAndOneDye() {
		// The first recipe the server loaded must be the mod's armour dye recipe.
		class_1852 recipe = SERVER.recipes.get(0);
		assertInstanceOf(ChromaticArmorDyeRecipe.class, recipe);
		class_1799 armor = new class_1799(class_1802.field_8577, 2);
		// Empty slots are skipped; one dye plus one leather chestplate stack of 2 is a match.
		class_9694 grid = new class_9694(List.of(class_1799.field_8037, dye("void_purple"), class_1799.field_8037, armor));
		assertTrue(recipe.method_8115(grid, SERVER.world));
		// The result is a single chestplate whose dyed colour is the dye's colour, and the input
		// stack keeps its count of 2, so the recipe builds a new stack rather than changing the
		// input.
		class_1799 result = recipe.method_8116(grid, null);
		assertSame(class_1802.field_8577, result.method_7909());
		assertEquals(1, result.method_7947());
		assertEquals(new class_9282(0x2B0B4F), result.method_58694(class_9334.field_49644));
		assertEquals(2, armor.method_7947());

		class_1799 boots = new class_1799(class_1802.field_8370);
		// Each case must neither match nor craft: two dyes, two armour pieces, an extra non-dye
		// item, or a dye with no armour.
		for (List<class_1799> stacks : List.of(List.of(armor, dye("void_purple"), dye("blood_crimson")), List.of(armor, boots, dye("void_purple")),
				List.of(armor, dye("void_purple"), new class_1799(class_1802.field_8687)), List.of(dye("void_purple")))) {
			assertFalse(recipe.method_8115(new class_9694(stacks), SERVER.world));
			assertTrue(recipe.method_8116(new class_9694(stacks), null).method_7960());
		}
	}

	/**
	 * Returns the pools the mod added to the named table as the server loads it.
	 */
	private static List<class_55.class_56> loot(String table) {
		return SERVER.loadLootTable(class_2960.method_60654(table));
	}

	@Test
	void dyesJoinTheLootTablesTheyName() {
		var zombie = loot("minecraft:entities/zombie");
		assertEquals(1, zombie.size());
		// Zombies get one pool of one roll whose only condition is a 1 in 50,000 chance, dropping
		// blood crimson.
		assertEquals(1.0F, zombie.get(0).rolls.value());
		assertEquals(List.of(new class_219(1.0F / 50_000)), zombie.get(0).conditions);
		assertSame(ObveLix.item(ObveLix.DYES_BY_ID.get("blood_crimson")), zombie.get(0).entries.get(0).item());
		// End city treasure gets three pools.
		assertEquals(3, loot("minecraft:chests/end_city_treasure").size());
		// Cherry leaves' pool carries an entity-present check as its second condition, while
		// wheat's pool has just one condition.
		assertInstanceOf(class_215.class, loot("minecraft:blocks/cherry_leaves").get(0).conditions.get(1));
		assertEquals(1, loot("minecraft:blocks/wheat").get(0).conditions.size());
		// A table that no dye names gets no pools.
		assertTrue(loot("minecraft:entities/cow").isEmpty());
	}

	@Test
	void mastersShepherdsSellCommonRareDyes() {
		var byLevel = TradeOfferHelper.FACTORIES.get(class_3852.field_17063);
		// Shepherd offers must be registered at level 5 and no other level.
		assertEquals(List.of(5), List.copyOf(byLevel.keySet()));
		// Each factory is called with a null entity and null random, so it must not depend on
		// either.
		List<class_1914> offers = byLevel.get(5).stream().map(factory -> factory.apply(null, null)).toList();
		assertEquals(23, offers.size());
		for (class_1914 offer : offers) {
			assertSame(class_1802.field_8687, offer.firstBuyItem().item());
			assertEquals(64, offer.firstBuyItem().count());
			assertEquals(RarityTier.COMMON_RARE, ((ChromaticDyeItem) offer.sellItem().method_7909()).dye().tier());
			// Each offer sells one dye for 64 emeralds, usable once, giving 30 experience at a 0.2
			// price multiplier.
			assertEquals(List.of(1, 1, 30, 0.2F), List.of(offer.sellItem().method_7947(), offer.maxUses(), offer.merchantExperience(), offer.priceMultiplier()));
		}
	}

	@Test
	void legendaryDyesSparkleWhenDropped() {
		// The particle list is shared across tests, so only entries after this index are counted.
		int before = SERVER.world.particles.size();
		for (String id : List.of("void_purple", "blood_crimson")) {
			class_1542 entity = new class_1542(1, 64, 2, dye(id));
			// Both dyes load at (1, 64, 2) through the entity load listeners, just as a dropped
			// item would.
			ServerEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.accept(entity, SERVER.world));
		}
		List<class_3218.Particles> spawned = SERVER.world.particles.subList(before, SERVER.world.particles.size());
		// Exactly one of the two dyes spawns particles, carrying void purple's colour as seen in
		// the recipe test, at scale 1.25.
		assertEquals(1, spawned.size());
		class_3218.Particles particles = spawned.get(0);
		assertEquals(0x2B0B4F, particles.particle().color());
		assertEquals(1.25F, particles.particle().scale());
		// The burst of 18 particles sits at the item's x and z and 0.35 above its y of 64.
		assertEquals(List.of(1.0, 64.35, 2.0, 18), List.of(particles.x(), particles.y(), particles.z(), particles.count()));
	}

	@Test
	void holdingDyesGrantsTheirAdvancements() {
		class_3222 player = SERVER.join("collector");
		class_1661 inventory = player.method_31548();
		inventory.method_5447(1, dye("void_purple"));
		SERVER.tick();
		class_8779 voidPurple = SERVER.method_3851().method_12896(ObveLix.id("void_purple"));
		class_8779 allDyes = SERVER.method_3851().method_12896(ObveLix.id("all_dyes"));
		// One tick with void purple held grants its own advancement and only the void_purple
		// criterion of all_dyes.
		assertTrue(player.method_14236().method_12882(voidPurple).method_740());
		assertEquals(List.of("void_purple"), List.copyOf(player.method_14236().method_12882(allDyes).granted));
		// The first grant sends the player one status packet with byte 35; the next tick adds
		// none, so a criterion already granted is not announced again.
		assertEquals(List.of(new class_2663(player, (byte) 35)), player.field_13987.packets);
		SERVER.tick();
		assertEquals(1, player.field_13987.packets.size());

		// Dyes go in 35 at a time into slots 1 to 35, each batch overwriting the last, with one
		// tick per batch; for example the batch starting at 35 fills slot 1 with dye 35. all_dyes
		// must stay unfinished until the last batch is ticked.
		for (int start = 0; start < ChromaticDyes.ALL.size(); start += 35) {
			assertFalse(player.method_14236().method_12882(allDyes).method_740());
			for (int i = start; i < Math.min(start + 35, ChromaticDyes.ALL.size()); i++) {
				inventory.method_5447(1 + i - start, dye(ChromaticDyes.ALL.get(i).id()));
			}
			SERVER.tick();
		}
		assertTrue(player.method_14236().method_12882(allDyes).method_740());
	}

	@Test
	void generatorWritesTheResources(@TempDir Path dir) throws IOException {
		// The generator takes exactly one argument, the output directory.
		ChromaticResourceGenerator.main(new String[] {dir.toString()});
		JsonObject lang = read(dir.resolve("assets/chromatic-relics/lang/en_us.json"));
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			// Each dye needs an English name under item.chromatic-relics.<id> and a 16 by 16
			// texture.
			assertEquals(dye.name(), lang.get("item.chromatic-relics." + dye.id()).getAsString());
			BufferedImage texture = ImageIO.read(dir.resolve("assets/chromatic-relics/textures/item/" + dye.id() + ".png").toFile());
			assertEquals(List.of(16, 16), List.of(texture.getWidth(), texture.getHeight()));
		}
		for (RarityTier tier : RarityTier.values()) {
			// One tag per tier, named <tier id>_dyes, must list that tier's dyes in ALL order.
			JsonObject tag = read(dir.resolve("data/chromatic-relics/tags/item/" + tier.id() + "_dyes.json"));
			assertEquals(ChromaticDyes.ALL.stream().filter(dye -> dye.tier() == tier).map(dye -> "chromatic-relics:" + dye.id()).toList(),
				tag.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).toList());
		}
		JsonObject allDyes = read(dir.resolve("data/chromatic-relics/advancement/all_dyes.json"));
		// all_dyes puts each dye's criterion in its own requirement group, so every dye must be
		// collected.
		assertEquals(ChromaticDyes.ALL.stream().map(dye -> "[\"" + dye.id() + "\"]").toList(),
			allDyes.getAsJsonArray("requirements").asList().stream().map(JsonElement::toString).toList());

		for (String[] args : List.of(new String[0], new String[] {"a", "b"})) {
			// Zero and two arguments must both fail with the same message.
			assertEquals("Expected output directory", assertThrows(IllegalArgumentException.class, () -> ChromaticResourceGenerator.main(args)).getMessage());
		}
	}

	/**
	 * Reads the whole file and parses it as one JSON object.
	 */
	private static JsonObject read(Path file) throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}
}
