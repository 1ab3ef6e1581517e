// Stand-in for the game's SoundEvent: holds its id.
package net.minecraft;

public class class_3414 {
    public final String id;

    public class_3414(String id) {
        this.id = id;
    }
}
