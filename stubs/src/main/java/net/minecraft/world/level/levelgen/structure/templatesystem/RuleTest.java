// Stand-in for Minecraft's RuleTest: a block test.
package net.minecraft.world.level.levelgen.structure.templatesystem;
public abstract class RuleTest { }
