// Stand-in for the game's ServerPlayerEntity (class_3222): its server, network handler and advancement tracker.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final String name;
	public final class_3244 field_13987 = new class_3244(this);
	private final MinecraftServer server;
	private final class_2985 advancements = new class_2985();

	public class_3222(MinecraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public MinecraftServer method_5682() {
		return server;
	}

	public class_2985 method_14236() {
		return advancements;
	}
}
