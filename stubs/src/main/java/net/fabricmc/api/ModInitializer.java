// Stand-in for Fabric Loader's ModInitializer: the "main" entrypoint that the host calls on start.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
