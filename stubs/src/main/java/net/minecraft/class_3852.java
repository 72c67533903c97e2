// Stand-in for the game's VillagerProfession (class_3852): the shepherd, registered under its minecraft: id.
package net.minecraft;

public final class class_3852 {
	public static final class_3852 field_17063 = class_2378.method_10230(class_7923.VILLAGER_PROFESSION, class_2960.method_60655("minecraft", "shepherd"), new class_3852());

	private class_3852() {
	}
}
