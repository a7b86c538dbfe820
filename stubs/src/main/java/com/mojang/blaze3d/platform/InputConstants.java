// Stand-in for blaze3d's InputConstants: the key codes the mod binds.
package com.mojang.blaze3d.platform;
public class InputConstants {
    public static final int KEY_X = 88;
}
