// Stand-in for Fabric API's LootTableEvents: the host fires MODIFY with a fresh table builder as each loot table loads.
package net.fabricmc.fabric.api.loot.v3;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_55;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>();

	private LootTableEvents() {
	}

	public interface Modify {
		void modifyLootTable(class_5321<?> key, TableBuilder tableBuilder, String source, class_7225.class_7874 registries);
	}

	/** The game's loot table builder: keeps the pools added to it. */
	public static final class TableBuilder {
		public final List<class_55.class_56> pools = new ArrayList<>();

		public TableBuilder method_336(class_55.class_56 pool) {
			pools.add(pool);
			return this;
		}
	}
}
