// Stand-in for the game's SpecialCraftingRecipe (class_1852) and its SpecialRecipeSerializer (class_1866).
package net.minecraft;

import java.util.function.Function;

public abstract class class_1852 {
	public final class_7710 category;

	protected class_1852(class_7710 category) {
		this.category = category;
	}

	public abstract boolean method_8115(class_9694 input, class_1937 world);

	public abstract class_1799 method_8116(class_9694 input, class_7225.class_7874 registries);

	public abstract class_1865<? extends class_1852> method_8119();

	/** Creates the recipe from the category a recipe file names. */
	public static class class_1866<T extends class_1852> implements class_1865<T> {
		public final Function<class_7710, T> factory;

		public class_1866(Function<class_7710, T> factory) {
			this.factory = factory;
		}
	}
}
