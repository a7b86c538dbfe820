package de.aldabex.puremashtweaks.mixin;

import committee.nova.mods.avaritia.core.singularity.Singularity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Singularity.class, remap = false)
public class SingularityCountMixin {

    @Shadow private int count;

    /**
     * Overrides the item count required to craft a singularity.
     * A count of -1 or 1000 is replaced by 5000; any other count is kept.
     */
    @Inject(method = "getCount", at = @At("HEAD"), cancellable = true)
    private void puremash$overrideCount(CallbackInfoReturnable<Integer> cir) {
        // A count of 1000 becomes 5000, and a count of 250 stays 250. Because this returns at
        // HEAD, the original getter body never runs.
        int finalCount = this.count == -1 || this.count == 1000 ? 5000 : this.count;
        cir.setReturnValue(finalCount);
    }
}
