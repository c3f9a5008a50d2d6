package dev.architectury.utils;

/** Stand-in for Architectury API's Env. */
public enum Env {
	CLIENT, SERVER
}
