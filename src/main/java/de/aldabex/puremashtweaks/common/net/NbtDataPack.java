/*
 * Sends a single CompoundTag over the network and hands it to the menu the receiving player has
 * open. STREAM_CODEC writes and reads only the tag, and TYPE identifies the payload. Handler
 * defers delivery to the main thread and calls BaseTileMenu.receive only when the player's current
 * container menu is of that kind.
 */
package de.aldabex.puremashtweaks.common.net;

import de.aldabex.puremashtweaks.Const;
import de.aldabex.puremashtweaks.menu.BaseTileMenu;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Carries one tag to the menu the receiving player has open.
 */
public record NbtDataPack(CompoundTag tag) implements CustomPacketPayload {
    public static final Type<NbtDataPack> TYPE = new Type<>(Const.rl("nbt_data"));
    public static final StreamCodec<RegistryFriendlyByteBuf, NbtDataPack> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.COMPOUND_TAG, NbtDataPack::tag, NbtDataPack::new);

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static class Handler implements IPayloadHandler<NbtDataPack> {
        @Override
        public void handle(@NotNull NbtDataPack payload, @NotNull IPayloadContext context) {
            // Runs on the main thread of the receiving side.
            context.enqueueWork(() -> {
                // If the player has switched to another menu or closed it before the queued work
                // runs, the tag is dropped and not kept for later.
                if (context.player().containerMenu instanceof BaseTileMenu<?> menu) {
                    menu.receive(payload.tag());
                }
            });
        }
    }
}
