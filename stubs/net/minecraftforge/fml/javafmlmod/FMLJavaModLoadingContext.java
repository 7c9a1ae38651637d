// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

/**
 * Unlike Forge's loader-set context, load builds the mod once, posts one RegisterEvent, then
 * registers every subscriber class on the game bus; later calls ignore their arguments.
 */
public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext loaded;
    private final IEventBus modBus = new IEventBus();
    public IEventBus getModEventBus() { return modBus; }
    public static synchronized FMLJavaModLoadingContext load(Class<?> mod, Class<?>... classes) throws Exception {
        if (loaded != null) return loaded;
        loaded = new FMLJavaModLoadingContext();
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(loaded);
        loaded.modBus.post(new net.minecraftforge.registries.RegisterEvent());
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);
        return loaded;
    }
}
