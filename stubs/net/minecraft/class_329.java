// Stand-in for the game's InGameHud: prints titles.
package net.minecraft;

public class class_329 {
    public void method_34004(class_2561 title) {
        System.out.println("[title] " + title);
    }

    public void method_34002(class_2561 subtitle) {
        System.out.println("[subtitle] " + subtitle);
    }
}
