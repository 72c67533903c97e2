/*
 * Provides an item that, when used, puts a generated written book into the player's hand, with one
 * page for each entry of ChromaticDyes.ALL. createWrittenBook builds the stack, content assembles
 * the pages, and isCodex recognizes such books by the title stored in the content component.
 */
package com.obvelix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

public class ChromaticCodexItem extends class_1792 {
	public ChromaticCodexItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// The written codex is opened for the player only when world.field_9236 is false. Either
		// way the same result is returned.
		if (!world.field_9236) {
			user.method_7315(createWrittenBook(), hand);
		}
		return class_1269.field_5812;
	}

	public static class_1799 createWrittenBook() {
		class_1799 book = new class_1799(class_1802.field_8360);
		book.method_57379(class_9334.field_49606, content());
		book.method_57379(class_9334.field_50239, class_2561.method_43470("The Chromatic Codex"));
		book.method_57379(class_9334.field_49641, true);
		return book;
	}

	public static boolean isCodex(class_1799 stack) {
		if (!stack.method_31574(class_1802.field_8360)) {
			return false;
		}

		class_9302 content = stack.method_58694(class_9334.field_49606);
		// The check reads the title inside the content component, not the name set under
		// field_50239, so both literals must match for createWrittenBook's output to pass.
		return content != null && "The Chromatic Codex".equals(content.comp_2419().comp_2369());
	}

	private static class_9302 content() {
		List<class_9262<class_2561>> pages = new ArrayList<>();
		for (ChromaticDye dye : ChromaticDyes.ALL) {
			// Pages follow the order of ChromaticDyes.ALL, and a denominator of 500 prints as
			// "Drop chance: 1/500".
			pages.add(page(dye.name() + "\nRarity: " + dye.tier().label() + "\nDrop chance: 1/" + dye.effectiveChanceDenominator()
					+ "\n\nHow to get it:\n" + dye.source() + "\n\nLocation:\n" + dye.biomeOrLocation()));
		}

		return new class_9302(
				class_9262.method_57137("The Chromatic Codex"),
				"Chromatic Relics",
				0,
				pages,
				true
		);
	}

	private static class_9262<class_2561> page(String text) {
		return class_9262.method_57137(class_2561.method_43470(text));
	}
}
