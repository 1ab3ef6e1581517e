// Stand-in for Fabric Loader's sides of the game.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
