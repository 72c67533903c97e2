/*
 * Client-side entry point, loaded only in the client environment, whose initializer does nothing.
 */
package com.obvelix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ObveLixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
