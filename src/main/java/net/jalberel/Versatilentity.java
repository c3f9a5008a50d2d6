/*
 * Holds the mod id, which serves as the payload namespace and the logger name, and runs the
 * networking setup from init.
 */
package net.jalberel;

import net.jalberel.network.ModNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Versatilentity {
	public static final String MOD_ID = "versatilentity";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static void init() {
		ModNetworking.init();
	}
}
