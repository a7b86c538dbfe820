// Stand-in for Minecraft's Util: helpers.
package net.minecraft;
import java.util.function.*;
public class Util {
    public static <T> T make(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }
}
