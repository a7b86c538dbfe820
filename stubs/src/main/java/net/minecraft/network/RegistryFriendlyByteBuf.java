// Stand-in for Minecraft's RegistryFriendlyByteBuf: a FriendlyByteBuf with registry access.
package net.minecraft.network;
import io.netty.buffer.*;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    private final RegistryAccess access;
    public RegistryFriendlyByteBuf(ByteBuf b, RegistryAccess access) { super(b); this.access = access; }
    public RegistryAccess registryAccess() { return access; }
}
