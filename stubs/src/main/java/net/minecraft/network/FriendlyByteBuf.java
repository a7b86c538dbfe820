// Stand-in for Minecraft's FriendlyByteBuf: a netty buffer with Minecraft's read/write helpers.
package net.minecraft.network;
import io.netty.buffer.*;
import java.io.*;
import java.nio.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.codec.*;
public class FriendlyByteBuf extends SwappedByteBuf {
    /**
     * The buffer is little-endian here, while Minecraft's buffer keeps netty's big-endian order.
     */
    public FriendlyByteBuf(ByteBuf b) { super(b.order(ByteOrder.LITTLE_ENDIAN)); }
    /**
     * Reads three ints here, unlike Minecraft, which packs the position into one long.
     */
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf writeBlockPos(BlockPos p) { writeInt(p.getX()).writeInt(p.getY()).writeInt(p.getZ()); return this; }
    public int readVarInt() { return ByteBufCodecs.VAR_INT.decode(this); }
    public FriendlyByteBuf writeVarInt(int v) { ByteBufCodecs.VAR_INT.encode(this, v); return this; }
    public static CompoundTag readNbt(ByteBuf b) {
        try { return b.readBoolean() ? NbtIo.read(new ByteBufInputStream(b)) : null; } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public static void writeNbt(ByteBuf b, CompoundTag t) {
        b.writeBoolean(t != null);
        try { if (t != null) NbtIo.write(t, new ByteBufOutputStream(b)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public CompoundTag readNbt() { return readNbt(this); }
    public FriendlyByteBuf writeNbt(CompoundTag t) { writeNbt(this, t); return this; }
}
