// Stand-in for Fabric API's TradeOfferHelper: keeps the trade factories registered per profession and level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.class_1914;
import net.minecraft.class_3852;

public final class TradeOfferHelper {
	/** A factory takes the trading entity and a random source and makes one offer. */
	public static final Map<class_3852, Map<Integer, List<BiFunction<Object, Object, class_1914>>>> FACTORIES = new HashMap<>();

	private TradeOfferHelper() {
	}

	public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<BiFunction<Object, Object, class_1914>>> factories) {
		factories.accept(FACTORIES.computeIfAbsent(profession, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>()));
	}
}
