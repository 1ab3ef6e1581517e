// Stand-in for the game's CommandRegistryAccess: only passed to the command callback.
package net.minecraft;

public class class_7157 {
}
