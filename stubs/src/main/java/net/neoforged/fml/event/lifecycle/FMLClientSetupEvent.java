// Stand-in for FML's FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.fml.*;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    public FMLClientSetupEvent(ModContainer c, List<Runnable> q) { super(c, q); }
}
