// Stand-in for NeoForge's LivingIncomingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingIncomingDamageEvent extends LivingEvent implements ICancellableEvent {
    private final DamageSource source;
    /**
     * Fixed in this stub; NeoForge's event lets handlers change the amount.
     */
    private final float amount;
    public LivingIncomingDamageEvent(LivingEntity e, DamageSource s, float a) {
        super(e);
        source = s;
        amount = a;
    }
    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
}
