// Stand-in for the game's client player: prints its chat messages to standard output.
package net.minecraft;

public class class_746 {
    public void method_43496(class_2561 message) {
        System.out.println(message);
    }
}
