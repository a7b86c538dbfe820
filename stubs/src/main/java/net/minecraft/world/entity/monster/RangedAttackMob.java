// Stand-in for Minecraft's RangedAttackMob: a mob that shoots.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
public interface RangedAttackMob { void performRangedAttack(LivingEntity t, float v); }
