/*
 * Fabric client entry point with an empty hook, because ModNetworking.init registers the client
 * receiver instead.
 */
package net.jalberel.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class VersatilentitiesFabricClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
