/*
 * Holds the fixed catalogue of dye definitions that the rest of the mod reads. Each row is turned
 * into a ChromaticDye by the private dye factory, and the resulting list ALL is built once during
 * class initialization. ChromaticLoot walks ALL when loot tables load to decide which tables gain
 * a dye pool. Nothing else here runs at runtime, so row order and the exact lootTableId strings
 * are the whole contract with the loot code.
 */
package com.obvelix;

import java.util.List;

public final class ChromaticDyes {
	/**
	 * Private and empty so the class can only be used through its static members.
	 */
	private ChromaticDyes() {
	}

	/**
	 * List.of makes ALL unmodifiable and null-free, and keeps declaration order, which is the
	 * order ChromaticLoot appends pools in. lootTableId need not be unique:
	 * minecraft:chests/end_city_treasure appears on cosmic_blue, starfall_violet and purpur_bloom,
	 * so that table receives three separate pools, and minecraft:entities/breeze likewise gets
	 * two. In these rows legendaryEffect is true exactly where the tier is LEGENDARY or MYTHIC;
	 * the two values are passed separately, so a new row must set both. Colour literals in either
	 * letter case (0x86c9ff, 0x59F3FF) are plain six-digit hex ints.
	 */
	public static final List<ChromaticDye> ALL = List.of(
		dye("spectral_cyan", "Spectral Cyan", 0x59F3FF, RarityTier.LEGENDARY, "Fishing treasure catch", 250_000, "Any open water", "A transparent blue-green shimmer said to be skimmed from moonlit waves.", "minecraft:gameplay/fishing/treasure", true),
		dye("void_purple", "Void Purple", 0x2B0B4F, RarityTier.LEGENDARY, "Enderman drop", 500_000, "The End and Overworld night", "A depthless violet that seems to drink torchlight.", "minecraft:entities/enderman", true),
		dye("blood_crimson", "Blood Crimson", 0x6E0614, RarityTier.EPIC, "Zombie drop", 50_000, "Overworld night", "A dark red pigment that clots into runes when left untouched.", "minecraft:entities/zombie", false),
		dye("molten_amber", "Molten Amber", 0xFF8F17, RarityTier.EPIC, "Magma Cube drop", 100_000, "Basalt deltas", "A honeyed orange that keeps the memory of lava without its heat.", "minecraft:entities/magma_cube", false),
		dye("toxic_lime", "Toxic Lime", 0x9CFF1A, RarityTier.EPIC, "Slime drop", 50_000, "Swamps and slime chunks", "A brilliant acid-green dye that fizzes in glass bottles.", "minecraft:entities/slime", false),
		dye("frost_silver", "Frost Silver", 0xC9D7E1, RarityTier.EPIC, "Stray drop", 100_000, "Snowy biomes", "A cold silver powder that fogs the air around it.", "minecraft:entities/stray", false),
		dye("cosmic_blue", "Cosmic Blue", 0x1D2D92, RarityTier.LEGENDARY, "End city treasure", 100_000, "End cities", "A stellar blue dusted with pinpoints that never stop drifting.", "minecraft:chests/end_city_treasure", true),
		dye("eclipse_black", "Eclipse Black", 0x050407, RarityTier.MYTHIC, "Ender Dragon drop", 1_000, "The End", "A black so complete that its edge glows like a hidden sun.", "minecraft:entities/ender_dragon", true),
		dye("aurora_teal", "Aurora Teal", 0x16D6B3, RarityTier.EPIC, "Glow Squid drop", 100_000, "Underground aquifers", "A shifting teal that ripples through green, blue, and impossible between-colors.", "minecraft:entities/glow_squid", false),
		dye("sunset_rose", "Sunset Rose", 0xF25C80, RarityTier.COMMON_RARE, "Suspicious stew chest loot", 50_000, "Villages", "A warm rose shade captured from the last minute before dusk.", "minecraft:chests/village/village_plains_house", false),
		dye("phantom_white", "Phantom White", 0xF6F9FF, RarityTier.LEGENDARY, "Phantom drop", 500_000, "Overworld night skies", "A pale pigment that vanishes on the edge of sight.", "minecraft:entities/phantom", true),
		dye("inferno_orange", "Inferno Orange", 0xFF5A0A, RarityTier.LEGENDARY, "Blaze drop", 500_000, "Nether fortresses", "A violent orange that flares whenever thunder is near.", "minecraft:entities/blaze", true),
		dye("abyssal_indigo", "Abyssal Indigo", 0x17104F, RarityTier.EPIC, "Drowned drop", 100_000, "Deep oceans", "Indigo sediment dredged from ravines below the sunline.", "minecraft:entities/drowned", false),
		dye("verdant_gold", "Verdant Gold", 0xB6CF32, RarityTier.COMMON_RARE, "Wheat harvest bonus", 50_000, "Farmland", "A green-gold fleck that appears in impossible harvests.", "minecraft:blocks/wheat", false),
		dye("ember_maroon", "Ember Maroon", 0x7B1E1B, RarityTier.EPIC, "Nether fortress chest loot", 100_000, "Nether fortresses", "A maroon coal-dust that glows only after being hidden.", "minecraft:chests/nether_bridge", false),
		dye("glacier_mint", "Glacier Mint", 0xA6FFE3, RarityTier.COMMON_RARE, "Packed ice mining bonus", 50_000, "Ice spikes", "A mint tint scraped from blue ice veins.", "minecraft:blocks/packed_ice", false),
		dye("starfall_violet", "Starfall Violet", 0x7D4DFF, RarityTier.LEGENDARY, "End city treasure", 500_000, "End cities", "Violet dust that lands in tiny craters on paper.", "minecraft:chests/end_city_treasure", true),
		dye("necrotic_green", "Necrotic Green", 0x345C22, RarityTier.EPIC, "Husk drop", 100_000, "Deserts", "A dry green pigment that smells faintly of old roots.", "minecraft:entities/husk", false),
		dye("prismarine_opal", "Prismarine Opal", 0x7EE7D4, RarityTier.LEGENDARY, "Guardian drop", 500_000, "Ocean monuments", "A pearly sea color that refracts into buried maps.", "minecraft:entities/guardian", true),
		dye("thunder_gray", "Thunder Gray", 0x525A68, RarityTier.EPIC, "Creeper drop", 100_000, "Stormy overworld", "A charged gray powder that trembles near redstone.", "minecraft:entities/creeper", false),
		dye("honeyed_saffron", "Honeyed Saffron", 0xE6B029, RarityTier.COMMON_RARE, "Bee nest harvest bonus", 50_000, "Flower forests", "A rich saffron speck suspended in crystallized honey.", "minecraft:blocks/bee_nest", false),
		dye("chorus_magenta", "Chorus Magenta", 0xC13BBA, RarityTier.EPIC, "Chorus plant harvest bonus", 100_000, "Outer End islands", "A singing magenta that makes the page margins wander.", "minecraft:blocks/chorus_plant", false),
		dye("wither_ash", "Wither Ash", 0x242222, RarityTier.MYTHIC, "Wither drop", 1_000, "Summoned boss", "A gray-black ash that refuses to scatter in wind.", "minecraft:entities/wither", true),
		dye("dragonfruit_pink", "Dragonfruit Pink", 0xFF4FB6, RarityTier.COMMON_RARE, "Jungle temple chest loot", 50_000, "Jungles", "A jeweled pink flecked with tiny black seeds.", "minecraft:chests/jungle_temple", false),
		dye("ancient_bronze", "Ancient Bronze", 0x8C6239, RarityTier.EPIC, "Trial chamber vault loot", 100_000, "Trial chambers", "A weathered bronze ground from keys no lock remembers.", "minecraft:chests/trial_chambers/reward", false),
		dye("mystic_lilac", "Mystic Lilac", 0xB68DFF, RarityTier.COMMON_RARE, "Allium harvest bonus", 50_000, "Flower forests", "A soft lilac that hums around enchanted books.", "minecraft:blocks/allium", false),
		dye("soul_cerulean", "Soul Cerulean", 0x2FC1E3, RarityTier.LEGENDARY, "Soul sand valley skeleton drop", 500_000, "Soul sand valleys", "A blue drawn from flame that burns cold and remembers names.", "minecraft:entities/skeleton", true),
		dye("crystal_azure", "Crystal Azure", 0x2E9BFF, RarityTier.EPIC, "Amethyst cluster mining bonus", 100_000, "Geodes", "An azure tone that rings softly when stacked.", "minecraft:blocks/amethyst_cluster", false),
		dye("scarlet_mire", "Scarlet Mire", 0xA3182C, RarityTier.EPIC, "Witch drop", 100_000, "Swamps", "A swamp-red dye steeped with bottle smoke and bad decisions.", "minecraft:entities/witch", false),
		dye("obsidian_plum", "Obsidian Plum", 0x351029, RarityTier.LEGENDARY, "Ruined portal chest loot", 500_000, "Ruined portals", "A glossy plum shade found in the cracks between dimensions.", "minecraft:chests/ruined_portal", true),
		dye("radiant_pearl", "Radiant Pearl", 0xFFF4C2, RarityTier.LEGENDARY, "Elder Guardian drop", 1_000, "Ocean monuments", "A pearl-bright powder that casts a halo inside bottles.", "minecraft:entities/elder_guardian", true),
		dye("nether_rose", "Nether Rose", 0xBD2745, RarityTier.EPIC, "Wither skeleton drop", 100_000, "Nether fortresses", "A rose shade hardened in fortress soot.", "minecraft:entities/wither_skeleton", false),
		dye("mangrove_rust", "Mangrove Rust", 0xA24A2A, RarityTier.COMMON_RARE, "Mangrove roots mining bonus", 50_000, "Mangrove swamps", "Rust-red tannins condensed into a dye grain.", "minecraft:blocks/mangrove_roots", false),
		dye("copper_patina", "Copper Patina", 0x39B79B, RarityTier.COMMON_RARE, "Copper ore mining bonus", 50_000, "Overworld ore veins", "A blue-green patina lifted from old copper dreams.", "minecraft:blocks/copper_ore", false),
		dye("deep_sapphire", "Deep Sapphire", 0x0A3A78, RarityTier.EPIC, "Deepslate diamond ore mining bonus", 100_000, "Deep underground", "A saturated blue that darkens at lower Y-levels.", "minecraft:blocks/deepslate_diamond_ore", false),
		dye("sunken_jade", "Sunken Jade", 0x1FA878, RarityTier.EPIC, "Shipwreck treasure", 100_000, "Shipwrecks", "A jade pigment wrapped in kelp-stained cloth.", "minecraft:chests/shipwreck_treasure", false),
		dye("blighted_olive", "Blighted Olive", 0x617020, RarityTier.COMMON_RARE, "Zombie villager drop", 50_000, "Abandoned villages", "An olive color that looks cured and uncured at once.", "minecraft:entities/zombie_villager", false),
		dye("moonlit_ivory", "Moonlit Ivory", 0xEDE6CC, RarityTier.LEGENDARY, "Woodland mansion chest loot", 500_000, "Woodland mansions", "Ivory dust that appears brighter under no light at all.", "minecraft:chests/woodland_mansion", true),
		dye("ravager_tan", "Ravager Tan", 0xC49B6C, RarityTier.EPIC, "Ravager drop", 100_000, "Raids", "A rugged tan pigment pounded flat by raid drums.", "minecraft:entities/ravager", false),
		dye("silverfish_slate", "Silverfish Slate", 0x6F7782, RarityTier.COMMON_RARE, "Silverfish drop", 50_000, "Strongholds and mountains", "A slate dust that scatters into tiny angular flakes.", "minecraft:entities/silverfish", false),
		dye("warden_midnight", "Warden Midnight", 0x07151F, RarityTier.MYTHIC, "Warden drop", 1_000, "Deep Dark", "A midnight pigment that vibrates with unheard footsteps.", "minecraft:entities/warden", true),
		dye("sculk_turquoise", "Sculk Turquoise", 0x0B8F91, RarityTier.LEGENDARY, "Sculk catalyst mining bonus", 500_000, "Deep Dark", "A turquoise residue that pulses around experience orbs.", "minecraft:blocks/sculk_catalyst", true),
		dye("basalt_umbral", "Basalt Umbral", 0x151515, RarityTier.EPIC, "Basalt mining bonus", 100_000, "Basalt deltas", "A dim black-gray scraped from cooled Nether columns.", "minecraft:blocks/basalt", false),
		dye("warped_aqua", "Warped Aqua", 0x25C7B7, RarityTier.COMMON_RARE, "Warped fungus harvest bonus", 50_000, "Warped forests", "An aqua tint that bends straight lines when it dries.", "minecraft:blocks/warped_fungus", false),
		dye("crimson_bark", "Crimson Bark", 0x8F2630, RarityTier.COMMON_RARE, "Crimson fungus harvest bonus", 50_000, "Crimson forests", "A bark-red powder with a velvety Nether grain.", "minecraft:blocks/crimson_fungus", false),
		dye("ghastly_peach", "Ghastly Peach", 0xFFC1A6, RarityTier.LEGENDARY, "Ghast drop", 500_000, "Soul sand valleys", "A pale peach shade found in evaporated tears.", "minecraft:entities/ghast", true),
		dye("hoglin_hide", "Hoglin Hide", 0x9B5A3C, RarityTier.EPIC, "Hoglin drop", 100_000, "Crimson forests", "A tough brownish pigment cured in Nether heat.", "minecraft:entities/hoglin", false),
		dye("piglin_gilt", "Piglin Gilt", 0xD49A2A, RarityTier.EPIC, "Bastion treasure", 100_000, "Bastions", "A greedy gold tint scraped from barter tables.", "minecraft:chests/bastion_treasure", false),
		dye("blazing_topaz", "Blazing Topaz", 0xFFB03A, RarityTier.LEGENDARY, "Breeze drop", 500_000, "Trial chambers", "A topaz-orange dust spun through impossible wind.", "minecraft:entities/breeze", true),
		dye("breeze_sky", "Breeze Sky", 0x86c9ff, RarityTier.EPIC, "Breeze drop", 100_000, "Trial chambers", "A bright sky dye that refuses to settle at the bottom of a jar.", "minecraft:entities/breeze", false),
		dye("sniffer_moss", "Sniffer Moss", 0x5F8D42, RarityTier.LEGENDARY, "Sniffer dig bonus", 10_000, "Warm ruins and ancient seeds", "A prehistoric moss green with buried garden memories.", "minecraft:gameplay/sniffer_digging", true),
		dye("camel_sandstone", "Camel Sandstone", 0xd7b47c, RarityTier.COMMON_RARE, "Desert village chest loot", 50_000, "Desert villages", "A soft sandstone dye worn smooth by long caravan roads.", "minecraft:chests/village/village_desert_house", false),
		dye("cherry_blossom", "Cherry Blossom", 0xff9ccb, RarityTier.COMMON_RARE, "Break cherry leaves", 50_000, "Cherry groves", "A petal-pink shade that falls slower than dust should.", "minecraft:blocks/cherry_leaves", false),
		dye("meadow_haze", "Meadow Haze", 0xc6d97a, RarityTier.COMMON_RARE, "Meadow flower harvest bonus", 50_000, "Meadows", "A soft green-yellow caught in morning hillside fog.", "minecraft:blocks/azure_bluet", false),
		dye("badlands_ochre", "Badlands Ochre", 0xC26E2F, RarityTier.COMMON_RARE, "Terracotta mining bonus", 50_000, "Badlands", "A dusty ochre that stains maps at the edges.", "minecraft:blocks/terracotta", false),
		dye("lush_viridian", "Lush Viridian", 0x15985C, RarityTier.COMMON_RARE, "Break azalea leaves", 50_000, "Lush caves", "A living viridian squeezed from underground leaves.", "minecraft:blocks/azalea_leaves", false),
		dye("dripstone_taupe", "Dripstone Taupe", 0x8B7465, RarityTier.COMMON_RARE, "Pointed dripstone mining bonus", 50_000, "Dripstone caves", "A stony taupe that forms in slow mineral drops.", "minecraft:blocks/pointed_dripstone", false),
		dye("desert_mirage", "Desert Mirage", 0xF3CF8E, RarityTier.EPIC, "Desert pyramid chest loot", 100_000, "Desert pyramids", "A wavering sand-gold that looks farther away than it is.", "minecraft:chests/desert_pyramid", false),
		dye("jungle_canopy", "Jungle Canopy", 0x257A2D, RarityTier.COMMON_RARE, "Break jungle leaves", 50_000, "Jungles", "A dense canopy green with the shadow of rain inside.", "minecraft:blocks/jungle_leaves", false),
		dye("taiga_pine", "Taiga Pine", 0x2E5D44, RarityTier.COMMON_RARE, "Break spruce leaves", 50_000, "Taiga", "A resinous pine color gathered from cold needles.", "minecraft:blocks/spruce_leaves", false),
		dye("savanna_flame", "Savanna Flame", 0xE86B35, RarityTier.COMMON_RARE, "Break acacia leaves", 50_000, "Savannas", "A dry flame-orange that glows at noon.", "minecraft:blocks/acacia_leaves", false),
		dye("snowcap_blue", "Snowcap Blue", 0xd8f7ff, RarityTier.EPIC, "Powder snow bucket bonus", 100_000, "Snowy slopes", "A near-white blue held in the shadow under fresh snow.", "minecraft:blocks/powder_snow", false),
		dye("endstone_cream", "Endstone Cream", 0xe7dca2, RarityTier.COMMON_RARE, "End stone mining bonus", 50_000, "The End", "A porous cream color ground from lonely islands.", "minecraft:blocks/end_stone", false),
		dye("purpur_bloom", "Purpur Bloom", 0xB66AD9, RarityTier.EPIC, "End city treasure", 100_000, "End cities", "A blooming purple-pink shade with architectural patience.", "minecraft:chests/end_city_treasure", false),
		dye("resonant_amethyst", "Resonant Amethyst", 0x9E65FF, RarityTier.LEGENDARY, "Budding amethyst mining bonus", 500_000, "Geodes", "A ringing violet that records every pick strike.", "minecraft:blocks/budding_amethyst", true),
		dye("lapis_flare", "Lapis Flare", 0x3056D3, RarityTier.EPIC, "Lapis ore mining bonus", 100_000, "Overworld ore veins", "A lapis-blue flame of pigment hidden in ordinary stone.", "minecraft:blocks/lapis_ore", false),
		dye("redstone_spark", "Redstone Spark", 0xC72A2A, RarityTier.EPIC, "Redstone ore mining bonus", 100_000, "Deep underground", "A bright red spark that crawls between grains.", "minecraft:blocks/redstone_ore", false),
		dye("emerald_glint", "Emerald Glint", 0x23C663, RarityTier.LEGENDARY, "Emerald ore mining bonus", 500_000, "Mountain biomes", "A clean green glint precious enough to make villagers stare.", "minecraft:blocks/emerald_ore", true),
		dye("diamond_prism", "Diamond Prism", 0x78f5e7, RarityTier.LEGENDARY, "Diamond ore mining bonus", 500_000, "Deep underground", "A prismatic cyan that splits torchlight into tiny crowns.", "minecraft:blocks/diamond_ore", true),
		dye("quartz_luster", "Quartz Luster", 0xf0e7d8, RarityTier.EPIC, "Nether quartz ore mining bonus", 100_000, "Nether wastes", "A glossy off-white luster lifted from Nether quartz.", "minecraft:blocks/nether_quartz_ore", false),
		dye("ancient_debris_brown", "Ancient Debris Brown", 0x5C4034, RarityTier.MYTHIC, "Ancient debris mining bonus", 10_000, "Nether depths", "A dense brown pigment older than tools.", "minecraft:blocks/ancient_debris", true),
		dye("trial_copper", "Trial Copper", 0xBE6A45, RarityTier.EPIC, "Trial spawner reward", 100_000, "Trial chambers", "A copper-red powder pitted like old mechanisms.", "minecraft:chests/trial_chambers/reward", false),
		dye("ominous_vermilion", "Ominous Vermilion", 0xd33624, RarityTier.LEGENDARY, "Ominous vault reward", 500_000, "Ominous trial chambers", "A warning-red shade that darkens near bad omen.", "minecraft:chests/trial_chambers/reward_ominous", true),
		dye("fisher_foam", "Fisher Foam", 0xb7f7ec, RarityTier.COMMON_RARE, "Fishing junk catch", 50_000, "Any open water", "A pale sea-foam dye that dries into salt rings.", "minecraft:gameplay/fishing/junk", false)
	);

	/**
	 * Positional factory that forwards its ten arguments unchanged, in the same order, to the
	 * ChromaticDye constructor, so each row above reads as one call. Because every argument is
	 * positional, swapping two String or int parameters (for example source and biomeOrLocation,
	 * or color and chanceDenominator) still compiles and silently yields a wrong dye. source
	 * matters beyond display: ChromaticLoot treats a source beginning with "Break " on a
	 * minecraft:blocks/ table as needing an entity in the loot context, as with cherry_blossom.
	 * lootTableId must equal the table identifier's toString() exactly, namespace included.
	 */
	private static ChromaticDye dye(String id, String name, int color, RarityTier tier, String source, int chanceDenominator, String biomeOrLocation, String lore, String lootTableId, boolean legendaryEffect) {
		// No argument is checked here, so an empty id or a zero chanceDenominator reaches the
		// record as written.
		return new ChromaticDye(id, name, color, tier, source, chanceDenominator, biomeOrLocation, lore, lootTableId, legendaryEffect);
	}
}
