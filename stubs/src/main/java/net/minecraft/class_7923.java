// Stand-in for the game's Registries (class_7923): the registries the mod and the stand-in server use.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_1865<?>> field_41189 = new class_2378<>();
	public static final class_2378<class_1761> field_44687 = new class_2378<>();
	public static final class_2378<class_3852> VILLAGER_PROFESSION = new class_2378<>();

	private class_7923() {
	}
}
