package dev.architectury.platform;

import dev.architectury.utils.Env;
import net.fabricmc.loader.Knot;

/** Stand-in for Architectury API's Platform. */
public final class Platform {
	public static Env getEnvironment() {
		return Knot.client ? Env.CLIENT : Env.SERVER;
	}
}
