// Stand-in for NeoForge's RegisterCommandsEvent.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.neoforged.bus.api.*;

public class RegisterCommandsEvent extends Event {
    private final CommandDispatcher<CommandSourceStack> dispatcher;
    /**
     * The selection and build context are dropped in this stub, unlike NeoForge, which exposes
     * both through getters.
     */
    public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> d, Commands.CommandSelection s, CommandBuildContext c) { dispatcher = d; }
    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
}
