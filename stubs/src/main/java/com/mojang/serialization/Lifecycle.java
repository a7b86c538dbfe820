// Stand-in for DataFixerUpper's Lifecycle: registry lifecycle.
package com.mojang.serialization;
public class Lifecycle {
    static Lifecycle STABLE = new Lifecycle();
    public static Lifecycle stable() { return STABLE; }
}
