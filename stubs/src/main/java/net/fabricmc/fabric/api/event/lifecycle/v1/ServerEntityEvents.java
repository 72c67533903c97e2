// Stand-in for Fabric API's ServerEntityEvents: the host fires ENTITY_LOAD when an entity loads into a server world.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_1937;

public final class ServerEntityEvents {
	public static final Event<BiConsumer<class_1297, class_1937>> ENTITY_LOAD = new Event<>();

	private ServerEntityEvents() {
	}
}
