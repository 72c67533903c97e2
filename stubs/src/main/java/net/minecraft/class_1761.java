// Stand-in for the game's ItemGroup (class_1761): keeps its title, icon and entry collector.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public final class class_1761 {
	public final class_2561 title;
	public final Supplier<class_1799> icon;
	/** Takes the display context and the entries to fill. */
	public final BiConsumer<Object, Entries> entryCollector;

	private class_1761(Builder builder) {
		title = builder.title;
		icon = builder.icon;
		entryCollector = builder.entryCollector;
	}

	/** The entries of a group, in the order they were added. */
	public static final class Entries {
		public final List<class_1792> items = new ArrayList<>();

		public void method_45421(class_1792 item) {
			items.add(item);
		}
	}

	public static final class Builder {
		private class_2561 title;
		private Supplier<class_1799> icon;
		private BiConsumer<Object, Entries> entryCollector;

		public Builder method_47321(class_2561 title) {
			this.title = title;
			return this;
		}

		public Builder method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public Builder method_47317(BiConsumer<Object, Entries> entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(this);
		}
	}
}
