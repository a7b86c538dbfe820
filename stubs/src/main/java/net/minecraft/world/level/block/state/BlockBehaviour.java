// Stand-in for Minecraft's BlockBehaviour: block settings and the overridable interaction hook.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
public abstract class BlockBehaviour {
    protected Properties properties;
    protected BlockBehaviour(Properties p) { properties = p; }
    public Properties properties() { return properties; }
    protected InteractionResult useWithoutItem(BlockState s, Level l, BlockPos p, Player pl, BlockHitResult h) { return InteractionResult.PASS; }
    /**
     * Holds only hardness, blast resistance, the tool requirement, the loot-table opt-out and
     * sound, while Minecraft's Properties has many more settings, none of which can be set here.
     */
    public static class Properties implements Cloneable {
        public float destroyTime, explosionResistance;
        public boolean requiresCorrectToolForDrops, noLootTable;
        public SoundType soundType = SoundType.STONE;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour b) {
            try { return (Properties) b.properties.clone(); } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
        }
        public static Properties ofLegacyCopy(BlockBehaviour b) {
            Properties p = ofFullCopy(b);
            p.noLootTable = false;
            return p;
        }
        public Properties strength(float d, float r) { destroyTime = d; explosionResistance = Math.max(0, r); return this; }
        public Properties strength(float s) { return strength(s, s); }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties sound(SoundType s) { soundType = s; return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
    }
}
