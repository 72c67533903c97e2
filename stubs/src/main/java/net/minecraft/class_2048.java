// Stand-in for the game's EntityPredicate (class_2048) and its builder (class_2049); an empty builder matches any entity.
package net.minecraft;

public final class class_2048 {
	private class_2048() {
	}

	public static final class class_2049 {
		public static class_2049 method_8916() {
			return new class_2049();
		}
	}
}
