// Stand-in for the game's server command source: an operator level, chat printed to standard output.
package net.minecraft;

public record class_2168(int level) {
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public void method_45068(class_2561 message) {
        System.out.println(message);
    }
}
