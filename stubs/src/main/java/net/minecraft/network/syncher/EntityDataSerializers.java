// Stand-in for Minecraft's EntityDataSerializers: the serializers of synched values used here.
package net.minecraft.network.syncher;
import net.minecraft.network.codec.*;
public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> BOOLEAN = EntityDataSerializer.forValueType(ByteBufCodecs.BOOL);
}
