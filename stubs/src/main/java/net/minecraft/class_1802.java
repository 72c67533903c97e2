// Stand-in for the game's Items (class_1802): the vanilla items the mod names, registered under their minecraft: ids.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	/** The written book opens itself for the player who uses it, as in the game. */
	public static final class_1792 field_8360 = register("written_book", new class_1792(new class_1792.class_1793().method_7889(16)) {
		@Override
		public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			user.method_7315(user.method_5998(hand), hand);
			return class_1269.field_5812;
		}
	});
	public static final class_1792 field_8267 = register("leather_helmet", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8577 = register("leather_chestplate", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8570 = register("leather_leggings", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));

	private class_1802() {
	}

	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), item);
	}
}
