package de.aldabex.puremashtweaks.common.conditions;

import com.mojang.serialization.MapCodec;

import de.aldabex.puremashtweaks.util.ModpackChecker;

import net.neoforged.neoforge.common.conditions.ICondition;

import org.jetbrains.annotations.NotNull;

/**
 * A load condition that holds only outside the PureMash modpack.
 */
public class IsNotPureMashPackCondition implements ICondition {
  public static final IsNotPureMashPackCondition INSTANCE = new IsNotPureMashPackCondition();
  /** A {@link MapCodec} instance for the condition. This codec handles the serialization of the condition. */
  public static final MapCodec<IsNotPureMashPackCondition> CODEC = MapCodec.unit(IsNotPureMashPackCondition.INSTANCE);

  /**
   * Private so that INSTANCE is the only object. The unit codec always decodes to it and has no
   * fields to read or write.
   */
  private IsNotPureMashPackCondition() {
  }

  /** Passes only when the running modpack is not the PureMash modpack */
  @Override
  public boolean test(@NotNull IContext context) {
    return !ModpackChecker.isPureMashPack();
  }

  @Override
  public @NotNull MapCodec<? extends ICondition> codec() {
    return CODEC;
  }
}
