/*
 * An item bound to one ChromaticDye, which the armor recipe reads through dye().
 */
package com.obvelix;

import net.minecraft.class_1792;

public class ChromaticDyeItem extends class_1792 {
	private final ChromaticDye dye;

	public ChromaticDyeItem(ChromaticDye dye, class_1792.class_1793 settings) {
		super(settings);
		this.dye = dye;
	}

	public ChromaticDye dye() {
		return dye;
	}
}
