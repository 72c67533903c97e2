/*
 * Mod entry point: onInitialize registers the armor-dye recipe serializer, the codex item and one
 * item per ChromaticDyes.ALL entry, then calls each feature class's register hook. item(dye)
 * throws until DYE_ITEMS_BY_ID is filled, so item registration comes first. Both maps are keyed by
 * dye id and keep ChromaticDyes.ALL's order. Every registry id goes through id() under the
 * chromatic-relics namespace, the same one the data generator writes into its JSON.
 */
package com.obvelix;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ObveLix implements ModInitializer {
	public static final String MOD_ID = "chromatic-relics";
	/**
	 * Filled in registerItems; LinkedHashMap keeps insertion order, so iteration follows
	 * ChromaticDyes.ALL.
	 */
	public static final Map<String, ChromaticDye> DYES_BY_ID = new LinkedHashMap<>();
	public static final Map<String, class_1792> DYE_ITEMS_BY_ID = new LinkedHashMap<>();
	public static final class_5321<class_1761> ITEM_GROUP_KEY = class_5321.method_29179(class_7924.field_44688, id("chromatic_relics"));
	public static final class_1865<ChromaticArmorDyeRecipe> CHROMATIC_ARMOR_DYE_RECIPE_SERIALIZER = new class_1852.class_1866<>(ChromaticArmorDyeRecipe::new);
	/**
	 * Null until registerItems runs; the item-group icon reads it through a supplier lambda rather
	 * than at build time.
	 */
	public static class_1792 CHROMATIC_CODEX;

	@Override
	public void onInitialize() {
		// Must precede the feature hooks, because anything that reaches dye items through item()
		// throws until this fills DYE_ITEMS_BY_ID.
		registerItems();
		ChromaticLoot.register();
		ChromaticTrades.register();
		LegendaryDropParticles.register();
		StarterCodexGift.register();
		CodexBookConverter.register();
		DyeDiscoveryHandler.register();
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	private static void registerItems() {
		// This id is the recipe type named in the generated chromatic_armor_dye.json, so the two
		// must stay identical.
		class_2378.method_10230(class_7923.field_41189, id("crafting_special_chromatic_armor_dye"), CHROMATIC_ARMOR_DYE_RECIPE_SERIALIZER);
		CHROMATIC_CODEX = register("chromatic_codex", new ChromaticCodexItem(settings("chromatic_codex").method_7889(1)));

		for (ChromaticDye dye : ChromaticDyes.ALL) {
			ChromaticDyeItem item = new ChromaticDyeItem(dye, settings(dye.id()));
			DYE_ITEMS_BY_ID.put(dye.id(), register(dye.id(), item));
			DYES_BY_ID.put(dye.id(), dye);
		}

		// Puts the codex and every dye, in ChromaticDyes.ALL order, into an existing item group as
		// well as the mod's own group registered below.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			entries.method_45421(CHROMATIC_CODEX);
			for (ChromaticDye dye : ChromaticDyes.ALL) {
				entries.method_45421(item(dye));
			}
		});

		// The display name uses the translation key itemGroup.chromatic-relics, which generateLang
		// writes.
		class_2378.method_39197(class_7923.field_44687, ITEM_GROUP_KEY, FabricItemGroup.builder()
			.method_47321(class_2561.method_43471("itemGroup.chromatic-relics"))
			.method_47320(() -> new class_1799(CHROMATIC_CODEX))
			.method_47317((displayContext, entries) -> {
				entries.method_45421(CHROMATIC_CODEX);
				for (ChromaticDye dye : ChromaticDyes.ALL) {
					entries.method_45421(item(dye));
				}
			})
			.method_47324());
	}

	/**
	 * Throws instead of returning null, so a lookup made before registerItems fails with the dye
	 * id in the message.
	 */
	public static class_1792 item(ChromaticDye dye) {
		class_1792 item = DYE_ITEMS_BY_ID.get(dye.id());
		if (item == null) {
			throw new IllegalStateException("Dye item not registered yet: " + dye.id());
		}
		return item;
	}

	/**
	 * The item's registry key is built from the same id(path) that register uses, so both must be
	 * given the same path for each item.
	 */
	private static class_1792.class_1793 settings(String path) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id(path));
		return new class_1792.class_1793().method_63686(key);
	}

	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, id(path), item);
	}
}
