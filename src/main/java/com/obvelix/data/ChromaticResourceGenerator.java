/*
 * Offline tool that writes the mod's assets and data JSON, plus procedurally drawn PNG textures,
 * under the directory given as its only argument. main runs each generator once, and each one
 * walks ChromaticDyes.ALL, so the files follow the same dye list the mod registers at runtime.
 * Names must agree with runtime code: the "has_<id>" criteria and the all_dyes criteria keyed by
 * bare id are what DyeDiscoveryHandler grants, and the special recipe type matches the serializer
 * id ObveLix registers. All output goes through write, which creates parent folders and
 * overwrites.
 */
package com.obvelix.data;

import com.obvelix.ChromaticDye;
import com.obvelix.ChromaticDyes;
import com.obvelix.RarityTier;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class ChromaticResourceGenerator {
	/**
	 * Must match ObveLix.MOD_ID; many paths and templates below also hardcode chromatic-relics as
	 * a literal, so a change has to be made in every place.
	 */
	private static final String MOD_ID = "chromatic-relics";

	private ChromaticResourceGenerator() {
	}

	public static void main(String[] args) throws IOException {
		// Exactly one argument, the output root, is accepted; anything else fails before a single
		// file is written.
		if (args.length != 1) {
			throw new IllegalArgumentException("Expected output directory");
		}

		Path root = Path.of(args[0]);
		Files.createDirectories(root);
		generateLang(root);
		generateModels(root);
		generateItemDefinitions(root);
		generateTextures(root);
		generateRecipes(root);
		generateTags(root);
		generateAdvancements(root);
		generateCodex(root);
	}

	/**
	 * JSON is built by hand: every addLang call appends a line ending in a comma, and the final
	 * comma is trimmed before the closing brace.
	 */
	private static void generateLang(Path root) throws IOException {
		StringBuilder json = new StringBuilder();
		json.append("{\n");
		addLang(json, "itemGroup." + MOD_ID, "Chromatic Relics");
		addLang(json, "item." + MOD_ID + ".chromatic_codex", "The Chromatic Codex");
		addLang(json, "message." + MOD_ID + ".dyed_armor", "Dyed chest armor with %s");
		addLang(json, "advancements." + MOD_ID + ".root.title", "Chromatic Relics");
		addLang(json, "advancements." + MOD_ID + ".root.description", "Discover a relic dye.");
		addLang(json, "advancements." + MOD_ID + ".all_dyes.title", "Complete Spectrum");
		addLang(json, "advancements." + MOD_ID + ".all_dyes.description", "Collect every Chromatic Relics dye.");
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			addLang(json, "item." + MOD_ID + "." + dye.id(), dye.name());
			addLang(json, "advancements." + MOD_ID + "." + dye.id() + ".title", dye.name());
			addLang(json, "advancements." + MOD_ID + "." + dye.id() + ".description", dye.source() + " - 1/" + dye.effectiveChanceDenominator());
		}
		// The buffer ends in ",\n", so the char two from the end is the last comma; deleting only
		// that index keeps the newline. The seven fixed entries mean a comma is always present.
		if (json.charAt(json.length() - 2) == ',') {
			json.delete(json.length() - 2, json.length() - 1);
		}
		json.append("}\n");
		write(root.resolve("assets/chromatic-relics/lang/en_us.json"), json.toString());
	}

	private static void addLang(StringBuilder json, String key, String value) {
		// Key and value are escaped for quotes and backslashes only.
		json.append("  \"").append(escape(key)).append("\": \"").append(escape(value)).append("\",\n");
	}

	/**
	 * The codex model reuses the vanilla written_book texture, while each dye model points at its
	 * own generated texture chromatic-relics:item/<id>.
	 */
	private static void generateModels(Path root) throws IOException {
		write(root.resolve("assets/chromatic-relics/models/item/chromatic_codex.json"), """
			{
			  "parent": "minecraft:item/generated",
			  "textures": {
			    "layer0": "minecraft:item/written_book"
			  }
			}
			""");
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			write(root.resolve("assets/chromatic-relics/models/item/" + dye.id() + ".json"), """
				{
				  "parent": "minecraft:item/generated",
				  "textures": {
				    "layer0": "chromatic-relics:item/%s"
				  }
				}
				""".formatted(dye.id()));
		}
	}

	private static void generateItemDefinitions(Path root) throws IOException {
		writeItemDefinition(root, "chromatic_codex");
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			writeItemDefinition(root, dye.id());
		}
	}

	/**
	 * The definition at items/<id>.json selects the model with the same id, so generateModels must
	 * write a model for every id passed here.
	 */
	private static void writeItemDefinition(Path root, String id) throws IOException {
		write(root.resolve("assets/chromatic-relics/items/" + id + ".json"), """
			{
			  "model": {
			    "type": "minecraft:model",
			    "model": "chromatic-relics:item/%s"
			  }
			}
			""".formatted(id));
	}

	private static void generateTextures(Path root) throws IOException {
		// The codex and the icon use fixed colors and seeds; each dye uses its own color, a
		// companion from rotateColor and its id's hashCode as seed, so a given id always gets the
		// same texture.
		writeDyeTexture(root.resolve("assets/chromatic-relics/textures/item/chromatic_codex.png"), 0x5ADBE8, 0x27113F, 97);
		writeDyeTexture(root.resolve("assets/chromatic-relics/icon.png"), 0xFF8F17, 0x2B0B4F, 13);
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			int secondary = rotateColor(dye.color(), dye.id().hashCode());
			writeDyeTexture(root.resolve("assets/chromatic-relics/textures/item/" + dye.id() + ".png"), dye.color(), secondary, dye.id().hashCode());
		}
	}

	/**
	 * Draws a 16x16 ARGB badge: pixels inside a disc of radius 7.4 around (7,8) get a diagonal
	 * primary-to-secondary gradient jittered by noise, and all others stay transparent.
	 */
	private static void writeDyeTexture(Path path, int primary, int secondary, int seed) throws IOException {
		Files.createDirectories(path.getParent());
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < 16; y++) {
			for (int x = 0; x < 16; x++) {
				int dx = x - 7;
				int dy = y - 8;
				double distance = Math.sqrt(dx * dx + dy * dy);
				// Pixels outside the disc, and the 3x3 corners at top-left and bottom-right, are
				// cleared to fully transparent.
				if (distance > 7.4 || (x < 3 && y < 3) || (x > 12 && y > 12)) {
					image.setRGB(x, y, 0x00000000);
					continue;
				}

				// The &63 mask keeps noise in 0..63 whatever the sign of the sum. Example, seed 0
				// at (7,8): 217+456+616=1289, and 1289&63=9.
				int noise = Math.abs(seed + x * 31 + y * 57 + (x * y) * 11) & 63;
				// The gradient runs along x+y; at (7,8) with noise 9 it is (15+1.125)/34≈0.474.
				// The clamp matters toward the lower right, where x+y plus noise/8 can exceed 34.
				double mix = Math.min(1.0, Math.max(0.0, (x + y + noise / 8.0) / 34.0));
				int rgb = mix(primary, secondary, mix);
				// Noise values 0, 17, 34 and 51 get a 35% blend toward white, scattering bright
				// specks.
				if (noise % 17 == 0) {
					rgb = mix(rgb, 0xFFFFFF, 0.35);
				}
				// The outer ring beyond 6.7 is drawn at alpha 0xCC, softening the disc's edge.
				int alpha = distance > 6.7 ? 0xCC : 0xFF;
				image.setRGB(x, y, (alpha << 24) | rgb);
			}
		}
		ImageIO.write(image, "png", path.toFile());
	}

	/**
	 * Derives a second color by permuting the channels, halving each and adding an offset, so no
	 * channel exceeds 127+60=187 or spills into its neighbour. Example: 0xFF0000 with shift 0
	 * gives r=60, g=60, b=187, i.e. 0x3C3CBB.
	 */
	private static int rotateColor(int color, int seed) {
		int r = (color >> 16) & 0xFF;
		int g = (color >> 8) & 0xFF;
		int b = color & 0xFF;
		// Only 0 and 1 are tested; any other result, including a negative one when
		// Math.abs(Integer.MIN_VALUE) stays negative, takes the last branch.
		int shift = Math.abs(seed) % 3;
		if (shift == 0) {
			return ((g / 2 + 60) << 16) | ((b / 2 + 60) << 8) | (r / 2 + 60);
		}
		if (shift == 1) {
			return ((b / 2 + 50) << 16) | ((r / 2 + 50) << 8) | (g / 2 + 50);
		}
		return ((r / 2 + 35) << 16) | ((b / 2 + 35) << 8) | (g / 2 + 35);
	}

	/**
	 * Per-channel linear interpolation: amount 0 gives a and 1 gives b; alpha bits are dropped, so
	 * callers add alpha afterwards. Example: mix(0x000000, 0xFFFFFF, 0.35) rounds 89.25 to 89 per
	 * channel, giving 0x595959.
	 */
	private static int mix(int a, int b, double amount) {
		int ar = (a >> 16) & 0xFF;
		int ag = (a >> 8) & 0xFF;
		int ab = a & 0xFF;
		int br = (b >> 16) & 0xFF;
		int bg = (b >> 8) & 0xFF;
		int bb = b & 0xFF;
		int r = (int) Math.round(ar + (br - ar) * amount);
		int g = (int) Math.round(ag + (bg - ag) * amount);
		int bl = (int) Math.round(ab + (bb - ab) * amount);
		return (r << 16) | (g << 8) | bl;
	}

	/**
	 * Every dye goes into the mod's chromatic_dyes tag and the shared c:dyes tag, then into one
	 * <tier>_dyes tag per RarityTier; a tier with no dyes still gets a file with an empty values
	 * list.
	 */
	private static void generateTags(Path root) throws IOException {
		List<String> values = ChromaticDyes.ALL.stream().map(dye -> MOD_ID + ":" + dye.id()).toList();
		writeTag(root.resolve("data/chromatic-relics/tags/item/chromatic_dyes.json"), values);
		writeTag(root.resolve("data/c/tags/item/dyes.json"), values);
		for (RarityTier tier : RarityTier.values()) {
			writeTag(root.resolve("data/chromatic-relics/tags/item/" + tier.id() + "_dyes.json"), ChromaticDyes.ALL.stream().filter(dye -> dye.tier() == tier).map(dye -> MOD_ID + ":" + dye.id()).toList());
		}
	}

	/**
	 * The codex recipe surrounds a book with four glow ink sacs; the armor-dye file only names the
	 * special type and category, so its behaviour comes from ChromaticArmorDyeRecipe through the
	 * serializer ObveLix registers.
	 */
	private static void generateRecipes(Path root) throws IOException {
		write(root.resolve("data/chromatic-relics/recipe/chromatic_codex.json"), """
			{
			  "type": "minecraft:crafting_shaped",
			  "category": "misc",
			  "pattern": [
			    " G ",
			    "GBG",
			    " G "
			  ],
			  "key": {
			    "G": "minecraft:glow_ink_sac",
			    "B": "minecraft:book"
			  },
			  "result": {
			    "id": "chromatic-relics:chromatic_codex",
			    "count": 1
			  }
			}
			""");
		write(root.resolve("data/chromatic-relics/recipe/chromatic_armor_dye.json"), """
			{
			  "type": "chromatic-relics:crafting_special_chromatic_armor_dye",
			  "category": "equipment"
			}
			""");
	}

	/**
	 * Each value is quoted and indented by hand and joined with commas; an empty list yields an
	 * empty array.
	 */
	private static void writeTag(Path path, List<String> values) throws IOException {
		String joined = values.stream().map(value -> "    \"" + value + "\"").collect(Collectors.joining(",\n"));
		write(path, """
			{
			  "replace": false,
			  "values": [
			%s
			  ]
			}
			""".formatted(joined));
	}

	/**
	 * The root advancement has no parent and takes the first dye as its icon, so ChromaticDyes.ALL
	 * must not be empty or get(0) throws.
	 */
	private static void generateAdvancements(Path root) throws IOException {
		ChromaticDye first = ChromaticDyes.ALL.get(0);
		write(root.resolve("data/chromatic-relics/advancement/root.json"), advancement(null, first, "root", 0.0f, 0.0f));
		List<String> requirementNames = new ArrayList<>();
		for (int i = 0; i < ChromaticDyes.ALL.size(); i++) {
			ChromaticDye dye = ChromaticDyes.ALL.get(i);
			requirementNames.add(dye.id());
			// Lays dye advancements on a 12-column grid centred under the root: x runs from -5.5
			// to 5.5 and y starts at 1.5, one row per 12 dyes. Example i=13: x=-4.5, y=2.5.
			float x = (i % 12) - 5.5f;
			float y = 1.5f + (i / 12);
			write(root.resolve("data/chromatic-relics/advancement/" + dye.id() + ".json"), advancement(MOD_ID + ":root", dye, dye.id(), x, y));
		}
		write(root.resolve("data/chromatic-relics/advancement/all_dyes.json"), allDyesAdvancement(requirementNames));
	}

	/**
	 * A null parent omits the parent line, which makes this a root advancement. Locale.ROOT keeps
	 * %.1f using a dot in any default locale, so the numbers stay valid JSON. Only dyes with
	 * legendaryEffect announce to chat.
	 */
	private static String advancement(String parent, ChromaticDye dye, String langKey, float x, float y) {
		String parentLine = parent == null ? "" : "  \"parent\": \"" + parent + "\",\n";
		return String.format(Locale.ROOT, """
			{
			%s  "display": {
			    "icon": {
			      "id": "chromatic-relics:%s"
			    },
			    "title": {
			      "translate": "advancements.chromatic-relics.%s.title"
			    },
			    "description": {
			      "translate": "advancements.chromatic-relics.%s.description"
			    },
			    "frame": "%s",
			    "show_toast": true,
			    "announce_to_chat": %s,
			    "hidden": false,
			    "x": %.1f,
			    "y": %.1f
			  },
			  "criteria": {
			    "has_%s": {
			      "trigger": "minecraft:inventory_changed",
			      "conditions": {
			        "items": [
			          {
			            "items": "chromatic-relics:%s"
			          }
			        ]
			      }
			    }
			  }
			}
			""", parentLine, dye.id(), langKey, langKey, frame(dye), dye.legendaryEffect(), x, y, dye.id(), dye.id());
	}

	/**
	 * One criterion per dye, keyed by bare id; each requirement is a one-element list, and the
	 * outer list is ANDed, so every dye must be held.
	 */
	private static String allDyesAdvancement(List<String> requirementNames) {
		String criteria = ChromaticDyes.ALL.stream()
			.map(dye -> """
				"%s": {
				  "trigger": "minecraft:inventory_changed",
				  "conditions": {
				    "items": [
				      {
				        "items": "chromatic-relics:%s"
				      }
				    ]
				  }
				}""".formatted(dye.id(), dye.id()))
			.collect(Collectors.joining(",\n"));
		String requirements = requirementNames.stream()
			.map(name -> "    [\"" + name + "\"]")
			.collect(Collectors.joining(",\n"));
		// The icon id eclipse_black is fixed here and must name a registered item.
		return """
			{
			  "parent": "chromatic-relics:root",
			  "display": {
			    "icon": {
			      "id": "chromatic-relics:eclipse_black"
			    },
			    "title": {
			      "translate": "advancements.chromatic-relics.all_dyes.title"
			    },
			    "description": {
			      "translate": "advancements.chromatic-relics.all_dyes.description"
			    },
			    "frame": "challenge",
			    "show_toast": true,
			    "announce_to_chat": true,
			    "hidden": false,
			    "x": 0.0,
			    "y": 9.5
			  },
			  "criteria": {
			%s
			  },
			  "requirements": [
			%s
			  ],
			  "rewards": {
			    "experience": 5000
			  }
			}
			""".formatted(indent(criteria, 4), requirements);
	}

	/**
	 * A switch expression with no default, so adding a RarityTier constant stops compilation until
	 * it is mapped here.
	 */
	private static String frame(ChromaticDye dye) {
		return switch (dye.tier()) {
			case COMMON_RARE -> "task";
			case EPIC -> "goal";
			case LEGENDARY, MYTHIC -> "challenge";
		};
	}

	/**
	 * Sorting by name before groupingBy keeps each tier's list alphabetical, since groupingBy
	 * keeps encounter order; pages then go tier by tier in RarityTier declaration order.
	 */
	private static void generateCodex(Path root) throws IOException {
		Map<RarityTier, List<ChromaticDye>> byTier = ChromaticDyes.ALL.stream()
			.sorted(Comparator.comparing(ChromaticDye::name))
			.collect(Collectors.groupingBy(ChromaticDye::tier));
		StringBuilder json = new StringBuilder();
		json.append("{\n");
		json.append("  \"title\": \"The Chromatic Codex\",\n");
		json.append("  \"pages\": [\n");
		boolean first = true;
		for (RarityTier tier : RarityTier.values()) {
			// Tiers without dyes add nothing via getOrDefault; the first flag puts a comma before
			// every page except the first.
			for (ChromaticDye dye : byTier.getOrDefault(tier, List.of())) {
				if (!first) {
					json.append(",\n");
				}
				first = false;
				json.append("    {\n");
				json.append("      \"tier\": \"").append(tier.label()).append("\",\n");
				json.append("      \"dye\": \"").append(escape(dye.name())).append("\",\n");
				json.append("      \"item\": \"").append(MOD_ID).append(":").append(dye.id()).append("\",\n");
				json.append("      \"texture\": \"").append(MOD_ID).append(":item/").append(dye.id()).append("\",\n");
				json.append("      \"drop_source\": \"").append(escape(dye.source())).append("\",\n");
				json.append("      \"drop_chance\": \"1/").append(dye.effectiveChanceDenominator()).append("\",\n");
				json.append("      \"biome_or_location\": \"").append(escape(dye.biomeOrLocation())).append("\",\n");
				json.append("      \"lore\": \"").append(escape(dye.lore())).append("\"\n");
				json.append("    }");
			}
		}
		json.append("\n  ]\n}\n");
		write(root.resolve("assets/chromatic-relics/chromatic_codex_pages.json"), json.toString());
	}

	/**
	 * Prefixes each line with spaces and joins with newlines but adds no trailing one, so the
	 * result fits the template's %s line.
	 */
	private static String indent(String text, int spaces) {
		String pad = " ".repeat(spaces);
		return text.lines().map(line -> pad + line).collect(Collectors.joining("\n"));
	}

	private static String escape(String value) {
		// Backslashes are doubled before quotes are escaped; in the other order, the backslash
		// added for each quote would be doubled too.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Parent folders are created first, and Files.writeString truncates any existing file, so
	 * reruns overwrite earlier output.
	 */
	private static void write(Path path, String content) throws IOException {
		Files.createDirectories(path.getParent());
		Files.writeString(path, content, StandardCharsets.UTF_8);
	}
}
