/*
 * Defines a special crafting recipe that takes exactly one stack passing isLeatherArmor plus
 * exactly one ChromaticDyeItem, with every other slot empty. The match check and the result
 * builder both run the same findMatch scan, and the result is built from the armor stack with the
 * dye's color stored in a data component.
 */
package com.obvelix;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

public class ChromaticArmorDyeRecipe extends class_1852 {
	public ChromaticArmorDyeRecipe(class_7710 category) {
		super(category);
	}

	@Override
	public boolean method_8115(class_9694 input, class_1937 world) {
		// Shares findMatch with method_8116, so a grid that matches always crafts.
		return findMatch(input) != null;
	}

	@Override
	public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
		Match match = findMatch(input);
		// With no match, the shared empty stack class_1799.field_8037 is returned rather than
		// null.
		if (match == null) {
			return class_1799.field_8037;
		}

		class_1799 result = match.armor().method_7972();
		result.method_7939(1);
		// The dye's int color is wrapped in class_9282 and set under component field_49644.
		result.method_57379(class_9334.field_49644, new class_9282(match.dye().color()));
		return result;
	}

	@Override
	public class_1865<ChromaticArmorDyeRecipe> method_8119() {
		return ObveLix.CHROMATIC_ARMOR_DYE_RECIPE_SERIALIZER;
	}

	private static Match findMatch(class_9694 input) {
		class_1799 armor = class_1799.field_8037;
		ChromaticDye dye = null;

		// Empty slots are skipped, and a second armor, a second dye or any other item returns null
		// at once, so armor plus dye plus a stick fails.
		for (int slot = 0; slot < input.method_59983(); slot++) {
			class_1799 stack = input.method_59984(slot);
			if (stack.method_7960()) {
				continue;
			}

			if (isLeatherArmor(stack)) {
				if (!armor.method_7960()) {
					return null;
				}
				armor = stack;
				continue;
			}

			if (stack.method_7909() instanceof ChromaticDyeItem dyeItem) {
				if (dye != null) {
					return null;
				}
				dye = dyeItem.dye();
				continue;
			}

			return null;
		}

		// Both parts are required, so a grid holding only armor or only a dye is rejected.
		if (armor.method_7960() || dye == null) {
			return null;
		}

		return new Match(armor, dye);
	}

	private static boolean isLeatherArmor(class_1799 stack) {
		return stack.method_31574(class_1802.field_8267)
				|| stack.method_31574(class_1802.field_8577)
				|| stack.method_31574(class_1802.field_8570)
				|| stack.method_31574(class_1802.field_8370);
	}

	private record Match(class_1799 armor, ChromaticDye dye) {
	}
}
