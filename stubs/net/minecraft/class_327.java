// Stand-in for the game's TextRenderer: only passed to drawing.
package net.minecraft;

public class class_327 {
}
