// Stand-in for the game's ClientPlayerEntity: prints chat.
package net.minecraft;

public class class_746 {
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println("[chat] " + text);
    }
}
