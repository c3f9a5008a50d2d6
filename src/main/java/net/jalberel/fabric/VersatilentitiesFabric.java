/*
 * Fabric common entry point: onInitialize hands off to Versatilentity.init, which registers
 * networking for both environments.
 */
package net.jalberel.fabric;

import net.jalberel.Versatilentity;
import net.fabricmc.api.ModInitializer;

public final class VersatilentitiesFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		Versatilentity.init();
	}
}
